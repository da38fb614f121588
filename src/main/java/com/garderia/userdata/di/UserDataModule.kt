/*
 * Wires the user data layer into the app-wide Hilt graph so that each Retrofit API interface and
 * repository is built once and shared. The two API objects are created from a Retrofit instance
 * supplied elsewhere in the graph. They then feed the repository providers, along with
 * preferences, an IO dispatcher and other injected collaborators. Callers depend only on the
 * domain interfaces UserRepository and PrivacyRepository, so the concrete implementations stay
 * behind this module.
 */
package com.garderia.userdata.di

import com.garderia.analytic.provide.AnalyticsHelper
import com.garderia.common.domain.DataStorePreferences
import com.garderia.common.domain.Preferences
import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.database.AgriFarmerDataBase
import com.garderia.filedomain.usecase.ImageUseCases
import com.garderia.userdata.remote.PrivacyNoticeApi
import com.garderia.userdata.remote.UserApi
import com.garderia.userdata.repository.PrivacyRepositoryImpl
import com.garderia.userdata.repository.UserRepositoryImpl
import com.garderia.userdomain.repository.PrivacyRepository
import com.garderia.userdomain.repository.UserRepository
import com.garderia.userdomain.usecase.ClearUserDataUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object UserDataModule{

    /**
     * Binds UserRepository to UserRepositoryImpl; the IO qualifier makes Dagger inject only the IO
     * dispatcher binding here, not any other CoroutineDispatcher.
     */
    @Provides
    @Singleton
    fun provideUserRepository(
        userApi: UserApi,
        imageUseCases: ImageUseCases,
        clearUserDataUseCase: ClearUserDataUseCase,
        preferences: Preferences,
        @Dispatcher(AgriFarmDispatchers.IO) ioDispatcher: CoroutineDispatcher,
        dataStorePreferences: DataStorePreferences,
        analyticsHelper: AnalyticsHelper,
    ): UserRepository = UserRepositoryImpl(
        api = userApi,
        imageUseCases = imageUseCases,
        clearUserDataUseCase = clearUserDataUseCase,
        preferences = preferences,
        ioDispatcher = ioDispatcher,
        dataStorePreferences = dataStorePreferences,
        analyticsHelper = analyticsHelper,
    )

    /**
     * Hands the repository the DAO taken from the database rather than the whole database, so it
     * reaches only privacy notice storage.
     */
    @Provides
    @Singleton
    fun providePrivacyRepository(
        api: PrivacyNoticeApi,
        db: AgriFarmerDataBase,
        preferences: Preferences,
        @Dispatcher(AgriFarmDispatchers.IO) ioDispatcher: CoroutineDispatcher,
    ): PrivacyRepository = PrivacyRepositoryImpl(
        api = api,
        preferences = preferences,
        dao = db.privacyNoticeDao,
        ioDispatcher = ioDispatcher,
    )

    @Provides
    @Singleton
    fun provideUserApi(retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)

    @Provides
    @Singleton
    fun providePrivacyApi(retrofit: Retrofit): PrivacyNoticeApi = retrofit.create(PrivacyNoticeApi::class.java)

}
