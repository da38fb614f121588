/*
 * Registers TimeLineViewModel with Hilt's view model maps under the TimeLineViewModel class key.
 * BindsModule maps that key to the injected instance, typed as ViewModel. KeyModule adds the same
 * key to the key set with the value true.
 */
package com.garderia.activityui.timeline;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TimeLineViewModel_HiltModules {
  private TimeLineViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(TimeLineViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(TimeLineViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The constant true only marks that the key is present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TimeLineViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
