/*
 * Immutable named irrigation type; only deleted is non-null, defaulting to false.
 */
package com.garderia.masterdatadomain.model

data class IrrigationType(
    val id : Int?=null,
    val name : String?=null,
    val createBy : String?=null,
    val createdDate: String?=null,
    val updatedDate: String?=null,
    val deleted : Boolean=false
)
