/*
 * Registers ContractSharedViewModel with Hilt's view model maps. One module binds the class into
 * the ViewModel map under its class key. The other adds that key with the value true to the key
 * set.
 */
package com.garderia.syncfarmproui.sharedviewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContractSharedViewModel_HiltModules {
  private ContractSharedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: the map entry is the instance produced by ContractSharedViewModel's
     * injectable constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ContractSharedViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ContractSharedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is constant; the class key of the entry is what records ContractSharedViewModel in
     * the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ContractSharedViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
