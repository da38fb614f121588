/*
 * Tells Dagger which implementation class to supply whenever one of the data-sync use-case
 * interfaces is injected. Each abstract @Binds method takes an implementation as its parameter and
 * returns the interface, and Dagger generates the wiring without any method body running. Dagger
 * must be able to construct every implementation on its own. DataSyncDomainModule relies on five
 * of these bindings to assemble DataSyncUseCases. No scope annotation appears here, so any reuse
 * of instances depends on how the implementation classes themselves are scoped.
 */
package com.garderia.datasyncdomain.di

import com.garderia.datasyncdomain.usecase.DeleteUserSyncLocalDataUseCase
import com.garderia.datasyncdomain.usecase.DeleteUserSyncLocalDataUseCaseImpl
import com.garderia.datasyncdomain.usecase.Sync
import com.garderia.datasyncdomain.usecase.SyncImpl
import com.garderia.datasyncdomain.usecase.checkstatus.CheckInitSyncStatusUseCase
import com.garderia.datasyncdomain.usecase.checkstatus.CheckInitSyncStatusUseCaseImpl
import com.garderia.datasyncdomain.usecase.checkstatus.CheckPrivacySyncStatusUseCase
import com.garderia.datasyncdomain.usecase.checkstatus.CheckPrivacySyncStatusUseCaseImpl
import com.garderia.datasyncdomain.usecase.checkstatus.GetSyncDashboardStatusUseCase
import com.garderia.datasyncdomain.usecase.checkstatus.GetSyncDashboardStatusUseCaseImpl
import com.garderia.datasyncdomain.usecase.checkstatus.GetSyncFieldStatusUseCase
import com.garderia.datasyncdomain.usecase.checkstatus.GetSyncFieldStatusUseCaseImpl
import com.garderia.datasyncdomain.usecase.checkstatus.GetSyncMasterDataStatusUseCase
import com.garderia.datasyncdomain.usecase.checkstatus.GetSyncMasterDataStatusUseCaseImpl
import com.garderia.datasyncdomain.usecase.checkstatus.GetSyncPrivacyNoticeUseCase
import com.garderia.datasyncdomain.usecase.checkstatus.GetSyncPrivacyNoticeUseCaseImpl
import com.garderia.datasyncdomain.usecase.checkstatus.GetSyncUnSyncPrivacyNoticeUseCase
import com.garderia.datasyncdomain.usecase.checkstatus.GetSyncUnSyncPrivacyNoticeUseCaseImpl
import com.garderia.datasyncdomain.usecase.checkstatus.GetSyncWeatherStatusUseCase
import com.garderia.datasyncdomain.usecase.checkstatus.GetSyncWeatherStatusUseCaseImpl
import com.garderia.datasyncdomain.usecase.sync.SyncAllDashboardUseCase
import com.garderia.datasyncdomain.usecase.sync.SyncAllDashboardUseCaseImpl
import com.garderia.datasyncdomain.usecase.sync.SyncFieldAndWeatherDashboardUseCase
import com.garderia.datasyncdomain.usecase.sync.SyncFieldAndWeatherDashboardUseCaseImpl
import com.garderia.datasyncdomain.usecase.sync.SyncFieldAndWeatherUseCase
import com.garderia.datasyncdomain.usecase.sync.SyncFieldAndWeatherUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
interface DataSyncDomainBindsModule {
    /**
     * Dagger keys the binding on the parameter and return types only, so this method's name has no
     * effect on which interface is bound.
     */
    @Binds
    fun bindSyncDataUseCase(useCaseImpl: CheckInitSyncStatusUseCaseImpl): CheckInitSyncStatusUseCase

    @Binds
    fun bindCheckPrivacySyncStatusUseCase(useCaseImpl: CheckPrivacySyncStatusUseCaseImpl): CheckPrivacySyncStatusUseCase

    @Binds
    fun bindGetSyncMasterDataStatusUseCase(useCaseImpl: GetSyncMasterDataStatusUseCaseImpl): GetSyncMasterDataStatusUseCase

    @Binds
    fun bindDeleteUserSyncLocalDataUseCase(useCaseImpl: DeleteUserSyncLocalDataUseCaseImpl): DeleteUserSyncLocalDataUseCase

    /**
     * Sync and the four bindings above are the inputs DataSyncDomainModule.provideDataSyncUseCases
     * needs, so removing any of them breaks that provider at compile time.
     */
    @Binds
    fun bindSyncUseCase(useCaseImpl: SyncImpl): Sync

    @Binds
    fun bindGetSyncPrivacyNoticeUseCase(useCaseImpl: GetSyncPrivacyNoticeUseCaseImpl): GetSyncPrivacyNoticeUseCase

    @Binds
    fun bindGetSyncDashboardStatusUseCase(useCaseImpl: GetSyncDashboardStatusUseCaseImpl): GetSyncDashboardStatusUseCase

    @Binds
    fun bindGetSyncUnSyncPrivacyNoticeUseCase(useCaseImpl: GetSyncUnSyncPrivacyNoticeUseCaseImpl): GetSyncUnSyncPrivacyNoticeUseCase

    @Binds
    fun bindGetSyncFieldStatusUseCase(useCaseImpl: GetSyncFieldStatusUseCaseImpl): GetSyncFieldStatusUseCase

    @Binds
    fun bindGetSyncWeatherStatusUseCase(useCaseImpl: GetSyncWeatherStatusUseCaseImpl): GetSyncWeatherStatusUseCase

    /**
     * The three sync bindings from here down are not passed into DataSyncUseCases by its provider,
     * so consumers must inject these interfaces directly.
     */
    @Binds
    fun bindSyncFieldAndWeatherDashboardUseCase(useCaseImpl: SyncFieldAndWeatherDashboardUseCaseImpl): SyncFieldAndWeatherDashboardUseCase

    @Binds
    fun bindSyncFieldAndWeatherUseCase(useCaseImpl: SyncFieldAndWeatherUseCaseImpl): SyncFieldAndWeatherUseCase

    @Binds
    fun bindSyncAllDashboardUseCase(useCaseImpl: SyncAllDashboardUseCaseImpl): SyncAllDashboardUseCase
}
