/*
 * Immutable translation value whose generated equality and copy cover all nine fields.
 */
package com.garderia.masterdatadomain.model

/**
 * Only id is required, but attribute comes before it, so positional calls must pass attribute
 * first.
 */
data class TutorialDetailTranslate(
    val attribute: String? = null,
    val id: Int,
    val languageId: Int? = null,
    val translation: String? = null,
    val tutorialDetailId: Int? = null,
    val createBy: String? = null,
    val createdDate: String? = null,
    val updatedDate: String? = null,
    val deleted: Boolean = false
)
