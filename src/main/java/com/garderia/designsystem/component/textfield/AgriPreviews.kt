package com.garderia.designsystem.component.textfield

import androidx.compose.ui.tooling.preview.Preview

/**
 * The text fields' previews: light and dark, on a background.
 */
@Preview(name = "light", showBackground = true)
@Preview(name = "dark", showBackground = true, uiMode = 0x20)
annotation class AgriPreviews
