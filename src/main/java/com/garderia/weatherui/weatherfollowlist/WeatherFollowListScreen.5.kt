/*
 * Wraps a Material bottom sheet scaffold so that both the main content and the sheet content
 * receive a value derived from the sheet's drag progress. A LaunchedEffect recomputes two local
 * states from the sheet state: an alpha passed to the screen content, and a fraction passed to the
 * sheet content that also scales the sheet's top corner radius.
 */
package com.garderia.weatherui.weatherfollowlist

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Bottom sheet scaffold whose top corner radius and content alpha follow the sheet's drag progress.
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
internal fun BottomSheetLayout(
    peekHeight: Dp,
    content: @Composable (Float) -> Unit,
    sheetContent: @Composable (Float) -> Unit
) {
    // The sheet starts collapsed, and the no-bounce, high-stiffness spring makes it settle quickly
    // without overshooting.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(
            initialValue = BottomSheetValue.Collapsed, // Initial state of the BottomSheet
            animationSpec =
            SpringSpec(dampingRatio = Spring.DampingRatioNoBouncy, stiffness = Spring.StiffnessHigh)
        )
    )
    var alphaScreen by remember { mutableStateOf(0f) }
    var progressFraction by remember { mutableStateOf(0f) }

    // Keyed on both progress and currentValue, so the effect reruns on every progress change while
    // dragging as well as when the settled value flips.
    LaunchedEffect(scaffoldState.bottomSheetState.progress, scaffoldState.bottomSheetState.currentValue) {
        // Settled collapsed: screen alpha is 0 and the corners are fully rounded.
        if (scaffoldState.bottomSheetState.currentValue == BottomSheetValue.Collapsed && scaffoldState.bottomSheetState.progress == 1f) {
            alphaScreen = 0.0f
            progressFraction = 1f
        } else if (scaffoldState.bottomSheetState.currentValue == BottomSheetValue.Expanded && scaffoldState.bottomSheetState.progress == 1f) {
            alphaScreen = 1f
            progressFraction = 0.0f
        } else {
            // While collapsed, alpha only rises toward progress. For example, alpha 0.2 and
            // progress 0.3 give alpha 0.3 and fraction 0.7.
            if (alphaScreen < scaffoldState.bottomSheetState.progress && scaffoldState.bottomSheetState.currentValue == BottomSheetValue.Collapsed) {
                alphaScreen = scaffoldState.bottomSheetState.progress
                progressFraction = 1f - scaffoldState.bottomSheetState.progress
            } else {
                // For example, progress 0.3 gives alpha 0.7 and fraction 0.3.
                alphaScreen = 1f - scaffoldState.bottomSheetState.progress
                progressFraction = scaffoldState.bottomSheetState.progress
            }
        }
    }

    // A fraction of 1 gives 16.dp, 0.5 gives 8.dp, and 0 gives square corners.
    val topRadius = 16.dp * progressFraction

    BottomSheetScaffold(
        sheetContent = { sheetContent(progressFraction) },
        scaffoldState = scaffoldState,
        sheetShape = RoundedCornerShape(topStart = topRadius, topEnd = topRadius),
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.White,
        sheetPeekHeight = peekHeight,
        backgroundColor = Color.Transparent,
        content = {
            content(alphaScreen)
        }

    )
}
