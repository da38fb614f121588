/*
 * Centres one rounded button in a full-width row, so the button wraps its label instead of
 * stretching. The label's colour comes from the same ButtonColors passed to the Button, chosen by
 * enabled state.
 */
package com.garderia.designsystem.component.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText

/**
 * A full-width row holding one button as wide as its label, centred; the label takes the
 * button's content colour.
 */
@Composable
fun RowButtonWrapContents(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        // The 16dp rounded shape replaces the default button shape; colors is the same object the
        // label reads below.
        Button(
            onClick = onClick,
            enabled = enabled,
            shape = RoundedCornerShape(16.dp),
            colors = colors,
        ) {
            // AgriFarmerText takes an explicit colour, so it is picked here from colors to follow
            // the Button's content colour in each enabled state.
            AgriFarmerText(
                text = label,
                color = if (enabled) colors.contentColor else colors.disabledContentColor,
                style = LocalAgriFarmerTextStyle.current.titleT5SemiBold,
            )
        }
    }
}
