/*
 * Design-time preview of the main diagnosis screen content filled with three sample history
 * entries. Each entry sets a different group of optional fields, so one preview covers an entry
 * with a field crop, one with only an address description, and one with neither. The content gets
 * a screen-time tracker built from a default scan checking state.
 */
package com.garderia.diagnosisui.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisHistory
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectDiagnosisType
import com.garderia.diagnosisui.shared.model.DiseasesScanCheckingState
import com.garderia.fielddomain.model.field.FieldCrop

import kotlin.collections.listOf

@Preview(showBackground = true)
@Composable
fun DiagnosisMainScreenSamplePreview() {
    // The first entry links a field crop with a long name and address and uses the image
    // processing type. The second has no crop but sets addressDescription. The third uses the
    // decision tree type with accuracy 3 and has no location text. Ids 1, 2 and 3 keep the entries
    // distinct, and the first two share accuracy 1.
    val state = DiagnosisMainState(
        diagnosisHistoryList = listOf(
            DiagnosisHistory(
                imageKeys = listOf("imageKey"),
                accuracyPercent = 1,
                fieldCropId = 1,
                latitude = 0.0,
                longitude = 0.0,
                farmerId = "farmerId",
                diseaseInsectCauseName = "ชื่ออาการ",
                diseaseInsectCauseImageUrl = listOf("imageUrl"),
                createdDate = "2023-05-26T03:47:42.722Z",
                id = 1,
                diseaseInsectDiagnosisType = DiseaseInsectDiagnosisType.ImageProcessing,
                fieldCrop = FieldCrop(
                    address = "ขอนแก่น อ.เมืองขอนแก่น ต.ในเมืองงงงงงง",
                    name = "แปลงข้าวโพดสมบูรณ์ผลพืชพรรณรายณ์",
                )

            ),
            DiagnosisHistory(
                imageKeys = listOf("imageKey"),
                accuracyPercent = 1,
                latitude = 0.0,
                longitude = 0.0,
                diseaseInsectDiagnosisType = DiseaseInsectDiagnosisType.ImageProcessing,
                farmerId = "farmerId",
                diseaseInsectCauseName = "ชื่ออาการ",
                diseaseInsectCauseImageUrl = listOf("imageUrl"),
                createdDate = "2023-05-26T03:47:42.722Z",
                id = 2,
                addressDescription = "ขอนแก่น อ.เมืองขอนแก่น ต.ในเมืองงงงงงง"
            ),
            DiagnosisHistory(
                imageKeys = listOf("imageKey"),
                accuracyPercent = 3,
                latitude = 0.0,
                longitude = 0.0,
                diseaseInsectDiagnosisType = DiseaseInsectDiagnosisType.DecisionTree,
                farmerId = "farmerId",
                diseaseInsectCauseName = "ชื่ออาการ",
                diseaseInsectCauseImageUrl = listOf("imageUrl"),
                createdDate = "2023-05-26T03:47:42.722Z",
                id = 3,
            ),
        )
    )
    // The content takes the state directly, so this preview renders without navigation or a view
    // model.
    DiagnosisMainScreenContent(
        state = state,
        screenTimeTracker = ScreenTimeTracker(DiseasesScanCheckingState())
    )
}
