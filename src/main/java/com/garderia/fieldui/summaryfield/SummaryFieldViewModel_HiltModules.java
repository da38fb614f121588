/*
 * Registers SummaryFieldViewModel in Hilt's view-model lookup through two modules keyed by the
 * same class. BindsModule maps the class key to the injected instance, typed as ViewModel.
 * KeyModule adds the same key to the key set with a true flag. A lookup only matches when both
 * modules use the same key.
 */
package com.garderia.fieldui.summaryfield;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SummaryFieldViewModel_HiltModules {
  private SummaryFieldViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SummaryFieldViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(SummaryFieldViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SummaryFieldViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; the true value just marks the class as present.
      return true;
    }
  }
}
