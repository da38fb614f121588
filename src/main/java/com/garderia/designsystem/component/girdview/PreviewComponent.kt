package com.garderia.designsystem.component.girdview

import androidx.compose.ui.tooling.preview.Preview

/**
 * A preview of one component on a background.
 */
@Preview(name = "component", showBackground = true)
annotation class PreviewComponent
