/*
 * Builds a diagnosis place from a field crop. Its title and subtitle come from the crop's name and
 * address, and it keeps the crop itself.
 */
package com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis

import com.garderia.fielddomain.model.field.FieldCrop

fun FieldCrop.toDiagnosisPlace() : DiagnosisPlace{
    // A null crop id is replaced by 0 only inside the field-location type.
    return DiagnosisPlace(
        id = id,
        title = name,
        subTitle = address,

        type = DiagnosisPlaceType.FieldLocation(id ?: 0,name ?: "",latitude,longitude,address ?: ""),
        latitude = latitude,
        longitude = longitude,
        fieldCrop = this
    )
}
