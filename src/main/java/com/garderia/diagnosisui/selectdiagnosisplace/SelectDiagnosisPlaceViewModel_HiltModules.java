/*
 * Registers SelectDiagnosisPlaceViewModel with Hilt's view-model lookup through two modules keyed
 * by the same class, so the view model map and its key set list the same entry.
 */
package com.garderia.diagnosisui.selectdiagnosisplace;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectDiagnosisPlaceViewModel_HiltModules {
  private SelectDiagnosisPlaceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the concrete view model to the HiltViewModelMap as a ViewModel, keyed by class name
     * through LazyClassKey.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SelectDiagnosisPlaceViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(SelectDiagnosisPlaceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectDiagnosisPlaceViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only marks the key's presence.
      return true;
    }
  }
}
