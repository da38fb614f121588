/*
 * Registers NotificationNotFoundContentViewModel in Hilt's view model maps through two Dagger
 * modules that share one lazy class key: one binds the view model instance, and the other adds a
 * key-set entry.
 */
package com.garderia.notificationui.emptycontent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationNotFoundContentViewModel_HiltModules {
  private NotificationNotFoundContentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationNotFoundContentViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(NotificationNotFoundContentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationNotFoundContentViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant true; the entry is there so that the class key shows up in the
      // key-set map.
      return true;
    }
  }
}
