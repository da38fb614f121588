/*
 * Registers AgriFarmerAppViewModel with Hilt's view model maps through two Dagger modules keyed by
 * the view model class: KeyModule adds the class to the key set, and BindsModule maps that same
 * key to the view model as a ViewModel.
 */
package com.garderia.agrifarm.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AgriFarmerAppViewModel_HiltModules {
  private AgriFarmerAppViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value carries no data; the entry only marks that the key is present in the set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AgriFarmerAppViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AgriFarmerAppViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AgriFarmerAppViewModel vm);
  }
}
