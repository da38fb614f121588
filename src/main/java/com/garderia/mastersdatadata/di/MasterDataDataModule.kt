/*
 * Registers the master-data layer as app-wide singletons in Hilt. Hilt builds MasterDataApi from
 * the shared Retrofit instance. It then passes that API, the database's masterDao and the
 * IO-qualified dispatcher into MasterDataRepositoryImpl, which callers see only as
 * MasterDataRepository.
 */
package com.garderia.mastersdatadata.di

import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.database.AgriFarmerDataBase
import com.garderia.masterdatadomain.repository.MasterDataRepository
import com.garderia.mastersdatadata.remote.MasterDataApi
import com.garderia.mastersdatadata.repository.MasterDataRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object MasterDataDataModule {

    @Provides
    @Singleton
    fun provideMasterDataRepository(
        api: MasterDataApi,
        db: AgriFarmerDataBase,
        @Dispatcher(AgriFarmDispatchers.IO) ioDispatcher: CoroutineDispatcher
    ): MasterDataRepository {
        // The Dispatcher(IO) qualifier on the parameter decides which CoroutineDispatcher binding
        // Hilt injects here.
        return MasterDataRepositoryImpl(
            api = api,
            dao = db.masterDao,
            ioDispatcher = ioDispatcher
        )
    }

    @Provides
    @Singleton
    fun provideMasterDataApi(
        retrofit: Retrofit
    ): MasterDataApi {
        // Retrofit builds the implementation from MasterDataApi's annotations, so endpoints are
        // defined on that interface.
        return retrofit.create(MasterDataApi::class.java)
    }
}
