/*
 * Registers DiagnosisScanPreviewViewModel with Hilt's view-model lookup through two modules that
 * share one class key, so the view model map and its key set list the same entry.
 */
package com.garderia.diagnosisui.preview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DiagnosisScanPreviewViewModel_HiltModules {
  private DiagnosisScanPreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the HiltViewModelMap as a plain ViewModel, keyed by its class name
     * through LazyClassKey.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DiagnosisScanPreviewViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(DiagnosisScanPreviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DiagnosisScanPreviewViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only marks the key as present in the key set.
      return true;
    }
  }
}
