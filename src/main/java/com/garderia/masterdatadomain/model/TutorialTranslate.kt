/*
 * Immutable translation value whose generated equality and copy cover all nine fields.
 */
package com.garderia.masterdatadomain.model

/**
 * Only id is required; every other field defaults to null, except deleted, which defaults to
 * false.
 */
data class TutorialTranslate(
    val attribute: String? = null,
    val id: Int,
    val languageId: Int? = null,
    val translation: String? = null,
    val tutorialId: Int? = null,
    val createBy: String? = null,
    val createdDate: String? = null,
    val updatedDate: String? = null,
    val deleted: Boolean = false
)
