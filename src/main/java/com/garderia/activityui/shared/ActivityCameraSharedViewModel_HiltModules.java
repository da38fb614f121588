/*
 * Registers ActivityCameraSharedViewModel for Hilt. BindsModule maps its class key to the
 * ViewModel. KeyModule records the same key in the key set with the value true.
 */
package com.garderia.activityui.shared;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActivityCameraSharedViewModel_HiltModules {
  private ActivityCameraSharedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActivityCameraSharedViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ActivityCameraSharedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A lazy class key holds the class name, so the class does not have to be loaded when the map
     * is built.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ActivityCameraSharedViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
