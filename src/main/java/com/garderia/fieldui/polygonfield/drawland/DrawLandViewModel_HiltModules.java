/*
 * Adds DrawLandViewModel to Hilt's view model maps under its class key. BindsModule binds the
 * injected instance as a ViewModel, and KeyModule puts the same class into the key set with a true
 * value. Private constructors keep all three classes from being instantiated.
 */
package com.garderia.fieldui.polygonfield.drawland;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DrawLandViewModel_HiltModules {
  private DrawLandViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DrawLandViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(DrawLandViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DrawLandViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {

      // Only the class key matters here; the boolean is a constant marker and is always true.
      return true;
    }
  }
}
