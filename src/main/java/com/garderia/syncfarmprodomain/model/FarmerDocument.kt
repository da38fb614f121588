/*
 * Holds one farmer's identity-card, address, bank-account and company-link fields as an immutable
 * value object with no behaviour of its own.
 */
package com.garderia.syncfarmprodomain.model

/**
 * Every property except isPromptpayEnable defaults to null, so an instance can be built from any
 * subset of named arguments, and copy() produces changed versions.
 */
data class FarmerDocument (
    val id: Int?=null,
    val personalId:String?=null,
    val personalCardKey:String?=null,
    val personalCardSignedKey:String?=null,
    val personalCardAddress:String?=null,
    val personalCardAddressMasterId:Int?=null,
    val bankId:Int?=null,
    val bankTypeId:Int?=null,
    val bookBankKey:String?=null,
    val personalCardBackKey:String?=null,
    val personalCardBackSignedKey:String?=null,
    val bookBankNumber:String?=null,
    val bookBankName:String?=null,
    val isPromptpayEnable:Boolean=false,
    val farmerToCompanyId:Int?=null,
    val farmerCode:String?=null,
    val referenceId:String?=null,
    val stateCountryId:Int?=null,
    val townshipId:Int?=null,
    val nationalityId:Int?=null
)
