/*
 * Holds the success state, with an optional edit value that defaults to null.
 */
package com.garderia.fieldui.summaryfield

data class CreatePlantationplotSuccessState(
    val edit: String? = null
)
