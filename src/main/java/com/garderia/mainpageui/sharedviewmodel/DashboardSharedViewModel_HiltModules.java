/*
 * Registers DashboardSharedViewModel with Hilt's view-model maps, keyed lazily by its class,
 * through two Dagger modules. KeyModule adds the class to the key set, and BindsModule binds the
 * concrete instance as a ViewModel in the matching map.
 */
package com.garderia.mainpageui.sharedviewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DashboardSharedViewModel_HiltModules {
  private DashboardSharedViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DashboardSharedViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is only the map value; the entry's class key is what registers the view
      // model.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DashboardSharedViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(DashboardSharedViewModel viewModel);
  }
}
