/*
 * Wraps the shared AnimationDialog around one fixed Lottie animation loaded from raw resources, so
 * callers supply only the title, description and callbacks. A light/dark preview shows it with
 * every default.
 */
package com.garderia.mainpageui.main.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.garderia.core_design_system.R
import com.garderia.designsystem.dialog.AnimationDialog
import com.garderia.designsystem.theme.AgriFarmTheme

@Composable
fun AnimationTutorialDialog(
    title: String? = null,
    description: String? = null,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // A null title or description is passed through as is. Both callbacks default to no-ops, so
    // the dialog cannot close itself unless the caller handles onDismiss.
    AnimationDialog(
        textTopic = title,
        textDetail = description,
        animation = LottieCompositionSpec.RawRes(R.raw.tutorial_drawpoly_animate),
        onFinished = { onConfirm() },
        onDismissDialog = onDismiss
    )
}

@PreviewLightDark
@Composable
fun Preview_AnimationTutorialDialog() {
    AgriFarmTheme {
        AnimationTutorialDialog()
    }
}
