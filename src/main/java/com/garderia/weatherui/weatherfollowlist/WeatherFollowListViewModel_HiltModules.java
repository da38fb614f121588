/*
 * Registers WeatherFollowListViewModel with Hilt's view model lookup. BindsModule exposes the
 * injected instance as a ViewModel map entry, and KeyModule adds a true key-set entry. Both sit
 * under the same class key, which must match between the two.
 */
package com.garderia.weatherui.weatherfollowlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WeatherFollowListViewModel_HiltModules {
  /**
   * The private constructor means this class only groups the two modules and cannot be
   * instantiated from outside.
   */
  private WeatherFollowListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WeatherFollowListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(WeatherFollowListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WeatherFollowListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
