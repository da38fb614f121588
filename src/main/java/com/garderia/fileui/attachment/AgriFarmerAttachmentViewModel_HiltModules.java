/*
 * Registers AgriFarmerAttachmentViewModel with Hilt's view model maps through two Dagger modules
 * keyed by the same class: BindsModule puts the view model into the HiltViewModelMap, and
 * KeyModule puts an entry into the matching KeySet map.
 */
package com.garderia.fileui.attachment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AgriFarmerAttachmentViewModel_HiltModules {
  /**
   * Private constructor; the outer class only groups the two nested modules.
   */
  private AgriFarmerAttachmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AgriFarmerAttachmentViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AgriFarmerAttachmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AgriFarmerAttachmentViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, so the entry carries information only through its class key.
      return true;
    }
  }
}
