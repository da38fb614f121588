/*
 * Holds an optional plant id and check type; data class equality compares both.
 */
package com.garderia.diagnosisui.shared.model

data class DiseasesScanCheckingState(
    val plantId: Int? = null,
    val checkType: String? = null
)
