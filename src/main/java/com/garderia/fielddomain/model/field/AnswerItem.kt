/*
 * Describes one selectable answer, tagged with the attribute it sets, with optional next step and
 * selected state.
 */
package com.garderia.fielddomain.model.field

data class AnswerItem(
    val id: Int,
    val image: String = "",
    val nextStep: Int? = null,
    val attributeName: AttributeName,
    val name: String,
    val group: String = "",
    val isSelect: Boolean = false,
)
