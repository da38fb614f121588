/*
 * Registers WeatherSharedViewModel with Hilt's view model lookup. BindsModule adds the injected
 * instance to the ViewModel map, and KeyModule adds a true entry to the key set, both keyed by the
 * same class.
 */
package com.garderia.weatherui.shared;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WeatherSharedViewModel_HiltModules {
  private WeatherSharedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger reads this abstract signature to expose the injected view model as a ViewModel, so no
     * body is needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WeatherSharedViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(WeatherSharedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WeatherSharedViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
