/*
 * Chooses history-card colors by diagnosis type. fromDiseaseInsectDiagnosisType turns the domain
 * type into an entry, and that entry's Composable getter then builds a DiagnosisHistoryCardStyle
 * from the current palette.
 */
package com.garderia.diagnosisui.main.style

import androidx.compose.runtime.Composable
import com.garderia.designsystem.localAgriFarmerColor
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectDiagnosisType

enum class DiagnosisHistoryCardDefaults {
    ImageProcessing,
    DecisionTree;

    val diagnosisHistoryCardStyle: DiagnosisHistoryCardStyle
    /**
     * This getter is Composable because it reads the palette CompositionLocal, so it can only be
     * called during composition.
     */
    @Composable get() {

        val colors = localAgriFarmerColor.current
        return when (this) {

        ImageProcessing -> DiagnosisHistoryCardStyle(
            backgroundColor = colors.green25,
            lineColor = colors.green500,
            textColor = colors.green400,
            backgroundTextColor = colors.green50,
        )

        DecisionTree -> DiagnosisHistoryCardStyle(
            backgroundColor = colors.blue25,
            lineColor = colors.blue300,
            textColor = colors.blue400,
            backgroundTextColor = colors.blue100,
        )
    }
    }
    companion object {
        fun fromDiseaseInsectDiagnosisType(
            diseaseInsectDiagnosisType: DiseaseInsectDiagnosisType
        ): DiagnosisHistoryCardDefaults {
            // This when has no else branch, so a new DiseaseInsectDiagnosisType value won't
            // compile until a matching entry is added here.
            return when (diseaseInsectDiagnosisType) {
                DiseaseInsectDiagnosisType.ImageProcessing -> ImageProcessing
                DiseaseInsectDiagnosisType.DecisionTree -> DecisionTree
            }
        }
    }
}
