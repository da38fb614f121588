/*
 * Maps GetRefreshTokenUseCase and ClearUserDataUseCase to their implementations. The bound
 * ClearUserDataUseCase is the one UserDomainModule passes into DeleteAccountUseCaseImpl.
 */
package com.garderia.userdomain.di

import com.garderia.userdomain.usecase.ClearUserDataUseCase
import com.garderia.userdomain.usecase.ClearUserDataUseCaseImpl
import com.garderia.userdomain.usecase.GetRefreshTokenUseCase
import com.garderia.userdomain.usecase.GetRefreshTokenUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class UserDomainBindsSingletonModule {

    @Binds
    abstract fun bindsGetRefreshTokenUseCase(
        useCaseImpl: GetRefreshTokenUseCaseImpl,
    ): GetRefreshTokenUseCase

    @Binds
    abstract fun bindsClearUserDataUseCase(
        useCaseImpl: ClearUserDataUseCaseImpl,
    ): ClearUserDataUseCase
}
