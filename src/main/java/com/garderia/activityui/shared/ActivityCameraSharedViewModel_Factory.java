/*
 * Creates ActivityCameraSharedViewModel with its no-argument constructor. create() returns a
 * single factory that is held in a nested class.
 */
package com.garderia.activityui.shared;

import dagger.internal.Factory;

public final class ActivityCameraSharedViewModel_Factory implements Factory<ActivityCameraSharedViewModel> {
  @Override
  public ActivityCameraSharedViewModel get() {
    // Each get() builds a new ViewModel, and the factory keeps no state between calls.
    return newInstance();
  }

  public static ActivityCameraSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityCameraSharedViewModel newInstance() {
    return new ActivityCameraSharedViewModel();
  }

  private static final class InstanceHolder {
    private static final ActivityCameraSharedViewModel_Factory INSTANCE = new ActivityCameraSharedViewModel_Factory();
  }
}
