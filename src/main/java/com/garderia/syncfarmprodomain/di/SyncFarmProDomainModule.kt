/*
 * A Dagger module that builds the domain layer's use-case bundle: it takes the
 * SyncFarmProRepository from the graph and wraps it in six use cases, grouped into one
 * SyncFarmProUseCases object. The provider has no scope annotation, so Dagger builds a new bundle
 * for each injection.
 */
package com.garderia.syncfarmprodomain.di

import com.garderia.syncfarmprodomain.repository.SyncFarmProRepository
import com.garderia.syncfarmprodomain.usecase.GetCompanyContractListUseCase
import com.garderia.syncfarmprodomain.usecase.GetContractInfoUseCase
import com.garderia.syncfarmprodomain.usecase.GetContractListByCompanyIdUseCase
import com.garderia.syncfarmprodomain.usecase.GetPhoneNumberListUseCase
import com.garderia.syncfarmprodomain.usecase.SyncFarmProOTPRequestUseCase
import com.garderia.syncfarmprodomain.usecase.SyncFarmProUseCase
import com.garderia.syncfarmprodomain.usecase.SyncFarmProUseCases
import dagger.Module
import dagger.Provides

@Module
object SyncFarmProDomainModule {
    /**
     * All six use cases get the same repository instance, so they share any state it holds; the
     * component must supply a SyncFarmProRepository binding for this to compile.
     */
    @Provides
    fun provideMainPageUseCase(
        syncFarmProRepository: SyncFarmProRepository
    ): SyncFarmProUseCases {
        // Named arguments tie each use case to its field by name, not by parameter position.
        return SyncFarmProUseCases(
            getContractListByCompanyIdUseCase = GetContractListByCompanyIdUseCase(syncFarmProRepository = syncFarmProRepository),
            getContractInfoUseCase = GetContractInfoUseCase(syncFarmProRepository = syncFarmProRepository),
            getCompanyContractListUseCase = GetCompanyContractListUseCase(syncFarmProRepository = syncFarmProRepository),
            getPhoneNumberListUseCase = GetPhoneNumberListUseCase(syncFarmProRepository = syncFarmProRepository),
            syncFarmProOTPRequestUseCase = SyncFarmProOTPRequestUseCase(syncFarmProRepository = syncFarmProRepository),
            syncFarmProUseCase = SyncFarmProUseCase(syncFarmProRepository = syncFarmProRepository)
        )
    }
}
