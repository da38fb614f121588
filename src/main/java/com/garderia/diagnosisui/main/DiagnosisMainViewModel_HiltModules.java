/*
 * Registers DiagnosisMainViewModel in Hilt's view model map through two Dagger modules keyed by
 * the same class.
 */
package com.garderia.diagnosisui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DiagnosisMainViewModel_HiltModules {
  private DiagnosisMainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected view model as a plain ViewModel under its class key, so a lookup by class
     * returns it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DiagnosisMainViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(DiagnosisMainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DiagnosisMainViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the key set matters; the value is always true.
      return true;
    }
  }
}
