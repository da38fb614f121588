/*
 * Describes one dropdown entry; the shown text falls back to the value, and the description and
 * icon are optional.
 */
package com.garderia.designsystem.component.dropdown

import androidx.compose.runtime.Composable

data class DropDownItem(
    val id: String,
    val value: String,
    val textDisplay: String = value,
    val textDescription: String? = null,
    val icon: @Composable (() -> Unit)? = null
)
