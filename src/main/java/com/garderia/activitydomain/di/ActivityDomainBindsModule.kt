/*
 * Dagger module that binds two use-case interfaces to their implementation classes. Injecting
 * either interface yields an instance of the matching Impl class.
 */
package com.garderia.activitydomain.di

import com.garderia.activitydomain.usecase.GetAnswerTypeOfQuestionUseCase
import com.garderia.activitydomain.usecase.GetAnswerTypeOfQuestionUseCaseImpl
import com.garderia.activitydomain.usecase.SaveAnswerUseCase
import com.garderia.activitydomain.usecase.SaveAnswerUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ActivityDomainBindsModule {
  @Binds
  abstract fun bindGetAnswerTypeOfQuestionUseCase(
    useCaseImpl: GetAnswerTypeOfQuestionUseCaseImpl
  ): GetAnswerTypeOfQuestionUseCase

  @Binds
  abstract fun bindSaveAnswerUseCase(
    useCaseImpl: SaveAnswerUseCaseImpl
  ): SaveAnswerUseCase
}
