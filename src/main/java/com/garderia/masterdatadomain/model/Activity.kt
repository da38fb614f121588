/*
 * Immutable activity record. Only the creator, the created and updated dates and the deleted flag
 * have defaults (null, null, null and false), so every other field must be passed.
 */
package com.garderia.masterdatadomain.model

data class Activity(
    val id: Int,
    val activityFilterId: Int,
    val title: String,
    val subTitle: String,
    val titleDisplay: String,
    val image: String,
    val isRequire: Boolean,
    val subProductId: Int,
    val index: Int,
    val bestDay: Int,
    val dayMin: Int,
    val dayMax: Int,
    val productBehaviorId: Int,
    val createBy: String? = null,
    val createdDate: String? = null,
    val updatedDate: String? = null,
    val deleted: Boolean = false
)
