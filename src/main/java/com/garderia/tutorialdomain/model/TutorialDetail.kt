/*
 * Domain form of one tutorial detail, where only id is required and every other field may be null.
 */
package com.garderia.tutorialdomain.model

data class TutorialDetail(
    val id: Int,
    val imageKey: String? = null,
    val index: Int? = null,
    val isActive: Boolean? = null,
    val subTitle: String? = null,
    val title: String? = null,
    val totalPage: Int? = null,
    val tutorialId: Int? = null
)
