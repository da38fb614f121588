/*
 * Registers ActivityCameraViewModel with Hilt's view model maps. BindsModule puts the view model
 * into the map of ViewModel bindings keyed by its class. KeyModule contributes the same class key,
 * with the value true, to the key set.
 */
package com.garderia.activityui.activitycamera;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The private constructor keeps this class as a container for the two modules only.
 */
public final class ActivityCameraViewModel_HiltModules {
  private ActivityCameraViewModel_HiltModules() {
  }

  /**
   * The binding is abstract, so Dagger wires it to however ActivityCameraViewModel is constructed,
   * and no instance code runs here.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActivityCameraViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ActivityCameraViewModel vm);
  }

  /**
   * The key set lets Hilt check that the class is registered without creating the view model.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActivityCameraViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
