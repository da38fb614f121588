/*
 * Lays out a full-width row with a bold header text at the start and caller-supplied content at
 * the end. The header's text style, colour and spacing come from the design system's composition
 * locals. A public sample function shows the bar with a text button that carries an arrow icon.
 */
package com.garderia.designsystem.component.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.garderia.core_design_system.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.icon.Icon

import unnamed.AgriFarmTextButtonStyle
import unnamed.AgriFarmerTextButton

@Composable
internal fun AgriFarmerHeaderBar(
    header: String,
    content: @Composable () -> Unit,
) {
    val textStyle = LocalAgriFarmerTextStyle.current
    val color = LocalAgriFarmerColor.current
    val dimens = LocalSpacing.current
    // SpaceBetween pushes the header to the start and the content to the end. Padding is added
    // only at the start, so the content sits flush against the end edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = dimens.spaceMedium),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AgriFarmerText(
            text = header,
            style = textStyle.headerH4Bold,
            color = color.textNormal700,
        )

        // Runs inside the Row, so whatever it emits becomes the trailing children.
        content()
    }
}

@Composable
fun AgriFarmerHeaderBarPreviewTextWithButton() {
    // The button colour is read inside the content lambda because composition locals can only be
    // read from composable code.
    AgriFarmerHeaderBar(
        header = "ข่าวสาร",
        content = {
            val color = LocalAgriFarmerColor.current

            AgriFarmerTextButton(
                text = "abc",
                onClick = {},
                style = AgriFarmTextButtonStyle.Black,
                iconLeft = Icon.DrawableResourceIcon(
                    R.drawable.ic_arrow_right,
                ),
                iconTint = color.green400,
            )
        }
    )
}
