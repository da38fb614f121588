/*
 * Supplies new ActivitySharedViewModel instances from a stateless factory, and create() always
 * returns the same factory object.
 */
package com.garderia.activityui.shared;

import dagger.internal.Factory;

public final class ActivitySharedViewModel_Factory implements Factory<ActivitySharedViewModel> {
  @Override
  public ActivitySharedViewModel get() {
    return newInstance();
  }

  public static ActivitySharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Called by get(). Callers may also call it directly, since it needs no dependencies.
   */
  public static ActivitySharedViewModel newInstance() {
    return new ActivitySharedViewModel();
  }

  private static final class InstanceHolder {
    private static final ActivitySharedViewModel_Factory INSTANCE = new ActivitySharedViewModel_Factory();
  }
}
