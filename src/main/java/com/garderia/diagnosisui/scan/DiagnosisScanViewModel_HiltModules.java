/*
 * Registers DiagnosisScanViewModel for Hilt's view-model lookup with two modules sharing one class
 * key, keeping the view model map and its key set matched.
 */
package com.garderia.diagnosisui.scan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DiagnosisScanViewModel_HiltModules {
  private DiagnosisScanViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the HiltViewModelMap as a ViewModel, keyed by its class name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DiagnosisScanViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(DiagnosisScanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DiagnosisScanViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // True only records the key in the key set.
      return true;
    }
  }
}
