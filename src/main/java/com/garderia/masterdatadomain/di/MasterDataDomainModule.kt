/*
 * Supplies the master-data use cases to Dagger. Every use case in the MasterDataUseCases bundle is
 * built by hand around the same injected MasterDataRepository. The diagnosis product list use case
 * is provided on its own, outside the bundle. Neither provider has a scope annotation, so Dagger
 * calls it again for each place that injects its result.
 */
package com.garderia.masterdatadomain.di

import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.masterdatadomain.repository.MasterDataRepository
import com.garderia.masterdatadomain.usecase.CheckMasterDataUseCase
import com.garderia.masterdatadomain.usecase.FetchMasterData
import com.garderia.masterdatadomain.usecase.GetCountryByIdUseCase
import com.garderia.masterdatadomain.usecase.GetDiagnosisProductListUseCase
import com.garderia.masterdatadomain.usecase.GetIrrigationByIdUseCase
import com.garderia.masterdatadomain.usecase.GetPhonePrefixByCountryIdUseCase
import com.garderia.masterdatadomain.usecase.GetPhonePrefixListUseCase
import com.garderia.masterdatadomain.usecase.GetProductByIdUseCase
import com.garderia.masterdatadomain.usecase.GetProductVarietyByIdUseCase
import com.garderia.masterdatadomain.usecase.GetSoilByIdUseCase
import com.garderia.masterdatadomain.usecase.GetSoilUseCase
import com.garderia.masterdatadomain.usecase.MasterDataUseCases

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher

@Module
object MasterDataDomainModule {

    /**
     * The phone prefix list use case gets the GetCountryByIdUseCase that Dagger injects here. The
     * bundle's own getCountryByIdUseCase field is a new instance built from the repository, so the
     * two are separate objects.
     */
    @Provides
    fun provideMasterDataUseCases(
        repository: MasterDataRepository,
        getCountryByIdUseCase: GetCountryByIdUseCase,
        @Dispatcher(AgriFarmDispatchers.IO) ioDispatcher: CoroutineDispatcher
    ) = MasterDataUseCases(
        fetchMasterData = FetchMasterData(repository),
        getSoilUseCase = GetSoilUseCase(repository),
        getPhonePrefixListUseCase = GetPhonePrefixListUseCase(repository, getCountryByIdUseCase),
        getCountryByIdUseCase = GetCountryByIdUseCase(repository),
        checkMasterDataUseCase = CheckMasterDataUseCase(repository),
        getSoilByIdUseCase = GetSoilByIdUseCase(repository),
        getProductByIdUseCase = GetProductByIdUseCase(repository),
        getProductVarietyByIdUseCase = GetProductVarietyByIdUseCase(repository),
        getIrrigationByIdUseCase = GetIrrigationByIdUseCase(repository),
        getPhonePrefixByCountryIdUseCase = GetPhonePrefixByCountryIdUseCase(repository)

    )

    /**
     * This use case is not part of MasterDataUseCases, so code that needs it injects
     * GetDiagnosisProductListUseCase directly.
     */
    @Provides
    fun provideGetDiagnosisProductListUseCase(
        repository: MasterDataRepository
    ) = GetDiagnosisProductListUseCase(repository)

}
