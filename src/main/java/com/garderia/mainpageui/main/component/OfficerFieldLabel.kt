/*
 * Draws a thin full-width label with a light blue rounded background, showing a paper-lock icon
 * followed by the officer field label string, centered as one group. Colors and text styles come
 * from the design system's composition locals, so it needs the theme around it, as the preview
 * provides. The icon is taken from the design-system resources and the text from the core
 * resources, so both references are fully qualified.
 */
package com.garderia.mainpageui.main.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme

@Composable
internal fun OfficerFieldLabel(
    modifier: Modifier = Modifier,
) {
    val color = LocalAgriFarmerColor.current
    val textStyle = LocalAgriFarmerTextStyle.current
    // Clipping comes before background so the fill takes the 8dp rounded shape, and padding comes
    // after so content is inset inside the fill; the 2dp vertical padding leaves the 24dp icon to
    // set the height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(color.blue50)
            .padding(horizontal = 12.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(com.garderia.core_design_system.R.drawable.ic_paper_lock),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = color.black
        )

        // This 4dp gap sits between icon and text, and Arrangement.Center centers the whole group
        // rather than each child separately.
        Spacer(modifier = Modifier.width(4.dp))
        AgriFarmerText(
            text = stringResource(com.garderia.core.R.string.field_label_officer),
            color = color.textNormal700,
            textAlign = TextAlign.Center,
            style = textStyle.bodyB3Medium,
        )
    }
}

@Preview
@Composable
fun OfficerFieldLabelPreview() {
    AgriFarmTheme {
        OfficerFieldLabel()
    }
}
