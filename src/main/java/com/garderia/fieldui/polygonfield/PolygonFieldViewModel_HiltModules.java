/*
 * Registers PolygonFieldViewModel in Hilt's view model maps through two Dagger modules, both keyed
 * by the view model's class. BindsModule exposes the injected instance as a ViewModel, and
 * KeyModule adds the same class to the key set. The outer class and both modules have private
 * constructors, so they are never instantiated.
 */
package com.garderia.fieldui.polygonfield;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PolygonFieldViewModel_HiltModules {
  private PolygonFieldViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PolygonFieldViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(PolygonFieldViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PolygonFieldViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {

      // The value is always true; the class key under which it is stored is the part that
      // registers the view model.
      return true;
    }
  }
}
