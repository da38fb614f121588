package com.garderia.diagnosisui.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisHistory
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectDiagnosisType
import com.garderia.fielddomain.model.field.FieldCrop
import kotlin.collections.listOf

@Preview(showBackground = true)
@Composable
fun DiagnosisMainScreenSamplePreview() {
    // The three entries differ on purpose: one with a field, one with only a tambon name, one
    // using DecisionTree, to show each row variant.
    val state = DiagnosisMainState(
        diagnosisHistoryList = listOf(
            DiagnosisHistory(
                keys = listOf("imageKey"),
                countRai = 1,
                fieldId = 1,
                countNgan = 0.0,
                countWa = 0.0,
                farmerId = "farmerId",
                organizationName = "ชื่ออาการ",
                imageUrl = listOf("imageUrl"),
                createdAt = "2023-05-26T03:47:42.722Z",
                id = 1,
                diagnosisType = DiseaseInsectDiagnosisType.ImageProcessing,
                field = FieldCrop(
                    tambonName = "ขอนแก่น อ.เมืองขอนแก่น ต.ในเมืองงงงงงง",
                    remarks = "แปลงข้าวโพดสมบูรณ์ผลพืชพรรณรายณ์",
                )

            ),
            DiagnosisHistory(
                keys = listOf("imageKey"),
                countRai = 1,
                countNgan = 0.0,
                countWa = 0.0,
                diagnosisType = DiseaseInsectDiagnosisType.ImageProcessing,
                farmerId = "farmerId",
                organizationName = "ชื่ออาการ",
                imageUrl = listOf("imageUrl"),
                createdAt = "2023-05-26T03:47:42.722Z",
                id = 2,
                tambonName = "ขอนแก่น อ.เมืองขอนแก่น ต.ในเมืองงงงงงง"
            ),
            DiagnosisHistory(
                keys = listOf("imageKey"),
                countRai = 3,
                countNgan = 0.0,
                countWa = 0.0,
                diagnosisType = DiseaseInsectDiagnosisType.DecisionTree,
                farmerId = "farmerId",
                organizationName = "ชื่ออาการ",
                imageUrl = listOf("imageUrl"),
                createdAt = "2023-05-26T03:47:42.722Z",
                id = 3,
            ),
        )
    )
    // Uses the content composable directly, so the preview needs no view model or navigation.
    DiagnosisMainScreenContent(
        state = state,
        screenTimeTracker = ScreenTimeTracker(null)
    )
}
