/*
 * Dagger module that provides one shared MainPageApi and one MainPageRepository: Retrofit builds
 * the API, and the repository combines it with preferences, three DAOs taken from the same
 * database and the IO-qualified dispatcher.
 */
package com.garderia.mainpagedata.di

import com.garderia.common.domain.Preferences
import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.database.AgriFarmerDataBase
import com.garderia.mainpagedata.remote.MainPageApi
import com.garderia.mainpagedata.repository.MainPageRepositoryImpl
import com.garderia.mainpagedomain.repository.MainPageRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit

@Module
object MainPageDataModule {
    @Provides
    @Singleton
    fun provideMainPageRepository(
        mainPageApi: MainPageApi,
        preferences: Preferences,
        db: AgriFarmerDataBase,
        @Dispatcher(AgriFarmDispatchers.IO) ioDispatcher: CoroutineDispatcher,
    ): MainPageRepository = MainPageRepositoryImpl(
        api = mainPageApi,
        preferences = preferences,
        dashboardActivityDao = db.dashboardActivityDao,
        activityDao = db.activityDao,
        fieldCropDao = db.fieldCropDao,
        ioDispatcher = ioDispatcher
    )

    @Provides
    @Singleton
    fun provideMainPageApi(retrofit: Retrofit): MainPageApi {
        return retrofit.create(MainPageApi::class.java)
    }
}
