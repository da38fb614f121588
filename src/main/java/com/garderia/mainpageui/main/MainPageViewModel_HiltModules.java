/*
 * Registers MainPageViewModel with Hilt's view-model maps. KeyModule adds its class key to the key
 * set with a true marker, and BindsModule maps the same class key to the instance, exposed as a
 * ViewModel.
 */
package com.garderia.mainpageui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainPageViewModel_HiltModules {
  private MainPageViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(MainPageViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; the class key attached to this entry is what registers the view
      // model.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds rather than Provides, so the map entry reuses however MainPageViewModel itself is
     * obtained.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MainPageViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MainPageViewModel vm);
  }
}
