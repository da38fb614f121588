/*
 * Dagger module that builds activity-domain use cases from an ActivityRepository and an
 * IO-qualified CoroutineDispatcher. ActivityUseCases is assembled from the
 * SaveDoActivityLaterUseCase that the second provider creates. None of the providers has a scope
 * annotation, so Dagger calls them again for each injection point rather than sharing one
 * instance.
 */
package com.garderia.activitydomain.di

import com.garderia.activitydomain.repository.ActivityRepository
import com.garderia.activitydomain.usecase.ActivityUseCases
import com.garderia.activitydomain.usecase.FieldPictureValidateMetadataUseCase
import com.garderia.activitydomain.usecase.FieldPictureValidateMetadataUseCaseImpl
import com.garderia.activitydomain.usecase.GetAnswerTypeOfQuestionUseCase
import com.garderia.activitydomain.usecase.GetQuestionActivityUseCase
import com.garderia.activitydomain.usecase.SaveDoActivityLaterUseCase
import com.garderia.activitydomain.usecase.SaveDoActivityLaterUseCaseImpl
import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher

@Module
internal object ActivityDomainModule {

  @Provides
  fun provideActivityUseCases(
    repository: ActivityRepository,
    @Dispatcher(AgriFarmDispatchers.IO)
    ioDispatcher: CoroutineDispatcher,
    saveDoActivityLaterUseCase: SaveDoActivityLaterUseCase
  ): ActivityUseCases {
    // The aggregate holds only the save-later use case; this method passes nothing else into it.
    return ActivityUseCases(saveDoActivityLaterUseCase = saveDoActivityLaterUseCase)
  }

  @Provides
  fun provideSaveDoActivityLaterUseCase(
    repository: ActivityRepository,
    @Dispatcher(AgriFarmDispatchers.IO)
    ioDispatcher: CoroutineDispatcher
  ): SaveDoActivityLaterUseCase {
    return SaveDoActivityLaterUseCaseImpl(repository = repository)
  }

  @Provides
  fun provideGetQuestionActivityUseCase(
    repository: ActivityRepository,
    getAnswerTypeOfQuestionUseCase: GetAnswerTypeOfQuestionUseCase,
    @Dispatcher(AgriFarmDispatchers.IO)
    ioDispatcher: CoroutineDispatcher
  ): GetQuestionActivityUseCase {
    // Needs a GetAnswerTypeOfQuestionUseCase binding in the same graph, such as the one declared
    // in ActivityDomainBindsModule.
    return GetQuestionActivityUseCase(
      activityRepository = repository, getAnswerTypeOfQuestionUseCase = getAnswerTypeOfQuestionUseCase
    )
  }

  @Provides
  fun provideFieldPictureValidateMetadataUseCase(
    repository: ActivityRepository,
    @Dispatcher(AgriFarmDispatchers.IO)
    ioDispatcher: CoroutineDispatcher
  ): FieldPictureValidateMetadataUseCase {
    // The only provider here that passes the IO dispatcher on to the use case it builds.
    return FieldPictureValidateMetadataUseCaseImpl(
      repository = repository, ioDispatcher = ioDispatcher
    )
  }
}
