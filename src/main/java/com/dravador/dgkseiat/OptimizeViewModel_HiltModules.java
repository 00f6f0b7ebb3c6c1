/*
 * Registers OptimizeViewModel with Hilt. One module binds the instance into a ViewModel map under
 * its class name string, and the other adds that same string to a set of keys.
 */
package com.dravador.dgkseiat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OptimizeViewModel_HiltModules {
  private OptimizeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dravador.dgkseiat.OptimizeViewModel")
    public abstract ViewModel binds(OptimizeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same string as the map key in BindsModule.
      return "com.dravador.dgkseiat.OptimizeViewModel";
    }
  }
}
