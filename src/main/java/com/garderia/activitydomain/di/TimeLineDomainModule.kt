/*
 * Dagger module that creates a new CalendarUiUtils with its no-argument constructor whenever one
 * is requested.
 */
package com.garderia.activitydomain.di

import com.garderia.activitydomain.utils.CalendarUiUtils
import dagger.Module
import dagger.Provides

@Module
internal object TimeLineDomainModule {

  @Provides fun provideCalendarUiUtils(): CalendarUiUtils = CalendarUiUtils()
}
