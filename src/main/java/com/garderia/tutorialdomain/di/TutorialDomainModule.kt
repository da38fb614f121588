/*
 * Builds a new, unscoped TutorialUseCase on each request, wrapping the use case that the binds
 * module maps to its implementation.
 */
package com.garderia.tutorialdomain.di

import com.garderia.tutorialdomain.usecase.GetTutorialDetailByTutorialIdUseCase
import com.garderia.tutorialdomain.usecase.TutorialUseCase
import dagger.Module
import dagger.Provides

@Module
object TutorialDomainModule {
    @Provides
    fun provideTutorialUseCase(getTutorialDetailByTutorialIdUseCase: GetTutorialDetailByTutorialIdUseCase) =  TutorialUseCase(getTutorialDetailByTutorialIdUseCase)
}
