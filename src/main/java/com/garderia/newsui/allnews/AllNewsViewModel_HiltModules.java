/*
 * Registers AllNewsViewModel with Hilt's view model maps in two halves. BindsModule contributes
 * the view model itself to the map of ViewModel bindings, and KeyModule contributes an entry under
 * the same class key to the key set.
 */
package com.garderia.newsui.allnews;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AllNewsViewModel_HiltModules  {
  private AllNewsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds needs no method body: it maps the AllNewsViewModel parameter to the ViewModel type,
     * keyed by that class so a lookup by the class finds this binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AllNewsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AllNewsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AllNewsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker, since the entry's key is what records the view model, so true
      // is returned unconditionally.
      return true;
    }
  }
}
