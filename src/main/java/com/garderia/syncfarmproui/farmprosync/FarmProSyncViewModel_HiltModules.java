/*
 * Registers FarmProSyncViewModel with Hilt's view model maps. BindsModule puts the class into the
 * ViewModel map under its class key. KeyModule adds the same key with the value true to the key
 * set.
 */
package com.garderia.syncfarmproui.farmprosync;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FarmProSyncViewModel_HiltModules {
  /**
   * Private, so this class only groups the two nested modules and is never instantiated.
   */
  private FarmProSyncViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding is abstract, so the instance stored in the map comes from the view model's own
     * injectable constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FarmProSyncViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(FarmProSyncViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FarmProSyncViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
