package com.garderia.agrifarm;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of FarmerApplication, written by hand in the form Hilt's processor gives it: it owns the
 * singleton component (built by dagger-compiler from FarmerApplication_HiltComponents) and fills
 * the application's @Inject fields before its onCreate body runs.
 */
public abstract class Hilt_FarmerApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerFarmerApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_FarmerApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // Safe: FarmerApplication is the only subclass.
      ((FarmerApplication_GeneratedInjector) generatedComponent()).injectFarmerApplication(UnsafeCasts.<FarmerApplication>unsafeCast(this));
    }
  }
}
