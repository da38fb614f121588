/*
 * Holds an optional name id and an image-click flag stored as a String that defaults to "false".
 */
package com.garderia.diagnosisui.diagnosissummary

data class DiseasesHistoryState(
    val nameId: Int? = null,
    val imageClick: String = "false"
)
