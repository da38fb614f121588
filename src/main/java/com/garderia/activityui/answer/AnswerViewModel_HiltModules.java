/*
 * Two Dagger modules register AnswerViewModel for Hilt. BindsModule puts the ViewModel into the
 * class-keyed ViewModel map. KeyModule adds an entry of true under the same class key to the key
 * set.
 */
package com.garderia.activityui.answer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AnswerViewModel_HiltModules {
  private AnswerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AnswerViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AnswerViewModel vm);
  }

  /**
   * provide() is static, so Dagger can call it without an instance of the module. The private
   * constructor prevents any instance from being created.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AnswerViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
