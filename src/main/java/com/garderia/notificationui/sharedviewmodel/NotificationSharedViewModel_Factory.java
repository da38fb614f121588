/*
 * Supplies NotificationSharedViewModel through Dagger's Factory interface. Because the constructor
 * takes no arguments, one shared stateless factory suffices, and each get returns a new view
 * model.
 */
package com.garderia.notificationui.sharedviewmodel;

import dagger.internal.Factory;

public final class NotificationSharedViewModel_Factory implements Factory<NotificationSharedViewModel> {
  @Override
  public NotificationSharedViewModel get() {
    return newInstance();
  }

  public static NotificationSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationSharedViewModel newInstance() {
    return new NotificationSharedViewModel();
  }

  /**
   * Lazy holder: INSTANCE is built the first time create reads it and is reused after that.
   */
  private static final class InstanceHolder {
    private static final NotificationSharedViewModel_Factory INSTANCE = new NotificationSharedViewModel_Factory();
  }
}
