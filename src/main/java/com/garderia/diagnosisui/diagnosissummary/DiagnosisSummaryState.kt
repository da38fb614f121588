/*
 * Holds the diagnosis summary screen's state: dialog visibility flags, the current mode, a
 * one-shot UI event and a Compose snapshot list of permission dialogs. It also draws one topic
 * section of the summary from the mode's diagnosis info. generateDiagnosisSummaryTopicContent
 * chooses the section by DiagnosisSummaryTopicContentType and passes lists of (image, text) or
 * (title, value) pairs to design-system composables. The Chemical section hands each chemical to
 * the private generateChemicalItem. Nothing is drawn until diagnosisSummaryMode is set.
 */
package com.garderia.diagnosisui.diagnosissummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garderia.core.R
import com.garderia.designsystem.component.contentview.AgriFarmerContentDescription
import com.garderia.designsystem.component.contentview.AgriFarmerContentDescriptionWithTitle
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.consumed
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectChemical

/**
 * copy() on this data class keeps the same visiblePermissionDialogQueue instance, so every copied
 * state shares one list. uiEvent is a var and can change without a copy.
 */
data class DiagnosisSummaryState(
    val visiblePermissionDialogQueue: SnapshotStateList<String> = mutableStateListOf(),
    val diagnosisSummaryMode: DiagnosisSummaryMode? = null,
    val visibleSelectDiagnosisPlaceDialog: Boolean = false,
    val visibleDeleteDialog: Boolean = false,
    val visibleLoadingDialog: Boolean = false,
    val visibleSuccessDialog: Boolean = false,
    val visibleErrorDialog: Boolean = false,
    val successDialogType: SuccessDialogType? = null,
    val isHighAccuracy: Boolean = false,
    var uiEvent: StateEvent<DiagnosisSummaryUiEvent> = consumed(),
) {
    // Save mode reads the cause's accuracy; other modes read it from the diagnosis history
    val accuracy: Int?
        get() = when(diagnosisSummaryMode) {
            is DiagnosisSummaryMode.Save -> diagnosisSummaryMode.diseaseInsectDiagnosisInfo.diseaseInsectCause.accuracyPercent
            else -> diagnosisSummaryMode?.diseaseInsectDiagnosisInfo?.diagnosisHistory?.accuracyPercent
        }

    /**
     * It is a member composable, so it reads the mode of the state instance it is called on and
     * recomposes only when the caller passes in a new state.
     */
    @Composable
    fun generateDiagnosisSummaryTopicContent(type: DiagnosisSummaryTopicContentType) {
        // With no mode there is no diagnosis to show, so the function returns before emitting any
        // UI.
        val diseaseInsectDiagnosisInfo = diagnosisSummaryMode?.diseaseInsectDiagnosisInfo ?: return

        when(type) {
            DiagnosisSummaryTopicContentType.DiseaseInfo -> {
                // The disease section is one pair with a null image, so only the cause's
                // description text is shown.
                val description = diseaseInsectDiagnosisInfo.diseaseInsectCause.description
                AgriFarmerContentDescription(
                    listOf(
                        Pair(
                            null,
                            description
                        )
                    )
                )
            }

            DiagnosisSummaryTopicContentType.Protection -> {

                val protections = diseaseInsectDiagnosisInfo.diseaseInsectCause.protection
                // Items are shown in ascending index order, not list order. For example, indices
                // 2, 0, 1 display as 0, 1, 2. sortedBy is stable, so equal indices keep their list
                // order.
                val sortedProtections = protections.sortedBy { it.index }
                val protectionItems = sortedProtections.map { protection ->
                    val imageType = if (protection.imageUrl.isNullOrEmpty()) {
                        null
                    } else {
                        ImageType.ImageUrl(protection.imageUrl ?: "")
                    }

                    // An empty description is treated as missing. An item with neither image nor
                    // text is still added as a (null, null) pair.
                    val description = if (protection.description.isNullOrEmpty()) {
                        null
                    } else {
                        protection.description
                    }

                    Pair(imageType, description)
                }
                AgriFarmerContentDescription(protectionItems)
            }

            DiagnosisSummaryTopicContentType.Chemical -> {
                // Chemicals are stacked 24dp apart. Each sits in its own top-aligned Row.
                Column(
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // With an empty chemical list, the Column is emitted with no children.
                    diseaseInsectDiagnosisInfo.diseaseInsectCause.diseaseInsectChemicals.forEach { item ->
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            generateChemicalItem(item)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds the title/value rows in a fixed order: brand, price, formal name, then method of use.
 * Each row is added only when its data is present, so a chemical can produce fewer rows or none.
 */
@Composable
private fun generateChemicalItem(chemical: DiseaseInsectChemical) {
    val map = arrayListOf<Pair<String, String>>()
    if (chemical.brandName.isNotEmpty()) {
        map.add(
            Pair(
                stringResource(id = R.string.diagnosis_result_chemical_title_brand),
                chemical.brandName
            )
        )
    }
    // The price row needs both totalPrice and unitAmount to be positive after toInt(). If either
    // is zero or below, the row is left out.
    if (chemical.totalPrice.toInt() > 0 && chemical.unitAmount.toInt() > 0) {
        map.add(
            Pair(
                stringResource(id = R.string.diagnosis_result_chemical_title_price),
                chemical.toPriceDescription()
            )
        )
    }

    // The formal row's value comes from toFormalNameWithGroup(), not formalName alone. Only the
    // emptiness check uses formalName.
    if (chemical.formalName.isNotEmpty()) {
        map.add(
            Pair(
                stringResource(R.string.diagnosis_result_chemical_title_formal),
                chemical.toFormalNameWithGroup()
            )
        )
    }

    // The `!!` below relies on this check having ruled out null.
    if (!chemical.methodOfUse.isNullOrEmpty()) {
        map.add(
            Pair(
                stringResource(R.string.diagnosis_result_chemical_title_method),
                chemical.methodOfUse!!
            )
        )
    }
    // The image is passed only for a non-empty URL. The composable is called even when map is
    // empty.
    AgriFarmerContentDescriptionWithTitle(
        if (!chemical.imageUrl.isNullOrEmpty()) ImageType.ImageUrl(chemical.imageUrl ?: "") else null,
        map
    )

}
