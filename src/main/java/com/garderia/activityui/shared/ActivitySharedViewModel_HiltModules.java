/*
 * Lists ActivitySharedViewModel in Hilt's ViewModel map through BindsModule and in the matching
 * key set through KeyModule, both under the same lazy class key.
 */
package com.garderia.activityui.shared;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActivitySharedViewModel_HiltModules {
  private ActivitySharedViewModel_HiltModules() {
  }

  /**
   * The abstract module has a private constructor, so Dagger reads only its binding method and
   * nothing can create an instance of it.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActivitySharedViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ActivitySharedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key set entry uses the same class key as the map entry above, with true as its value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ActivitySharedViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
