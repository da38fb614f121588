/*
 * Describes one animated navigation bar entry: two drawables, a description string resource, its
 * selection state and a click handler.
 */
package com.garderia.designsystem.animationnavigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.Modifier

/**
 * isSelected is a plain var, so changing it does not notify Compose.
 */
data class AgriFarmerAnimationNavigationBarItem(
    val modifier: Modifier = Modifier,
    @DrawableRes val backgroundIcon:Int,
    @DrawableRes val icon :Int,
    var isSelected :Boolean,
    @StringRes val description :Int,
    val onClick : () -> Unit
)
