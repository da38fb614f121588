/*
 * Names the two diagnosis methods by numeric id.
 */
package com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis

enum class DiseaseInsectDiagnosisType(val id: Int) {
    ImageProcessing(1),
    DecisionTree(2);

    companion object {
        fun fromId(id: Int): DiseaseInsectDiagnosisType {
            // Any id other than 1 or 2, including 0, falls back to ImageProcessing.
            return when (id) {
                1 -> ImageProcessing
                2 -> DecisionTree
                else -> ImageProcessing
            }
        }
    }
}
