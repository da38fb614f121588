/*
 * Groups a contract with an optional farmer-company record, its land documents and a summed crop
 * area string.
 */
package com.garderia.syncfarmprodomain.model

data class FarmProSyncContractInfo(
    val contract: Contract,
    val farmerToCompanyWithFarmerDocument: FarmerToCompanyWithFarmerDocument? = null,
    val landDocuments: List<LandDocument> = emptyList(),
    val sumFieldCropAreaSquareMeter: String?
)
