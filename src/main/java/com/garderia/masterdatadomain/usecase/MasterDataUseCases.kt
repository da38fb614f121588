package com.garderia.masterdatadomain.usecase

/**
 * Domain layer — wraps the master data use cases.
 */
data class MasterDataUseCases(
    val fetchMasterData: FetchMasterData,
    val getSoilUseCase: GetSoilUseCase,
    val getPhonePrefixListUseCase: GetPhonePrefixListUseCase,
    val getCountryByIdUseCase: GetCountryByIdUseCase,
    val checkMasterDataUseCase: CheckMasterDataUseCase,
    val getSoilByIdUseCase: GetSoilByIdUseCase,
    val getProductByIdUseCase: GetProductByIdUseCase,
    val getProductVarietyByIdUseCase: GetProductVarietyByIdUseCase,
    val getIrrigationByIdUseCase: GetIrrigationByIdUseCase,
    val getPhonePrefixByCountryIdUseCase: GetPhonePrefixByCountryIdUseCase
)
