/*
 * Shows a harvest duration as a white column with a bold localized header and, 12 dp below it, the
 * number followed by a localized unit. A null number is shown as a dash. The preview renders it
 * inside the app theme.
 */
package com.garderia.fieldui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme

@Composable
fun FieldHarvestDuration(integer: Int?) {
    // Composition locals resolve to whatever the enclosing theme provides, so the text styles and
    // colors follow the caller's theme.
    val style = LocalAgriFarmerTextStyle.current
    val dimensions = LocalSpacing.current
    val color = LocalAgriFarmerColor.current

    Column(modifier = Modifier.background(color.white), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        AgriFarmerText(text = stringResource(id = R.string.field_information_harvest_duration), style = style.headerH5Bold)

        Spacer(modifier = Modifier.height(12.dp))

        AgriFarmerText(
            text = "${integer ?: "-"} ${stringResource(id = R.string.field_information_harvest_duration_unit)}",
            style = style.bodyB3Medium
        )
    }
}

@Preview
@Composable
fun FieldHarvestDurationPreview() {
    // The theme wrapper supplies the text styles and colors that the component reads from
    // composition locals.
    AgriFarmTheme {
        FieldHarvestDuration(31)
    }
}
