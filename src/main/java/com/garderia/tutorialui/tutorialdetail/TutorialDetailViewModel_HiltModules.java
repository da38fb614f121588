/*
 * Registers TutorialDetailViewModel with Hilt's view model lookup through two map entries keyed by
 * its class: BindsModule binds the instance as a ViewModel, and KeyModule adds the class to the
 * key set.
 */
package com.garderia.tutorialui.tutorialdetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TutorialDetailViewModel_HiltModules {
  private TutorialDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TutorialDetailViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(TutorialDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TutorialDetailViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's value is always true, so this map works as a set of keys.
      return true;
    }
  }
}
