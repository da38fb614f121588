/*
 * Carries a single Dp value: the corner size for a button.
 */
package com.garderia.designsystem.component.button.style

import androidx.compose.ui.unit.Dp

data class AgriFarmButtonType(val cornerSize: Dp)
