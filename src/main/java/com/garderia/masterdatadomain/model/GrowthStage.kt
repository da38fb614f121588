/*
 * Immutable growth-stage record linked to a product by productId, with a day span; every field
 * defaults, ids and text to null and deleted to false.
 */
package com.garderia.masterdatadomain.model

data class GrowthStage(
    val id : Int?=null,
    val productId : Int?=null,
    val nameFormal: String?=null,
    val name: String?=null,
    val image: String?=null,
    val dayOrderStart: Int?=null,
    val dayOrderEnd: Int?=null,
    val createBy : String?=null,
    val createdDate: String?=null,
    val updatedDate: String?=null,
    val deleted : Boolean=false
)
