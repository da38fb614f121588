/*
 * Dagger module that binds each news use-case interface to its Impl class, so anything injecting
 * the interface receives that implementation.
 */
package com.garderia.newsdomain.di

import com.garderia.newsdomain.usecase.GetNewsCountUseCase
import com.garderia.newsdomain.usecase.GetNewsCountUseCaseImpl
import com.garderia.newsdomain.usecase.GetNewsRetrieveUseCase
import com.garderia.newsdomain.usecase.GetNewsRetrieveUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class NewsDomainBindsModule {

    @Binds
    abstract fun bindGetNewsRetrieveUseCase(
        useCaseImpl: GetNewsRetrieveUseCaseImpl
    ): GetNewsRetrieveUseCase

    @Binds
    abstract fun bindGetNewsListCountUseCase(
        useCaseImpl: GetNewsCountUseCaseImpl
    ): GetNewsCountUseCase
}
