/*
 * Registers NewsDetailViewModel with Hilt's view model maps. BindsModule places the view model
 * into the ViewModel binding map, and KeyModule places a marker under the same class key into the
 * key set.
 */
package com.garderia.newsui.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewsDetailViewModel_HiltModules  {
  private NewsDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by NewsDetailViewModel so that a lookup for that class resolves to the bound instance,
     * which is typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NewsDetailViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(NewsDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewsDetailViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters, so the boolean is a fixed true rather than a
      // computed value.
      return true;
    }
  }
}
