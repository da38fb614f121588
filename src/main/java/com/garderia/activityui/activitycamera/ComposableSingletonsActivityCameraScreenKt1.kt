/*
 * Supplies row-scoped content that draws the design system's scan-camera drawable. It serves as
 * the block behind lambda_1.
 */
package com.garderia.activityui.activitycamera

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.garderia.core_design_system.R

@Suppress("ktlint", "detekt")
internal object ComposableSingletonsActivityCameraScreenKt1 {
    /**
     * The RowScope receiver lets it be placed inside row-based slots.
     */
    val lambda: @Composable RowScope.() -> Unit = {
        Image(painter = painterResource(R.drawable.ic_scan_camera), contentDescription = "")
    }
}
