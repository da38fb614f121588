/*
 * Derives the ripple colour and alpha from one fixed colour through RippleTheme's default helpers;
 * the file-wide suppression permits use of the error-level deprecated RippleTheme API.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.garderia.designsystem.component.button.style

import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class AgriFarmRippleTheme(private val color: Color, private val lightTheme: Boolean = true) : RippleTheme {
    @Composable
    override fun defaultColor() = RippleTheme.defaultRippleColor(color, lightTheme)
    @Composable
    override fun rippleAlpha() = RippleTheme.defaultRippleAlpha(color, lightTheme)
}
