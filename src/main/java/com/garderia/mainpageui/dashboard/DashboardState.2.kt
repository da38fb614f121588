/*
 * Holds the dashboard screen's state and derives view content from it. The bottom-sheet actions
 * depend on the field's status and on whether it is an officer field. The cancel and delete reason
 * lists become id-to-name choices for the answer dialog. Callbacks given to the sheet builder are
 * placed in item slots by position, so which handler fires depends on the chosen defaults set.
 */
package com.garderia.mainpageui.dashboard

import androidx.compose.runtime.Composable
import com.garderia.designsystem.component.bottomsheet.model.AgriFarmBottomSheetItem
import com.garderia.designsystem.component.bottomsheet.style.AgriFarmBottomSheetContentDefaults
import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.consumed
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisHistory
import com.garderia.fielddomain.model.field.FieldCropCancelReason
import com.garderia.fielddomain.model.field.FieldCropDeleteReason
import com.garderia.fielddomain.model.field.FieldStatus
import com.garderia.mainpagedomain.model.DashBoard
import com.garderia.mainpagedomain.model.FieldWeather

/**
 * Every field defaults to null, false or consumed(), so DashboardState() is the empty starting
 * state; uiEvent is the only var and can be reassigned in place, unlike the copy-based fields.
 */
data class DashboardState(
    val fieldWeather: FieldWeather? = null,
    val activityList: List<DashBoard>? = null,
    val fieldCropCancelReasonList: List<FieldCropCancelReason>? = null,
    val fieldCropDeleteReasonList: List<FieldCropDeleteReason>? = null,
    val visibleLoading: Boolean = false,
    val visibleDashboardLoading: Boolean = false,
    val visibleFieldBottomSheet: Boolean = false,
    val visibleAnswerDialog: Boolean = false,
    val dashboardSelected: DashBoard? = null,
    val visibleCancelDialog: Boolean = false,
    val visibleCancelSuccessToast: Boolean = false,
    val visibleDeleteDialog: Boolean = false,
    val visibleDeleteSuccessToast: Boolean = false,
    val visibleCloseFieldDialog: Boolean = false,
    val visibleCloseFieldSuccessToast: Boolean = false,
    val visibleNormalErrorDialog: Boolean = false,
    val diagnosisHistoryList: List<DiagnosisHistory>? = null,
    val visibleErrorLogDiagnosis: Boolean = false,
    val visibleNetworkUnavailableDialog: Boolean = false,
    var uiEvent: StateEvent<DashboardUiEvent> = consumed(),
) {

    @Composable
    fun generateAgriFarmBottomSheetContentDefaults(
        onFirst: () -> Unit = {},
        onSecond: () -> Unit = {},
        onThird: () -> Unit = {},
        onFourth: () -> Unit = {}
    ): List<AgriFarmBottomSheetItem> {
        // A null fieldWeather, fieldCrop or status falls through to the else branch and yields an
        // empty list.
        val fieldStatus = fieldWeather?.fieldCrop?.fieldStatus
        return when (fieldStatus) {
            // The safe calls make this result nullable, so the null branch is needed to make the
            // when exhaustive; it yields no items.
            FieldStatus.Using -> when (fieldWeather?.fieldCrop?.checkOfficerField()) {
                // Farmers on an in-use field get all four callbacks; officers get only onFirst and
                // onSecond, so onThird and onFourth are dropped for them.
                false -> AgriFarmBottomSheetContentDefaults.FarmerUsingField(onFirst, onSecond, onThird, onFourth).items
                true -> AgriFarmBottomSheetContentDefaults.OfficerUsingField(onFirst, onSecond).items
                null -> listOf()
            }

            FieldStatus.New -> when (fieldWeather?.fieldCrop?.checkOfficerField()) {
                // A new farmer field wires onFirst and onFourth, skipping onSecond and onThird.
                false -> AgriFarmBottomSheetContentDefaults.FarmerNewField(onFirst, onFourth).items
                true -> AgriFarmBottomSheetContentDefaults.OfficerNewField(onFirst).items
                null -> listOf()
            }

            // Used fields get the same single-action sheet with only onFirst, whatever the officer
            // check would return.
            FieldStatus.Used -> AgriFarmBottomSheetContentDefaults.UsedField(onFirst).items

            else -> listOf()
        }
    }

    /**
     * For example, id 3 becomes the pair 3 to its name.
     */
    private fun toSelectChoiceItem(id: Int, name: String) = id to name

    /**
     * A null reason list passes null into SelectChoice1Multiple rather than an empty list;
     * otherwise choices keep the list's order.
     */
    fun generateFieldCropDeleteReasonSelectChoices(): AnswerDialogContentType.SelectChoice1Multiple {
        return AnswerDialogContentType.SelectChoice1Multiple(
            this.fieldCropDeleteReasonList?.map {
                toSelectChoiceItem(it.id, it.name)
            }
        )
    }

    /**
     * Mirrors the delete-reason mapping, reading the cancel-reason list instead.
     */
    fun generateFieldCropCancelReasonSelectChoices(): AnswerDialogContentType.SelectChoice1Multiple {
        return AnswerDialogContentType.SelectChoice1Multiple(
            this.fieldCropCancelReasonList?.map {
                toSelectChoiceItem(it.id, it.name)
            }
        )
    }
}
