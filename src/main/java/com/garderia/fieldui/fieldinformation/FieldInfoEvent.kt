/*
 * Lists the events the field information screen can send as a sealed hierarchy, so a `when` over
 * them can cover every case without an else branch. Objects carry no data. Data classes carry
 * either a show flag or a field name, and there are separate confirm, cancel and clear-error
 * events for the normal field-name flow and the re-crop flow.
 */
package com.garderia.fieldui.fieldinformation

sealed class FieldInfoEvent {
    object OnClickBack: FieldInfoEvent()
    data class OnSetShowNormalErrorDialog(val isShow: Boolean): FieldInfoEvent()
    data class OnSetShowToastSuccess(val isShow: Boolean): FieldInfoEvent()
    object OnNavigateToMainPage: FieldInfoEvent()
    object OnRetry: FieldInfoEvent()
    /**
     * The name is passed exactly as entered, and this type does no validation.
     */
    data class OnConfirmFieldName(val fieldName: String): FieldInfoEvent()
    data class OnConfirmFieldNameReCrop(val fieldName: String): FieldInfoEvent()
    object OnCanceledFieldName: FieldInfoEvent()
    object OnCancelFieldNameReCrop: FieldInfoEvent()
    object OnClickEditFieldName: FieldInfoEvent()
    object OnClickEditField: FieldInfoEvent()
    object OnClickReCropField: FieldInfoEvent()
    object OnClickInstantUse: FieldInfoEvent()
    object OnClickViewPolygon: FieldInfoEvent()
    object OnClosePreviewPolygon: FieldInfoEvent()
    object OnClearErrorTextFieldName: FieldInfoEvent()
    object OnClearErrorTextFieldNameReCrop: FieldInfoEvent()
    object OnChangeMapType: FieldInfoEvent()
}
