/*
 * Puts SelectPlaceViewModel into Hilt's view model maps, keyed by its class. BindsModule exposes
 * the injected instance as a ViewModel, and KeyModule adds the class to the key set with the
 * constant value true. The classes cannot be instantiated because their constructors are private.
 */
package com.garderia.fieldui.selectplace;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectPlaceViewModel_HiltModules {
  private SelectPlaceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectPlaceViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(SelectPlaceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectPlaceViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {

      // The value carries no information; the entry exists so that the class key appears in the
      // key set.
      return true;
    }
  }
}
