/*
 * Bundles the six sync use cases into one value, so a caller can take them all as a single
 * dependency.
 */
package com.garderia.syncfarmprodomain.usecase

data class SyncFarmProUseCases(
    val getContractListByCompanyIdUseCase: GetContractListByCompanyIdUseCase,
    val getContractInfoUseCase: GetContractInfoUseCase,
    val getCompanyContractListUseCase: GetCompanyContractListUseCase,
    val getPhoneNumberListUseCase: GetPhoneNumberListUseCase,
    val syncFarmProOTPRequestUseCase: SyncFarmProOTPRequestUseCase,
    val syncFarmProUseCase: SyncFarmProUseCase
)
