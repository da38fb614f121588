/*
 * Hooks DiagnosisFieldViewModel into Hilt's view-model lookup. The abstract BindsModule puts it
 * into the ViewModel map under its class key. KeyModule puts a true entry under that same key into
 * the key set.
 */
package com.garderia.mainpageui.field;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DiagnosisFieldViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated, since it only groups the
   * two nested modules.
   */
  private DiagnosisFieldViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DiagnosisFieldViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(DiagnosisFieldViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DiagnosisFieldViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
