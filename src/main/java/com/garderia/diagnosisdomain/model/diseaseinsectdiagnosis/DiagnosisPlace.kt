/*
 * Data holder for a diagnosis place: its required type plus an optional id, title, subtitle,
 * coordinates and field crop.
 */
package com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis

import com.garderia.fielddomain.model.field.FieldCrop

data class DiagnosisPlace(
    val id: Int? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val type: DiagnosisPlaceType,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val fieldCrop: FieldCrop? = null,
)
