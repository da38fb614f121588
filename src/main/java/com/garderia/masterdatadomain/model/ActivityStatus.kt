/*
 * Immutable status record whose six fields, audit ones included, all lack defaults.
 */
package com.garderia.masterdatadomain.model

data class ActivityStatus(
    val createBy: String,
    val createdDate: String,
    val deleted: Boolean,
    val id: Int,
    val name: String,
    val updatedDate: String
)
