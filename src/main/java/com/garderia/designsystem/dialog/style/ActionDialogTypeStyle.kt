/*
 * Holds what a permission dialog shows: a required image slot, three optional texts and an
 * optional extra composable slot.
 */
package com.garderia.designsystem.dialog.style

import androidx.compose.runtime.Composable

data class ActionDialogTypeStyle(
    val image: @Composable () -> Unit,
    val textTopic: String? = null,
    val textDetail: String? = null,
    val textCheckBox: String? = null,
    val otherCompose: (@Composable () -> Unit)? = null
)
