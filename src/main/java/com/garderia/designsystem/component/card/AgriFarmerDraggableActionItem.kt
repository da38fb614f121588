/*
 * Describes one action entry: drawable icon and string label as resource ids, content color, and
 * click callback.
 */
package com.garderia.designsystem.component.card

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

data class AgriFarmerDraggableActionItem(
    @DrawableRes val iconResId: Int,
    @StringRes val labelResId: Int,
    val onClick: () -> Unit,
    val contentColor: Color,
)
