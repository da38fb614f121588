/*
 * Dagger module that exposes one shared SyncFarmProRepository, backed by a Retrofit-created
 * SyncFarmProApi and the IO-qualified dispatcher.
 */
package com.garderia.mainpagedata.di

import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.syncfarmprodata.remote.SyncFarmProApi
import com.garderia.syncfarmprodata.repository.SyncFarmProRepositoryImpl
import com.garderia.syncfarmprodomain.repository.SyncFarmProRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit

@Module
object SyncFarmProDataModule {
    /**
     * The parameter named mainPageApi receives the SyncFarmProApi from provideSyncFarmProApi. The
     * repository is given only the API and the dispatcher, with no database or preferences.
     */
    @Provides
    @Singleton
    fun provideSyncFarmProRepository(
        mainPageApi: SyncFarmProApi,
        @Dispatcher(AgriFarmDispatchers.IO) ioDispatcher: CoroutineDispatcher,
    ): SyncFarmProRepository = SyncFarmProRepositoryImpl(
        api = mainPageApi,
        ioDispatcher = ioDispatcher
    )

    @Provides
    @Singleton
    fun provideSyncFarmProApi(retrofit: Retrofit): SyncFarmProApi {
        return retrofit.create(SyncFarmProApi::class.java)
    }
}
