/*
 * Registers AutocompletePlaceViewModel in Hilt's view-model maps. KeyModule adds the class key to
 * a key set, and BindsModule binds the view model itself, as a ViewModel, under the same class
 * key. Neither holder class can be instantiated.
 */
package com.garderia.addressui.autocompleteplace;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AutocompletePlaceViewModel_HiltModules {
  private AutocompletePlaceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AutocompletePlaceViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no information; only the presence of the class key in the set matters.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AutocompletePlaceViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AutocompletePlaceViewModel vm);
  }
}
