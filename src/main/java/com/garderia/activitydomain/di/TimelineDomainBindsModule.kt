/*
 * Dagger module that binds the daily and monthly timeline use-case interfaces to their Impl
 * classes. Consumers inject the interfaces and receive instances of those implementations.
 */
package com.garderia.activitydomain.di

import com.garderia.activitydomain.usecase.DailyUseCase
import com.garderia.activitydomain.usecase.DailyUseCaseImpl
import com.garderia.activitydomain.usecase.MonthlyUseCase
import com.garderia.activitydomain.usecase.MonthlyUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class TimelineDomainBindsModule {
  @Binds abstract fun bindDailyUseCase(useCaseImpl: DailyUseCaseImpl): DailyUseCase

  @Binds abstract fun bindMonthlyUseCase(useCaseImpl: MonthlyUseCaseImpl): MonthlyUseCase
}
