/*
 * Supplies NotificationNotFoundContentViewModel through Dagger's Factory interface. The view model
 * takes no dependencies, so the factory holds no state, one shared factory instance serves every
 * caller, and each get builds a new view model.
 */
package com.garderia.notificationui.emptycontent;

import dagger.internal.Factory;

public final class NotificationNotFoundContentViewModel_Factory implements Factory<NotificationNotFoundContentViewModel> {
  @Override
  public NotificationNotFoundContentViewModel get() {
    return newInstance();
  }

  public static NotificationNotFoundContentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationNotFoundContentViewModel newInstance() {
    return new NotificationNotFoundContentViewModel();
  }

  /**
   * The holder class is only initialized when create first reads INSTANCE, so the factory is built
   * lazily and exactly once, and every later create returns that same object.
   */
  private static final class InstanceHolder {
    private static final NotificationNotFoundContentViewModel_Factory INSTANCE = new NotificationNotFoundContentViewModel_Factory();
  }
}
