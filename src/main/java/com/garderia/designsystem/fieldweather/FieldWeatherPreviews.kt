package com.garderia.designsystem.fieldweather

import androidx.compose.ui.tooling.preview.Preview

/**
 * The field weather cards' previews in the light and dark theme.
 */
@Preview(name = "light", showBackground = true)
@Preview(name = "dark", showBackground = true, uiMode = 0x20)
annotation class AgriFarmThemePreviews
