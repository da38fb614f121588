/*
 * Binds CalculateCountdownSecondUseCaseImpl as CalculateCountdownSecondUseCase, so callers depend
 * only on the interface.
 */
package com.garderia.userdomain.di

import com.garderia.userdomain.usecase.CalculateCountdownSecondUseCase
import com.garderia.userdomain.usecase.CalculateCountdownSecondUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class UserDomainBindsModule {

    @Binds
    abstract fun bindCheckFieldReachLimitUseCase(
        useCaseImpl: CalculateCountdownSecondUseCaseImpl,
    ): CalculateCountdownSecondUseCase
}
