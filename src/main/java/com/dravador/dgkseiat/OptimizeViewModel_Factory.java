/*
 * Builds OptimizeViewModel instances for Dagger, pulling a CommonRepository from the provider on
 * each get call.
 */
package com.dravador.dgkseiat;

import com.dravador.bsroynsla.common.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptimizeViewModel_Factory implements Factory<OptimizeViewModel> {
  private final Provider<CommonRepository> repositoryProvider;

  public OptimizeViewModel_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OptimizeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static OptimizeViewModel_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new OptimizeViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs the view model from an already resolved repository; get delegates here after asking
   * the provider.
   */
  public static OptimizeViewModel newInstance(CommonRepository repository) {
    return new OptimizeViewModel(repository);
  }
}
