/*
 * Lists, as a sealed hierarchy, every event the summary field screen can send. Events that carry
 * no data are singleton objects, and the two that carry input are data classes.
 */
package com.garderia.fieldui.summaryfield

sealed class SummaryFieldEvent {
    object OnInit : SummaryFieldEvent()

    /**
     * Carries the time on task, plus an optional edit value that defaults to null.
     */
    data class OnClickConfirm(
        val timeOnTask: Int,
        val edit: String? = null,
    ) : SummaryFieldEvent()

    object OnOpenSuccessDialog : SummaryFieldEvent()

    object OnChangeMapType : SummaryFieldEvent()

    object ShowToastSuccess : SummaryFieldEvent()

    object OnClickConfirmNormalErrorDialog : SummaryFieldEvent()

    object OnClickViewPolygon : SummaryFieldEvent()

    object OnClickEditFieldName : SummaryFieldEvent()

    object OnClosePreviewPolygon : SummaryFieldEvent()

    object OnClickBack : SummaryFieldEvent()

    object OnCanceledFieldName : SummaryFieldEvent()

    object OnClearErrorTextFieldName : SummaryFieldEvent()

    data class OnConfirmFieldName(val fieldName: String) : SummaryFieldEvent()
}
