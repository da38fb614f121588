/*
 * Declares the suspend operations behind FarmPro sync: listing companies, phone numbers and paged
 * contracts, fetching contract details, then requesting and confirming an OTP. Each call returns a
 * Result wrapping either the value or a failure.
 */
package com.garderia.syncfarmprodomain.repository

import com.garderia.syncfarmprodomain.model.Contract
import com.garderia.syncfarmprodomain.model.FarmProConfirmOtp
import com.garderia.syncfarmprodomain.model.FarmProSyncContractCompany
import com.garderia.syncfarmprodomain.model.FarmProSyncContractInfo
import com.garderia.syncfarmprodomain.model.FarmProSyncPhoneNumber

interface SyncFarmProRepository {
    suspend fun getCompanyContractList(): Result<MutableList<FarmProSyncContractCompany>>
    suspend fun getFarmProSyncPhoneNumberList(personalId: String?): Result<MutableList<FarmProSyncPhoneNumber>>
    /**
     * Contracts come back one page at a time, with page and limit choosing the slice.
     */
    suspend fun getContractListByCompanyId(
        companyId: Int,
        limit: Int,
        page: Int,
        lastUpdatedDate: String
    ): Result<List<Contract>>

    suspend fun getContractInfo(contractId: Int): Result<FarmProSyncContractInfo>
    suspend fun syncFarmProOTPRequest(farmerToCompanyId: Int, countryId: Int): Result<FarmProConfirmOtp>
    /**
     * Expects a FarmProConfirmOtp like the one syncFarmProOTPRequest returns, so that request has
     * to come first.
     */
    suspend fun syncFarmPro(confirmOtp: FarmProConfirmOtp, farmerToCompanyId: Int): Result<Boolean>
}
