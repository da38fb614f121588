/*
 * Wires the activity data layer into Dagger. A single ActivityApi is built from the shared
 * Retrofit instance. Dagger then passes that API, the question, answer and activity DAOs from
 * AgriFarmerDataBase, Preferences and the IO dispatcher into one ActivityRepositoryImpl, which is
 * exposed as ActivityRepository.
 */
package com.garderia.activitydata.di

import com.garderia.activitydata.remote.dto.ActivityApi
import com.garderia.activitydata.repository.ActivityRepositoryImpl
import com.garderia.activitydomain.repository.ActivityRepository
import com.garderia.common.domain.Preferences
import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.database.AgriFarmerDataBase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit

@Module
internal object ActivityDataModule {

    @Provides
    @Singleton
    fun provideDiagnosisRepository(
        agriFarmerDataBase: AgriFarmerDataBase,
        api: ActivityApi,
        preferences: Preferences,
        @Dispatcher(AgriFarmDispatchers.IO) ioDispatcher: CoroutineDispatcher
    ): ActivityRepository {
        // The arguments after the named api are positional, so their order must match the
        // constructor's: question DAO, answer DAO, activity DAO, preferences, dispatcher.
        return ActivityRepositoryImpl(
            api = api,
            agriFarmerDataBase.questionDao,
            agriFarmerDataBase.answerDao,
            agriFarmerDataBase.activityDao,
            preferences,
            ioDispatcher
        )
    }

    @Provides
    @Singleton
    fun provideActivityApi(retrofit: Retrofit): ActivityApi {
        // Retrofit generates the implementation from the interface's annotations, using the
        // graph's Retrofit base URL and converters.
        return retrofit.create(ActivityApi::class.java)
    }
}
