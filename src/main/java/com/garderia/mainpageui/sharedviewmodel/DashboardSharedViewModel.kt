/*
 * Holds dashboard data shared across screens as Compose snapshot state: the current field crop id,
 * the field weather and the diagnosis history. Anyone can read the fields, but only the setter
 * methods write them. Each write triggers recomposition of the composables reading that field. All
 * three start as null.
 */
package com.garderia.mainpageui.sharedviewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel

import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisHistory
import com.garderia.mainpagedomain.model.FieldWeather

import javax.inject.Inject

@HiltViewModel
class DashboardSharedViewModel @Inject constructor(
) : ViewModel() {
    var fieldCropId by mutableStateOf<Int?>(null)
        private set

    var fieldWeather by mutableStateOf<FieldWeather?>(null)
        private set

    var diagnosisHistory by mutableStateOf<List<DiagnosisHistory>?>(null)
        private set

    /**
     * Passing null clears the history, which is distinct from an empty list.
     */
    fun setAllDiagnosisHistoryList(diagnosisHistory: List<DiagnosisHistory>?) {
        this.diagnosisHistory = diagnosisHistory
    }

    fun setFieldWeatherData(fieldWeather: FieldWeather?) {
        this.fieldWeather = fieldWeather
    }

    fun setCurrentFieldCropId(fieldCropId: Int?) {
        this.fieldCropId = fieldCropId
    }

}
