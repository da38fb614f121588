/*
 * Builds the DataSyncUseCases bundle from five use cases that Dagger resolves through the bindings
 * in DataSyncDomainBindsModule. Because the module is an object, the provider is called without a
 * module instance. With no scope annotation, a fresh bundle is created on every injection.
 */
package com.garderia.datasyncdomain.di

import com.garderia.datasyncdomain.usecase.DataSyncUseCases
import com.garderia.datasyncdomain.usecase.DeleteUserSyncLocalDataUseCase
import com.garderia.datasyncdomain.usecase.Sync
import com.garderia.datasyncdomain.usecase.checkstatus.CheckInitSyncStatusUseCase
import com.garderia.datasyncdomain.usecase.checkstatus.CheckPrivacySyncStatusUseCase
import com.garderia.datasyncdomain.usecase.checkstatus.GetSyncMasterDataStatusUseCase

import dagger.Module
import dagger.Provides

@Module
object DataSyncDomainModule {
    @Provides
    fun provideDataSyncUseCases(
        checkInitSyncStatusUseCase: CheckInitSyncStatusUseCase,
        checkPrivacySyncStatusUseCase: CheckPrivacySyncStatusUseCase,
        getSyncMasterDataStatusUseCase: GetSyncMasterDataStatusUseCase,
        deleteUserSyncLocalDataUseCase: DeleteUserSyncLocalDataUseCase,
        sync: Sync
    ): DataSyncUseCases {
        // Arguments are passed by position, so they must follow the DataSyncUseCases constructor
        // order.
        return DataSyncUseCases(
            checkInitSyncStatusUseCase,
            checkPrivacySyncStatusUseCase,
            getSyncMasterDataStatusUseCase,
            deleteUserSyncLocalDataUseCase,
            sync
        )
    }
}
