/*
 * Supplies the animated navigation bar colours. Content and background colours come from
 * localAgriFarmerColor, and the indicator colour comes from the Material 3 color scheme.
 */
package com.garderia.designsystem.animationnavigation

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.garderia.designsystem.localAgriFarmerColor

object AgriFarmerAnimationNavigationDefaults {
    /**
     * Each getter reads a composition local or MaterialTheme, so it must be called during
     * composition.
     */
    @Composable
    fun navigationContentColor(): Color = localAgriFarmerColor.current.base700

    @Composable
    fun navigationBackgroundColor(): Color = localAgriFarmerColor.current.white


    @Composable
    fun navigationIndicatorColor(): Color = MaterialTheme.colorScheme.primaryContainer
}
