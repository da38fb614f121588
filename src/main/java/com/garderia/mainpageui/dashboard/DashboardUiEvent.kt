/*
 * Declares a closed set of navigation events, each carrying just the arguments its destination
 * needs; being sealed, a when over them can be exhaustive without an else branch.
 */
package com.garderia.mainpageui.dashboard

import com.garderia.common.util.UiText
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectDiagnosisInfo
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.mainpagedomain.model.FieldWeather

sealed class DashboardUiEvent {

    data class OnNavigateToField(
        val fieldCrop: FieldCrop
    ) : DashboardUiEvent()

    /**
     * Both values are nullable, so this event can be sent before weather or crop details are
     * known.
     */
    data class OnNavigateToWeather(
        val fieldWeather:  FieldWeather?,
        val fieldProductAndAge: UiText?
    ): DashboardUiEvent()

    /**
     * A singleton, since this navigation needs no arguments.
     */
    object OnNavigateToDiagnosisField : DashboardUiEvent()

    data class OnNavigateToTimeline(
        val fieldCropId: Int?
    ) : DashboardUiEvent()

    data class OnNavigateUp( val fieldCropId: Int? ) : DashboardUiEvent()

    data class OnNavigateToDiagnosisSummary(
        val diseaseInsectDiagnosisInfo: DiseaseInsectDiagnosisInfo
    ): DashboardUiEvent()



}
