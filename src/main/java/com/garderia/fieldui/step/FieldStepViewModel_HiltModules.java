/*
 * Lists FieldStepViewModel in Hilt's view model maps under its class. BindsModule binds the
 * injected instance as a ViewModel, and KeyModule records the class in the key set with true.
 * Private constructors stop any of these classes from being instantiated.
 */
package com.garderia.fieldui.step;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FieldStepViewModel_HiltModules {
  private FieldStepViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FieldStepViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(FieldStepViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FieldStepViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {

      // The constant true only marks presence; the class key attached to it is what registers the
      // view model.
      return true;
    }
  }
}
