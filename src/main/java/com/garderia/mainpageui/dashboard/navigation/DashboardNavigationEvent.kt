/*
 * Lists the navigation requests that DashboardScreen emits and that dashboardScreen passes
 * unchanged to the graph's handler. Each case carries the data its target needs. Nullable fields
 * let a request go out without that data.
 */
package com.garderia.mainpageui.dashboard.navigation

import com.garderia.common.util.UiText
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisHistory
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectDiagnosisInfo
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.mainpagedomain.model.FieldWeather

sealed class DashboardNavigationEvent {

   /**
    * fieldCropId defaults to null, so a plain back request needs no argument.
    */
   data class OnNavigateUp(val fieldCropId: Int? = null) : DashboardNavigationEvent()

   data class OnNavigateToDiagnosisSummary(
      val diseaseInsectDiagnosisInfo: DiseaseInsectDiagnosisInfo
   ) : DashboardNavigationEvent()

   /**
    * Both the weather and the diagnosis history list may be null.
    */
   data class OnNavigateToDiagnosisField(
      val fieldWeather: FieldWeather?,
      val diagnosisHistory: List<DiagnosisHistory>?
   ) : DashboardNavigationEvent()

   data class OnNavigateToTutorialFlow(val id: Int) : DashboardNavigationEvent()

   data class OnNavigateToTimeline(val fieldCropId: Int?) : DashboardNavigationEvent()

   data class OnNavigateToField(val fieldCrop: FieldCrop) : DashboardNavigationEvent()

   /**
    * Both the weather and the product-and-age text may be null.
    */
   data class OnNavigateToWeather(
      val fieldWeather: FieldWeather?,
      val fieldProductAndAge: UiText?
   ) : DashboardNavigationEvent()
}
