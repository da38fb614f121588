/*
 * Lists the three summary sections, each pairing a title string, an icon drawable and a string
 * tag. DiagnosisSummaryState.generateDiagnosisSummaryTopicContent switches on these entries to
 * decide what each section draws. Declaration order here is also the order of entries().
 */
package com.garderia.diagnosisui.diagnosissummary

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garderia.core.R

enum class DiagnosisSummaryTopicContentType(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    val tag: String
) {
    DiseaseInfo(
        titleRes = R.string.diagnosis_result_title_disease_info,
        iconRes = com.garderia.core_design_system.R.drawable.ic_plant_virus,
        tag = "information"
    ),
    Protection(
        titleRes = R.string.diagnosis_result_title_protection,
        iconRes = com.garderia.core_design_system.R.drawable.ic_plant_protect,
        tag = "protect_care"
    ),
    Chemical(
        titleRes = R.string.diagnosis_result_title_chemical,
        iconRes = com.garderia.core_design_system.R.drawable.ic_plant_medicine,
        tag = "medicine"
    )
}
