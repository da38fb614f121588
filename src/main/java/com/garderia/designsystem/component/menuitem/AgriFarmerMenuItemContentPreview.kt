/*
 * Previews one menu item row at a fixed 48 dp height, with the language icon, two sample Thai
 * strings and a click handler that does nothing.
 */
package com.garderia.designsystem.component.menuitem

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.core_design_system.R

/**
 * Passing enable = true shows only the enabled state; the height modifier is the only sizing set
 * here.
 */
@Composable
@Preview
fun AgriFarmerMenuItemContentLanguagePreview() {
    // buttonText holds the action label and text the current value.
    AgriFarmerMenuItemContent(
        modifier = Modifier.height(48.dp),
        icon = painterResource(R.drawable.ic_language),
        text = "ไทย",
        buttonText = "เปลี่ยน",
        enable = true,
        onClick = {},
    )
}
