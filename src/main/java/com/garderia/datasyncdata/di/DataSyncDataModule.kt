/*
 * Gives the graph a single DataSyncRepositoryImpl built from five DAOs taken off the shared
 * AgriFarmerDataBase, plus the IO dispatcher. The DAOs are read from the database once, when the
 * repository is first requested.
 */
package com.garderia.datasyncdata.di

import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.database.AgriFarmerDataBase
import com.garderia.datasyncdata.repository.DataSyncRepositoryImpl
import com.garderia.datasyncdomain.repository.DataSyncRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Provides the sync repository over the endpoint table and the per-user tables it clears.
 */
@Module
object DataSyncDataModule {
    /**
     * Singleton keeps one repository for the component's lifetime. The Dispatcher(IO) qualifier
     * selects which CoroutineDispatcher binding is injected.
     */
    @Provides
    @Singleton
    fun provideDataSyncRepository(
        db: AgriFarmerDataBase,
        @Dispatcher(AgriFarmDispatchers.IO) ioDispatcher: CoroutineDispatcher
    ): DataSyncRepository = DataSyncRepositoryImpl(
        syncEndPointDao = db.syncEndPointDao,
        fieldCropDao = db.fieldCropDao,
        weatherDao = db.weatherDao,
        weatherFollowDao = db.weatherFollowDao,
        localDataDao = db.localDataDao,
        ioDispatcher = ioDispatcher
    )
}
