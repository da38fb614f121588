/*
 * Supplies navigation colours read during composition, so every function must be called from a
 * composable. Content and selected colours come from the app palette, and the indicator colour
 * comes from the Material colour scheme.
 */
package com.garderia.designsystem.navigation

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

import com.garderia.designsystem.localAgriFarmerColor

object AgriFarmerNavigationDefaults {

    @Composable
    fun navigationContentColor() = localAgriFarmerColor.current.base700

    @Composable
    fun navigationSelectedItemColor() = localAgriFarmerColor.current.green400

    @Composable
    fun navigationIndicatorColor() = MaterialTheme.colorScheme.primaryContainer
}
