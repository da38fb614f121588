/*
 * Holds one stored disease or insect diagnosis and derives display data from it.
 * toDiagnosisHistoryType sorts the record into a current-location, field-location or no-location
 * place, toLocationText turns that place into a title and address pair, and toDateString formats
 * the creation date. Because fieldCrop is mutable and feeds the field-location check, it should be
 * set before either location method is called.
 */
package com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis

import android.content.Context
import com.garderia.common.mapper.getCurrentZonedDateTime
import com.garderia.common.mapper.toReadableDate
import com.garderia.common.mapper.toZoneDateTime
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisPlaceType.CurrentLocation
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisPlaceType.FieldLocation
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisPlaceType.NoLocation
import com.garderia.fielddomain.model.field.FieldCrop

data class DiagnosisHistory(
    val imageKeys: List<String>? = null,
    val diseaseInsectCauseId: Int? = null,
    val fieldCropId: Int? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val addressDescription: String? = null,
    val diseaseInsectDiagnosisType: DiseaseInsectDiagnosisType = DiseaseInsectDiagnosisType.ImageProcessing,
    val farmerId: String? = null,
    val accuracyPercent: Int? = null,
    val diseaseInsectCauseName: String? = null,
    val diseaseInsectCauseImageUrl: List<String>? = null,
    val createdDate: String? = null,
    val updatedDate: String? = null,
    val deleted: Boolean = false,
    val id: Int=0,
    var fieldCrop: FieldCrop? = null
) {
    fun toDiagnosisHistoryType(): DiagnosisPlaceType {
        return when {
            // Checked first: an address with no crop id means current location, so a record
            // holding both a crop id and an address never reaches this branch.
            addressDescription != null && fieldCropId == null -> {
                CurrentLocation(
                    latitude = latitude,
                    longitude = longitude,
                    addressDescription = addressDescription
                )
            }

            // A crop id alone is not enough; without an attached fieldCrop the record falls
            // through to NoLocation, and a null crop name or address becomes an empty string.
            fieldCropId != null && fieldCrop != null -> {
                FieldLocation(
                    fieldId = fieldCropId,

                    fieldName = fieldCrop?.name.orEmpty(),
                    latitude = latitude,
                    longitude = longitude,
                    addressDescription = fieldCrop?.address.orEmpty()
                )
            }

            else -> {
                NoLocation()
            }
        }
    }

    fun toDiseaseInsectDiagnosisInfo(
        diseaseInsectDiagnosisInfo: DiseaseInsectDiagnosisInfo,
        fieldCrop: FieldCrop? = null
    ): DiseaseInsectDiagnosisInfo {
        // Only the nested history's dates and crop are replaced; everything else in the passed
        // info is kept, and omitting fieldCrop sets it to null.
        return diseaseInsectDiagnosisInfo.copy(
            diagnosisHistory = diseaseInsectDiagnosisInfo.diagnosisHistory.copy(
                createdDate = createdDate,
                updatedDate = updatedDate,
                fieldCrop = fieldCrop
            )
        )
    }

    /**
     * For current location the title comes from a string resource; NoLocation gives null.
     */
    fun toLocationText(context: Context): Pair<String, String>? {
        return when (val history = toDiagnosisHistoryType()) {
            is FieldLocation -> {
                history.fieldName to history.addressDescription
            }

            is CurrentLocation -> {
                context.getString(history.titleRes) to history.addressDescription
            }

            else -> {
                null
            }
        }
    }

    fun toDateString(): String {
        // Falls back to today's date when the created date is missing or cannot be parsed
        val currentDate = getCurrentZonedDateTime().toReadableDate("dd/MM/yy")
        return if (createdDate.isNullOrEmpty()) currentDate
        else createdDate.toZoneDateTime()?.toReadableDate("dd/MM/yy") ?: currentDate
    }
}
