/*
 * Dagger module that supplies singleton weather bindings: the Retrofit-created API, and a
 * repository built from that API, the preferences, three DAOs from the shared database and the IO
 * dispatcher. Dagger resolves the API provider before it builds the repository.
 */
package com.garderia.weatherdata.di

import com.garderia.common.domain.Preferences
import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.database.AgriFarmerDataBase
import com.garderia.weatherdata.remote.WeatherApi
import com.garderia.weatherdata.repository.WeatherRepositoryImpl
import com.garderia.weatherdomain.repository.WeatherRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit

@Module
object WeatherDataModule {

    @Provides
    @Singleton
    fun provideWeatherRepository(
        api: WeatherApi,
        db: AgriFarmerDataBase,
        preferences: Preferences,
        @Dispatcher(AgriFarmDispatchers.IO) ioDispatcher: CoroutineDispatcher
    ): WeatherRepository {
        return WeatherRepositoryImpl(
            api = api,
            preferences = preferences,
            weatherDao = db.weatherDao,
            weatherFollowDao = db.weatherFollowDao,
            localDataDao = db.localDataDao,
            ioDispatcher = ioDispatcher
        )
    }

    @Provides
    @Singleton
    fun provideWeatherApi(retrofit: Retrofit): WeatherApi {
        // Retrofit generates the interface implementation from its annotations, and @Singleton
        // keeps one instance per component.
        return retrofit.create(WeatherApi::class.java)
    }
}
