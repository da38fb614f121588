package com.garderia.designsystem.component.bottomsheet.model

/**
 * @param content BottomSheet Item 구성 요소.
 * */
data class AgriFarmBottomSheetItem (
    val content: AgriFarmBottomSheetItemContent,
    val enable: Boolean,
    val onClick: () -> Unit = {},
)
