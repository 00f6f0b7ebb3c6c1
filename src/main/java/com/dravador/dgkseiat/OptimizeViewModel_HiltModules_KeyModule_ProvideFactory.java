/*
 * Supplies the OptimizeViewModel key string as a Dagger factory. create returns one shared
 * instance held in a holder class, and provide checks that the module's result is not null.
 */
package com.dravador.dgkseiat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OptimizeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OptimizeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OptimizeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OptimizeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OptimizeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
