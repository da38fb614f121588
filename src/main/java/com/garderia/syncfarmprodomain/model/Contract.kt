/*
 * Holds one contract as immutable values, with linked records referenced by integer ids and
 * signatures and the PDF referenced by string keys.
 */
package com.garderia.syncfarmprodomain.model

/**
 * Only id must be passed, and it may be null; every other field defaults to null, so partial
 * contracts can be built with named arguments.
 */
data class Contract(
    val id: Int?,
    val contractNo: String? = null,
    val contractDate: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val isActive: Boolean? = null,
    val subProductId: Int? = null,
    val productId: Int? = null,
    val farmerToCompanyId: Int? = null,
    val contractTypeId: Int? = null,
    val contractStatusId: Int? = null,
    val farmerSignKey: String? = null,
    val farmerWitnessSignKey: String? = null,
    val officerWitnessSignKey: String? = null,
    val farmerWitnessFullName: String? = null,
    val signatorSignKey: String? = null,
    val officerSignatorId: String? = null,
    val coopBranchId: Int? = null,
    val pdfKey: String? = null
)
