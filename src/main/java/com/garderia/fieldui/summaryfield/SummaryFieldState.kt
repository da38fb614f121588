/*
 * Holds everything the field summary step renders: the field crop with its name, area text, image
 * and polygon, plus the harvest duration, the step mode, and flags for loading, the success,
 * error, name and polygon-preview dialogs, initialization and blocked actions.
 */
package com.garderia.fieldui.summaryfield

import com.garderia.designsystem.image.ImageType
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.model.field.PolygonFieldData
import com.garderia.fieldui.fieldinformation.SelectedFieldItem
import com.garderia.fieldui.step.FieldStepMode

/**
 * Every property has a default, so SummaryFieldState() gives a Create-mode state with no field,
 * empty text, null harvest duration and every flag false.
 */
data class SummaryFieldState(
    var field: FieldCrop? = null,
    val selectList: List<SelectedFieldItem> = emptyList(),
    val fieldName: String = "",
    val fieldAreaText: String = "",
    val fieldImage: ImageType? = null,
    var polygonFieldData: PolygonFieldData? = null,
    var isLoading: Boolean = false,
    var isShowingSuccessDialog: Boolean = false,
    var isShowingNormalErrorDialog: Boolean = false,
    var mode: FieldStepMode = FieldStepMode.Create,
    val harvestDuration: Int? = null,
    var isShowDialogFieldName: Boolean = false,
    val showErrorNameSame: Boolean = false,
    val isShowDialogPreviewPolygon: Boolean = false,
    val isInitialized: Boolean = false,
    val isBlockAction: Boolean = false,
)
