/*
 * Renders a rounded, bordered card that shows a contract number on one line and, below it, a
 * calendar icon next to the contract date, and it calls onClick when tapped. Spacing, text styles
 * and colors are read from composition locals. The two previews provide these by wrapping the card
 * in AgriFarmTheme, and one of them uses an overlong number to test the single-line limit.
 */
package com.garderia.designsystem.user

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme

@Preview
@Composable
fun ContractItemPreview() {
    // The theme wrapper supplies the spacing, text style and color locals that ContractItem reads.
    AgriFarmTheme {
        ContractItem(
            modifier = Modifier.fillMaxWidth(),
            contractNumber = "CV123213",
            contractDate = "9 มกราคม 2556",
            onClick = { },
        )
    }
}

@Preview
@Composable
fun ContractItemWithLongTextPreview() {
    AgriFarmTheme {
        // This very long number exercises maxLines = 1 on the header text.
        ContractItem(
            modifier = Modifier.fillMaxWidth(),
            contractNumber = "CV23123890148390289203823123213",
            contractDate = "9 มกราคม 2556",
            onClick = { },
        )
    }
}

@Composable
fun ContractItem(modifier: Modifier = Modifier, contractNumber: String?, contractDate: String, onClick: () -> Unit) {
    val spacing = LocalSpacing.current
    val textStyle = LocalAgriFarmerTextStyle.current
    val color = LocalAgriFarmerColor.current
    // One shape is shared by background and border so the fill and the stroke have matching
    // corners.
    val shape = RoundedCornerShape(size = 8.dp)

    // Modifier order matters: background and border come before padding, so they cover the whole
    // card. clickable comes after padding, so only the area inside the spaceMedium inset responds
    // to taps.
    Column(
        modifier = modifier
            .background(color = color.white ,shape)
            .border(width = 1.dp, color = color.base400, shape)
            .padding(all = spacing.spaceMedium)
            .clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null contractNumber is formatted as "-", so the label is still shown with a
        // placeholder.
        AgriFarmerText(
            text = stringResource(R.string.user_contract_number, contractNumber ?: "-"),
            color = color.textNormal700,
            maxLines = 1,
            style = textStyle.headerH6Bold,
        )
        Spacer(modifier = Modifier.height(spacing.spaceSmall))
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon comes from the design-system module's R, while both strings come from
            // core's R.
            Image(
                painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_calendar_contract),
                contentDescription = "calendar",
            )
            Spacer(modifier = Modifier.width(spacing.spaceSmall))

            // contractDate is non-null and inserted into the resource unchanged.
            AgriFarmerText(
                text = stringResource(R.string.user_contract_date, contractDate),
                color = color.textNormal700,
                maxLines = 1,
                style = textStyle.bodyHighlightBh5SemiBold,
            )
        }

    }
}
