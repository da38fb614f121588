/*
 * Tells Dagger to satisfy requests for CheckForUpdateAppUseCase with an injected
 * CheckForUpdateAppUseCaseImpl, so callers depend only on the interface.
 */
package com.garderia.agrifarm.di

import com.garderia.agrifarm.usecase.CheckForUpdateAppUseCase
import com.garderia.agrifarm.usecase.CheckForUpdateAppUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class AppBindsModule {

    @Binds
    abstract fun bindsCheckForUpdateAppUseCase(
        impl: CheckForUpdateAppUseCaseImpl
    ): CheckForUpdateAppUseCase
}
