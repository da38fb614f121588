package com.garderia.designsystem.component.toast

import androidx.compose.runtime.Composable
import com.garderia.core_design_system.R
import com.garderia.designsystem.image.ImageType

/**
 * Toast preview content with a long, wrapping message.
 */
internal val lambda1: @Composable () -> Unit = {
    AgriFarmerToast(
        message = "This is Toast Message This is Toast Message",
        image = ImageType.RawRes(R.raw.success_save),
        show = true,
    ) {}
}

/**
 * Toast preview content with a short message.
 */
internal val lambda2: @Composable () -> Unit = {
    AgriFarmerToast(
        message = "This is Toast Message",
        image = ImageType.RawRes(R.raw.success_save),
        show = true,
    ) {}
}
