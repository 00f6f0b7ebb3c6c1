/*
 * Injects a FullAdUtils into the fullAdUtils field of TaskMainActivity. injectMembers fetches a
 * value from the provider on each call, and the static injectFullAdUtils assigns a given value
 * directly.
 */
package com.dravador.dgkseiat;

import com.dravador.bsroynsla.common.ad.FullAdUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskMainActivity_MembersInjector implements MembersInjector<TaskMainActivity> {
  private final Provider<FullAdUtils> fullAdUtilsProvider;

  public TaskMainActivity_MembersInjector(Provider<FullAdUtils> fullAdUtilsProvider) {
    this.fullAdUtilsProvider = fullAdUtilsProvider;
  }

  public static MembersInjector<TaskMainActivity> create(
      Provider<FullAdUtils> fullAdUtilsProvider) {
    return new TaskMainActivity_MembersInjector(fullAdUtilsProvider);
  }

  @Override
  public void injectMembers(TaskMainActivity instance) {
    injectFullAdUtils(instance, fullAdUtilsProvider.get());
  }

  public static void injectFullAdUtils(TaskMainActivity instance, FullAdUtils fullAdUtils) {
    // The field is assigned directly, so it must stay visible to this package.
    instance.fullAdUtils = fullAdUtils;
  }
}
