/*
 * Renders a design-system on/off switch by delegating to the Material3 Switch with a fixed
 * palette: a green track when on, a light gray track and border when off, and a white thumb in
 * both states. It keeps no state of its own, so the caller must store the value passed to
 * onSwitchChange and feed it back as checked. The two previews show each fixed state inside the
 * preview theme.
 */
package com.garderia.designsystem.component.switch_

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.garderia.designsystem.theme.AgriFarmThemePreview

@Composable
fun Switch(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    onSwitchChange: (Boolean) -> Unit,
) {
    // The unchecked border and track share one gray, so the off state reads as a single flat pill
    // with no visible outline.
    val uncheckedBorderColor = Color(0xffe0e0e0)
    val checkedColor = Color(0xff07a721)
    val uncheckedTrackColor = Color(0xffe0e0e0)
    val dotColor = Color(0xffffffff)

    val switchColors = SwitchDefaults.colors(
        checkedThumbColor = dotColor, checkedTrackColor = checkedColor,
        uncheckedThumbColor = dotColor, uncheckedTrackColor = uncheckedTrackColor,
        uncheckedBorderColor = uncheckedBorderColor
    )

    // The named arguments onCheckedChange, thumbContent and colors match only the Material3
    // overload, so this call does not recurse into this function.
    Switch(
        checked = checked,
        onCheckedChange = onSwitchChange,
        modifier = modifier,
        thumbContent = {
            Box(
                modifier = Modifier
                    .size(SwitchDefaults.IconSize)
                    .clip(CircleShape)
                    .background(dotColor)
            )
        },
        colors = switchColors
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewSwitchOn() {
    AgriFarmThemePreview {
        Switch(checked = true, onSwitchChange = {})
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewSwitchOff() {
    AgriFarmThemePreview {
        Switch(checked = false, onSwitchChange = {})
    }
}
