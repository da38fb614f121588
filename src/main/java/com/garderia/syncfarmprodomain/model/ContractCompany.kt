/*
 * Pairs a company with its contract count; all three fields are optional and default to null.
 */
package com.garderia.syncfarmprodomain.model

data class ContractCompany (
    val companyName :String? = null,
    val companyId : Int? = null,
    val contractCount : Int? = null
)
