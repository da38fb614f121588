/*
 * Immutable value whose generated equality and copy cover all twelve fields.
 */
package com.garderia.masterdatadomain.model

/**
 * Only id must be supplied; the other fields default to null, and deleted defaults to false.
 */
data class TutorialDetail(
    val id: Int,
    val imageKey: String? = null,
    val index: Int? = null,
    val isActive: Boolean? = null,
    val subTitle: String? = null,
    val title: String? = null,
    val totalPage: Int? = null,
    val tutorialId: Int? = null,
    val createBy: String? = null,
    val createdDate: String? = null,
    val updatedDate: String? = null,
    val deleted: Boolean = false
)
