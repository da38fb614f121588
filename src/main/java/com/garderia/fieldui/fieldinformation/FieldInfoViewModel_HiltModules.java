/*
 * Holds two Dagger modules that enter FieldInfoViewModel into Hilt's view-model maps, keyed lazily
 * by its class. KeyModule adds the class to the key set, and BindsModule binds the instance as a
 * ViewModel.
 */
package com.garderia.fieldui.fieldinformation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FieldInfoViewModel_HiltModules {
  private FieldInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FieldInfoViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning; only the presence of the key in the map matters.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FieldInfoViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(FieldInfoViewModel vm);
  }
}
