package com.garderia.designsystem.component.menuitem.model

/**
 * @param enable To be abled or disabled
 */
class AgriFarmMenuItem(
    val content: AgriFarmMenuItemContent,
    val enable: Boolean,
    val onClick: () -> Unit = {},
)
