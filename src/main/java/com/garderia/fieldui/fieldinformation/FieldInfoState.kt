/*
 * Immutable snapshot of the field information screen, holding a crop, name, image, selection list,
 * dialog and loading flags, and a pending UI event. Every property has a default, so a no-argument
 * call gives a starting state, and as a data class it is updated with copy rather than mutation.
 */
package com.garderia.fieldui.fieldinformation

import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.consumed
import com.garderia.fielddomain.model.field.FieldCrop

data class FieldInfoState(
    val uiEvent: StateEvent<FieldInfoUiEvent> = consumed(),
    val fieldCrop: FieldCrop? = null,
    val fieldName: String = "",
    val fieldImage: ImageType = ImageType.ImageUrl(""),
    val selectList: List<SelectedFieldItem> = emptyList(),
    val isShowNormalErrorDialog: Boolean = false,
    val isLoading: Boolean = false,
    val isShowSuccessDialog: Boolean = false,
    val isShowDialogFieldName: Boolean = false,
    val isShowCreateFieldSuccessDialog: Boolean = false,
    val visibleNetworkUnavailableDialog: Boolean = false,
    val showErrorNameSame: Boolean = false,
    val harvestDuration: Int? = null,
    val newFieldCropId: Int? = null,
    val isShowDialogPreviewPolygon: Boolean = false,
    val isShowDialogFieldNameReCrop: Boolean = false,
    val fieldInfoType: FieldInfoType = FieldInfoType.Normal,
    val isInitialized: Boolean = false,
    val isBlockAction: Boolean = false,
)
