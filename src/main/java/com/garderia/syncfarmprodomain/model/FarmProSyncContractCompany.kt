/*
 * Holds the same fields as ContractCompany, but each one is required and non-null.
 */
package com.garderia.syncfarmprodomain.model

data class FarmProSyncContractCompany(
    val companyName: String,
    val companyId: Int,
    val contractCount: Int
)
