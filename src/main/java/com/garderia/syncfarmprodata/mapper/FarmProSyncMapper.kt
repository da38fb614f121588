/*
 * Maps the phone-number, contract-company and OTP responses of the sync API into domain models,
 * and maps a confirmed OTP back into the sync request. refCode arrives in FarmProOtpResponse, is
 * held in FarmProConfirmOtp and goes back out with the entered code in SyncFarmProRequest.
 */
package com.garderia.syncfarmprodata.mapper

import com.garderia.syncfarmprodata.remote.dto.request.FarmProOtpConfirmRequest
import com.garderia.syncfarmprodata.remote.dto.request.SyncFarmProRequest
import com.garderia.syncfarmprodata.remote.dto.response.FarmProOtpResponse
import com.garderia.syncfarmprodata.remote.dto.response.FarmProSyncContractCompanyResponse
import com.garderia.syncfarmprodata.remote.dto.response.FarmProSyncPhoneNumberResponse
import com.garderia.syncfarmprodomain.model.FarmProConfirmOtp
import com.garderia.syncfarmprodomain.model.FarmProSyncContractCompany
import com.garderia.syncfarmprodomain.model.FarmProSyncPhoneNumber

fun FarmProSyncPhoneNumberResponse.toFarmProSyncPhoneNumber() : FarmProSyncPhoneNumber {
    // Both hiddenPhoneNumber and phoneNumber receive the response's phoneNumber unchanged, so no
    // masking happens here.
    return FarmProSyncPhoneNumber(
        companyName = companyName,
        hiddenPhoneNumber = phoneNumber,
        phoneNumber = phoneNumber,
        countryId = countryId,
        farmerToCompanyId = farmerToCompanyId
    )
}

fun FarmProConfirmOtp.toSyncFarmProRequest(farmerToCompanyId : Int) : SyncFarmProRequest {
    // farmerToCompanyId is not part of FarmProConfirmOtp, so the caller must pass it; the OTP pair
    // is nested, while the id sits at the request's top level.
    return SyncFarmProRequest(
        otpConfirm = FarmProOtpConfirmRequest(
            otpCode = otpCode,
            refCode = refCode
        ),
        farmerToCompanyId = farmerToCompanyId
    )
}

fun FarmProSyncContractCompanyResponse.toFarmProSyncContractCompany() : FarmProSyncContractCompany {
    return FarmProSyncContractCompany(
        companyName = companyName,
        companyId = companyId,
        contractCount = contractCount
    )
}

fun FarmProOtpResponse.toFarmProConfirmOtp() : FarmProConfirmOtp {
    // otpCode keeps its default; the user enters it later
    return FarmProConfirmOtp(
        refCode = refCode,
        countdownDate = countdownDate
    )
}
