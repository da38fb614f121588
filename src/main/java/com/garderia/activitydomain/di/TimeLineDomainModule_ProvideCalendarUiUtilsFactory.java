/*
 * Supplies CalendarUiUtils, which needs no dependencies; one factory instance is shared, and each
 * get() still asks the TimeLineDomainModule singleton for a value and rejects null.
 */
package com.garderia.activitydomain.di;

import com.garderia.activitydomain.utils.CalendarUiUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeLineDomainModule_ProvideCalendarUiUtilsFactory implements Factory<CalendarUiUtils> {
  @Override
  public CalendarUiUtils get() {
    return provideCalendarUiUtils();
  }

  public static TimeLineDomainModule_ProvideCalendarUiUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarUiUtils provideCalendarUiUtils() {
    return Preconditions.checkNotNullFromProvides(TimeLineDomainModule.INSTANCE.provideCalendarUiUtils());
  }

  /**
   * The JVM creates INSTANCE only when this holder class is first used, on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final TimeLineDomainModule_ProvideCalendarUiUtilsFactory INSTANCE = new TimeLineDomainModule_ProvideCalendarUiUtilsFactory();
  }
}
