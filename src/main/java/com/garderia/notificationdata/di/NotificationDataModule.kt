package com.garderia.notificationdata.di

import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.database.AgriFarmerDataBase
import com.garderia.notificationdata.remote.dto.NotificationApi
import com.garderia.notificationdata.repository.NotificationRepositoryImpl
import com.garderia.notificationdomain.repository.NotificationRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit

/**
 * Dagger module that provides the data-layer dependencies for notifications.
 *
 * Each provider function is annotated `@Provides @Singleton`, so the bound
 * [NotificationRepository] is a singleton: every consumer shares the same
 * `NotificationRepositoryImpl` instance.
 *
 * Dependency graph:
 * ```
 *   Retrofit ──create──▶ NotificationApi
 *   NotificationApi + @Dispatcher(IO) CoroutineDispatcher + AgriFarmerDataBase ──▶ NotificationRepositoryImpl : NotificationRepository
 * ```
 *
 * @see NotificationApi The Retrofit interface for notification endpoints.
 * @see NotificationRepositoryImpl Repository implementation.
 * @see Dispatcher Qualifier for the injected I/O coroutine dispatcher.
 */
@Module
object NotificationDataModule {

    /**
     * Provides the [NotificationRepository] implementation as a singleton.
     *
     * @param api The Retrofit API interface for notification endpoints.
     * @param db The database instance providing access to the OneSignal notification DAO.
     * @param ioDispatcher The I/O coroutine dispatcher for background thread execution.
     * @return A singleton [NotificationRepository] instance.
     */
    @Provides
    @Singleton
    fun provideNotificationRepository(
        api: NotificationApi,
        db: AgriFarmerDataBase,
        @Dispatcher(AgriFarmDispatchers.IO) ioDispatcher: CoroutineDispatcher
    ): NotificationRepository = NotificationRepositoryImpl(
        api = api,
        ioDispatcher = ioDispatcher,
        oneSignalNotificationDao = db.oneSignalNotificationDao
    )

    /**
     * Provides the [NotificationApi] Retrofit service interface as a singleton.
     *
     * @param retrofit The app's Retrofit instance.
     * @return A singleton [NotificationApi] instance.
     */
    @Provides
    @Singleton
    fun provideNotificationApi(retrofit: Retrofit): NotificationApi =
        retrofit.create(NotificationApi::class.java)
}
