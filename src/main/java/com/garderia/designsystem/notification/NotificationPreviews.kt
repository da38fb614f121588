package com.garderia.designsystem.notification

import androidx.compose.ui.tooling.preview.Preview

/**
 * The notification cards' previews: one card on a background, phone width.
 */
@Preview(name = "notification", showBackground = true, widthDp = 360)
annotation class AgriFarmerPreviewContext
