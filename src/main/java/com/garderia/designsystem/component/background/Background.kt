/*
 * Supplies two full-size screen backgrounds built on a Material Surface. AgriFarmerBackground
 * reads its colour and tonal elevation from LocalBackgroundTheme, using transparent and 0dp when
 * they are unspecified, and resets the absolute tonal elevation for its content.
 * AgriFarmGradientBackground paints the container colour, then a gradient from the top colour over
 * the upper half and one into the bottom colour over the lower half, each skipped when its colour
 * is unspecified.
 */
package com.garderia.designsystem.component.background

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.LocalAbsoluteTonalElevation
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.theme.GradientColors
import com.garderia.designsystem.theme.LocalBackgroundTheme
import com.garderia.designsystem.theme.LocalGradientColors

/**
 * The app's base background: a surface in the theme's background colour and tonal elevation.
 */
@Composable
fun AgriFarmerBackground(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val color = LocalBackgroundTheme.current.color
    val tonalElevation = LocalBackgroundTheme.current.tonalElevation
    Surface(
        color = if (color == Color.Unspecified) Color.Transparent else color,
        tonalElevation = if (tonalElevation == Dp.Unspecified) 0.dp else tonalElevation,
        modifier = modifier.fillMaxSize(),
    ) {
        // A Material3 Surface adds its tonal elevation to LocalAbsoluteTonalElevation; resetting
        // it to 0 keeps surfaces inside the content from stacking on this background's elevation.
        CompositionLocalProvider(LocalAbsoluteTonalElevation provides 0.dp) {
            content()
        }
    }
}

/**
 * A vertical gradient from gradientColors.top to gradientColors.bottom over the container colour;
 * an unspecified colour is left out, so GradientColors() draws only the content.
 */
@Composable
fun AgriFarmGradientBackground(
    modifier: Modifier = Modifier,
    gradientColors: GradientColors = LocalGradientColors.current,
    content: @Composable () -> Unit,
) {
    // The colours are read here and captured by the draw lambda below.
    val currentTopColor = gradientColors.top
    val currentBottomColor = gradientColors.bottom
    Surface(
        color = if (gradientColors.container == Color.Unspecified) {
            Color.Transparent
        } else {
            gradientColors.container
        },
        modifier = modifier.fillMaxSize(),
    ) {
        Box(
            Modifier
                .fillMaxSize()
                .drawWithCache {
                    // drawWithCache builds the brushes again only when the size or the state it
                    // reads changes, not on every frame; on an 800px box the top brush fades from
                    // the top colour at y 0 to transparent at y 400.
                    val topBrush = Brush.verticalGradient(
                        0f to currentTopColor,
                        1f to Color.Transparent,
                        startY = 0f,
                        endY = size.height / 2,
                    )
                    // The mirror of the top brush: transparent at mid-height to the bottom colour
                    // at the bottom edge.
                    val bottomBrush = Brush.verticalGradient(
                        0f to Color.Transparent,
                        1f to currentBottomColor,
                        startY = size.height / 2,
                        endY = size.height,
                    )
                    onDrawBehind {
                        // Each half is drawn only when its colour is specified, so a default
                        // GradientColors paints nothing here.
                        if (currentTopColor != Color.Unspecified) drawRect(topBrush)
                        if (currentBottomColor != Color.Unspecified) drawRect(bottomBrush)
                    }
                },
        ) {
            // Content appears over the gradients, since onDrawBehind paints before the Box's
            // children.
            content()
        }
    }
}
