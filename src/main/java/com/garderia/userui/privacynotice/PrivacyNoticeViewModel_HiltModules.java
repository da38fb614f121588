/*
 * Registers PrivacyNoticeViewModel in Hilt's view model map. KeyModule adds its class key to the
 * key set, and BindsModule maps that same key to the Dagger-built instance.
 */
package com.garderia.userui.privacynotice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrivacyNoticeViewModel_HiltModules {
  private PrivacyNoticeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PrivacyNoticeViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the class key in the key set matters; nothing in this file reads the
      // true.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Upcasts the concrete model to ViewModel so the map can hold it under its base type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PrivacyNoticeViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(PrivacyNoticeViewModel vm);
  }
}
