/*
 * Turns the contract-sync response from the remote API into the domain FarmProSyncContractInfo in
 * one extension function. The response's contract, its farmer-to-company record with the nested
 * farmer document, and its land documents are each rebuilt as the matching domain type. Every
 * field is copied under the same name, and the crop-area sum is passed through unchanged. No field
 * is computed, converted or validated; the only rules applied concern missing parts, and the
 * function keeps no state.
 */
package com.garderia.syncfarmprodata.mapper

import com.garderia.syncfarmprodata.remote.dto.response.FarmProSyncContractInfoResponse
import com.garderia.syncfarmprodomain.model.Contract
import com.garderia.syncfarmprodomain.model.FarmProSyncContractInfo
import com.garderia.syncfarmprodomain.model.FarmerDocument
import com.garderia.syncfarmprodomain.model.FarmerToCompanyWithFarmerDocument
import com.garderia.syncfarmprodomain.model.LandDocument

/**
 * Needs contract and farmerToCompanyWithFarmerDocument to both be present, because each is read
 * through the non-null assertion. If either is null, the call throws a NullPointerException rather
 * than returning a partial result; when contract is the missing one, this happens at the first
 * read, contract.id. The nested farmerDocument is read with a plain dot, so the response type
 * declares it non-null and no check is made there. Land documents are the one optional part: a
 * null list becomes an empty list, so callers never need to null-check it.
 */
fun FarmProSyncContractInfoResponse.toFarmProSyncContractInfo() : FarmProSyncContractInfo {
    // Arguments are evaluated in the order written, so the contract is built first, then the
    // farmer record, then the land list. Example: a response with a contract, a farmer record and
    // two land entries gives a result whose landDocuments holds two LandDocument objects in the
    // same order, with the same ids, deed numbers and image keys. The same response with
    // landDocuments null gives an empty list. In both cases sumFieldCropAreaSquareMeter is copied
    // as is, with no unit change.
    return FarmProSyncContractInfo(
        contract = Contract(
            id = contract!!.id,
            contractNo = contract!!.contractNo,
            contractDate = contract!!.contractDate,
            startDate = contract!!.startDate,
            endDate = contract!!.endDate,
            isActive = contract!!.isActive,
            subProductId = contract!!.subProductId,
            productId = contract!!.productId,
            farmerToCompanyId = contract!!.farmerToCompanyId,
            contractTypeId = contract!!.contractTypeId,
            contractStatusId = contract!!.contractStatusId,
            farmerSignKey = contract!!.farmerSignKey,
            farmerWitnessSignKey = contract!!.farmerWitnessSignKey,
            officerWitnessSignKey = contract!!.officerWitnessSignKey,
            farmerWitnessFullName = contract!!.farmerWitnessFullName,
            signatorSignKey = contract!!.signatorSignKey,
            officerSignatorId = contract!!.officerSignatorId,
            coopBranchId = contract!!.coopBranchId,
            pdfKey = contract!!.pdfKey
        ),
        farmerToCompanyWithFarmerDocument = FarmerToCompanyWithFarmerDocument(
            id = farmerToCompanyWithFarmerDocument!!.id,
            userTypeId = farmerToCompanyWithFarmerDocument!!.userTypeId,
            dateOfBirth = farmerToCompanyWithFarmerDocument!!.dateOfBirth,
            localFirstname = farmerToCompanyWithFarmerDocument!!.localFirstname,
            localLastname = farmerToCompanyWithFarmerDocument!!.localLastname,
            phoneNumber = farmerToCompanyWithFarmerDocument!!.phoneNumber,
            cvCode = farmerToCompanyWithFarmerDocument!!.cvCode,
            imageKey = farmerToCompanyWithFarmerDocument!!.imageKey,
            farmerStatusId = farmerToCompanyWithFarmerDocument!!.farmerStatusId,
            prefixId = farmerToCompanyWithFarmerDocument!!.prefixId,
            contactAddressMasterId = farmerToCompanyWithFarmerDocument!!.contactAddressMasterId,
            contactAddress = farmerToCompanyWithFarmerDocument!!.contactAddress,
            contactGoogleAddress = farmerToCompanyWithFarmerDocument!!.contactGoogleAddress,
            contactAddressLatitude = farmerToCompanyWithFarmerDocument!!.contactAddressLatitude,
            contactAddressLongitude = farmerToCompanyWithFarmerDocument!!.contactAddressLongitude,
            connectStatusId = farmerToCompanyWithFarmerDocument!!.connectStatusId,
            companyId = farmerToCompanyWithFarmerDocument!!.companyId,
            cvCodeRejectReason = farmerToCompanyWithFarmerDocument!!.cvCodeRejectReason,
            farmerCode = farmerToCompanyWithFarmerDocument!!.farmerCode,
            referenceId = farmerToCompanyWithFarmerDocument!!.referenceId,
            nickname = farmerToCompanyWithFarmerDocument!!.nickname,
            secondaryPhoneNumber = farmerToCompanyWithFarmerDocument!!.secondaryPhoneNumber,
            farmerDocument = FarmerDocument(
                id = farmerToCompanyWithFarmerDocument!!.farmerDocument.id,
                personalId = farmerToCompanyWithFarmerDocument!!.farmerDocument.personalId,
                personalCardKey = farmerToCompanyWithFarmerDocument!!.farmerDocument.personalCardKey,
                personalCardSignedKey = farmerToCompanyWithFarmerDocument!!.farmerDocument.personalCardSignedKey,
                personalCardAddress = farmerToCompanyWithFarmerDocument!!.farmerDocument.personalCardAddress,
                personalCardAddressMasterId = farmerToCompanyWithFarmerDocument!!.farmerDocument.personalCardAddressMasterId,
                bankId = farmerToCompanyWithFarmerDocument!!.farmerDocument.bankId,
                bankTypeId = farmerToCompanyWithFarmerDocument!!.farmerDocument.bankTypeId,
                bookBankKey = farmerToCompanyWithFarmerDocument!!.farmerDocument.bookBankKey,
                personalCardBackKey = farmerToCompanyWithFarmerDocument!!.farmerDocument.personalCardBackKey,
                personalCardBackSignedKey = farmerToCompanyWithFarmerDocument!!.farmerDocument.personalCardBackSignedKey,
                bookBankNumber = farmerToCompanyWithFarmerDocument!!.farmerDocument.bookBankNumber,
                bookBankName = farmerToCompanyWithFarmerDocument!!.farmerDocument.bookBankName,
                isPromptpayEnable = farmerToCompanyWithFarmerDocument!!.farmerDocument.isPromptpayEnable,
                farmerToCompanyId = farmerToCompanyWithFarmerDocument!!.farmerDocument.farmerToCompanyId,
                farmerCode = farmerToCompanyWithFarmerDocument!!.farmerDocument.farmerCode,
                referenceId = farmerToCompanyWithFarmerDocument!!.farmerDocument.referenceId,
                stateCountryId = farmerToCompanyWithFarmerDocument!!.farmerDocument.stateCountryId,
                townshipId = farmerToCompanyWithFarmerDocument!!.farmerDocument.townshipId,
                nationalityId = farmerToCompanyWithFarmerDocument!!.farmerDocument.nationalityId
            )
        ),
        landDocuments = landDocuments?.map { itx ->
            LandDocument(
                id = itx.id,
                deedDocumentImageKeys = itx.deedDocumentImageKeys,
                deedNo = itx.deedNo,
                titleDeedTypeId = itx.titleDeedTypeId,
                landOwnershipTypeId = itx.landOwnershipTypeId,
                farmerToCompanyId = itx.farmerToCompanyId,
                landId = itx.landId
            )
        } ?: emptyList(),
        sumFieldCropAreaSquareMeter = sumFieldCropAreaSquareMeter
    )
}
