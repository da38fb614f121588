/*
 * Holds one land deed record: deed image keys, deed number and linked ids, with every field
 * nullable.
 */
package com.garderia.syncfarmprodomain.model

data class LandDocument(
    val id: Int?,
    val deedDocumentImageKeys: List<String>?,
    val deedNo: String?,
    val titleDeedTypeId: Int?,
    val landOwnershipTypeId: Int?,
    val farmerToCompanyId: Int?,
    val landId: Int?
)
