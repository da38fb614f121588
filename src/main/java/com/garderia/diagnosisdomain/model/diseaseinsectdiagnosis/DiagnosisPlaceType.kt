/*
 * Models where a diagnosis happens: a known field, a current location, or no location. Each case
 * can produce its own display title.
 */
package com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis

import androidx.annotation.StringRes
import com.garderia.common.util.UiText
import com.garderia.core.R

sealed class DiagnosisPlaceType {
    data class FieldLocation(
        val fieldId : Int,
        val fieldName: String,
        val latitude : Double? = null,
        val longitude : Double? = null,
        val addressDescription : String
    ) : DiagnosisPlaceType()

    data class CurrentLocation(
        @param:StringRes val titleRes: Int = R.string.current_location,
        val latitude : Double? = null,
        val longitude : Double? = null,
        val addressDescription : String
    ) : DiagnosisPlaceType()

    data class NoLocation(
        @param:StringRes val titleRes: Int = R.string.no_location,
    ) : DiagnosisPlaceType()

    /**
     * The when covers every sealed subclass, so a new subtype must add a branch here. Field and
     * current locations show dynamic text, while no location shows a string resource.
     */
    fun generateTitleLocation() : UiText {
        return when(this){
            is FieldLocation ->  UiText.DynamicString(fieldName)
            is CurrentLocation -> UiText.DynamicString(addressDescription)
            is NoLocation -> UiText.StringResource(titleRes)
        }
    }
}
