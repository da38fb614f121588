/*
 * Immutable irrigation record whose type is a plain String; deleted defaults to false, all other
 * fields to null.
 */
package com.garderia.masterdatadomain.model

data class Irrigation(
    val id : Int?=null,
    val name : String?=null,
    val type : String?=null,
    val image : String?=null,
    val createBy : String?=null,
    val createdDate: String?=null,
    val updatedDate: String?=null,
    val deleted : Boolean=false
)
