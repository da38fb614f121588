package com.garderia.designsystem.component.text

import androidx.compose.ui.tooling.preview.Preview

/**
 * The texts' previews in the light and dark theme.
 */
@Preview(name = "light", showBackground = true)
@Preview(name = "dark", showBackground = true, uiMode = 0x20)
annotation class ThemePreviews

/**
 * A preview the size of a phone screen, for components laid out on a whole screen.
 */
@Preview(name = "full screen", showBackground = true, widthDp = 360, heightDp = 640)
annotation class AgriFarmerFullScreenPreview
