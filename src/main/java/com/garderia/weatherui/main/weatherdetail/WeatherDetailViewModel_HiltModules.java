/*
 * Registers WeatherDetailViewModel with Hilt's view model lookup. BindsModule puts the injected
 * instance into the ViewModel map, and KeyModule puts a true flag into the key set. Both use the
 * same class key, so the two entries must always name the same class.
 */
package com.garderia.weatherui.main.weatherdetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WeatherDetailViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two modules from being instantiated from
   * outside.
   */
  private WeatherDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WeatherDetailViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(WeatherDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WeatherDetailViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
