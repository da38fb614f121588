/*
 * Gives Hilt app-wide singletons for the diagnosis network API and its repository. Retrofit builds
 * the API from its interface. The API is then passed, with preferences and the IO coroutine
 * dispatcher, into the repository implementation.
 */
package com.garderia.diagnosisdata.di

import com.garderia.common.domain.Preferences
import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.diagnosisdata.remote.DiagnosisApi
import com.garderia.diagnosisdata.repository.DiagnosisRepositoryImpl
import com.garderia.diagnosisdomain.repository.DiagnosisRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object DiagnosisDataModule {
    /**
     * The Dispatcher qualifier on the parameter picks which CoroutineDispatcher binding gets
     * injected.
     */
    @Provides
    @Singleton
    fun provideDiagnosisRepository(
        api: DiagnosisApi,
        preferences: Preferences,
        @Dispatcher(AgriFarmDispatchers.IO)
        ioDispatcher: CoroutineDispatcher
    ): DiagnosisRepository {
        return DiagnosisRepositoryImpl(api, preferences, ioDispatcher)
    }

    @Singleton
    @Provides
    fun provideDiagnosisApi(
        retrofit: Retrofit
    ): DiagnosisApi {
        // Retrofit generates the implementation from the interface's annotations, and the
        // Singleton scope keeps one shared instance.
        return retrofit.create(DiagnosisApi::class.java)
    }
}
