/*
 * Registers DiagnosisSharedViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into the ViewModel map keyed by its class, and KeyModule adds
 * the same class key to the key-set map.
 */
package com.garderia.diagnosisui.shared;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DiagnosisSharedViewModel_HiltModules {
  private DiagnosisSharedViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DiagnosisSharedViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(DiagnosisSharedViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DiagnosisSharedViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
        // The value is fixed, so only the presence of the key carries meaning.
        return true;
    }
  }
}
