/*
 * Supplies DashboardSharedViewModel objects to Dagger without any dependencies. get and
 * newInstance each call the no-argument constructor, and create returns one factory kept in a
 * lazily initialised holder class.
 */
package com.garderia.mainpageui.sharedviewmodel;

import dagger.internal.Factory;

public final class DashboardSharedViewModel_Factory implements Factory<DashboardSharedViewModel> {
  @Override
  public DashboardSharedViewModel get() {
    return newInstance();
  }

  public static DashboardSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DashboardSharedViewModel newInstance() {
    return new DashboardSharedViewModel();
  }

  private static final class InstanceHolder {
    private static final DashboardSharedViewModel_Factory INSTANCE = new DashboardSharedViewModel_Factory();
  }
}
