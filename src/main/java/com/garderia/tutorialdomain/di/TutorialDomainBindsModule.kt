/*
 * Tells Dagger to supply GetTutorialDetailByTutorialIdUseCaseImpl wherever
 * GetTutorialDetailByTutorialIdUseCase is requested, so the implementation needs its own
 * injectable constructor.
 */
package com.garderia.tutorialdomain.di

import com.garderia.tutorialdomain.usecase.GetTutorialDetailByTutorialIdUseCase
import com.garderia.tutorialdomain.usecase.GetTutorialDetailByTutorialIdUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class TutorialDomainBindsModule {
    @Binds
    abstract fun bindGetTutorialDetailByTutorialIdUseCase(
        impl: GetTutorialDetailByTutorialIdUseCaseImpl
    ): GetTutorialDetailByTutorialIdUseCase
}
