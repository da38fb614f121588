/*
 * Draws a tappable information card: a white rounded box with a thin outline, holding one row of
 * an optional icon, a title of up to two lines and a localized "view information" label. Spacing,
 * colors and text styles come from composition locals, so the card is expected to sit inside the
 * app theme, as the previews do with AgriFarmTheme. The three previews cover the default icon, no
 * icon and an overlong title.
 */
package com.garderia.designsystem.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import com.garderia.core_design_system.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme

/**
 * The icon defaults to the document drawable, and passing null hides it. Callers must pass title
 * and onClick by name or after modifier, because modifier comes first.
 */
@Composable
fun AgriFarmerInfoCard(
    modifier: Modifier = Modifier,
    title: String,
    icon: Int? = R.drawable.ic_document,
    onClick: () -> Unit,
) {
    val dimensions = LocalSpacing.current
    val color = LocalAgriFarmerColor.current
    val textStyle = LocalAgriFarmerTextStyle.current
    // One radius is shared by the fill and the outline so that their corners line up.
    val borderRadius = 8.dp

    // Background and border come before padding, so they cover the full card. Clickable comes
    // after padding, so taps and the ripple cover only the inner padded area.
    Column(
        modifier = modifier
            .background(
                color = color.white,
                shape = RoundedCornerShape(borderRadius)
            )
            .border(
                width = 1.dp,
                shape = RoundedCornerShape(borderRadius),
                color = color.base400
            )
            .padding(dimensions.spaceMedium)
            .clickable { onClick() }
    ) {
        // Top alignment keeps the icon and label level with the title's first line when the title
        // wraps.
        Row(
            verticalAlignment = Alignment.Top
        ) {
            // The icon is optional; nothing is drawn when it is null
            when (icon) {
                null -> Unit
                else -> Image(
                    painter = painterResource(icon),
                    contentDescription = "icon document"
                )
            }
            // This spacer is kept even without an icon, so a null icon leaves a small gap before
            // the title.
            Spacer(modifier = Modifier.width(dimensions.spaceSmall))

            // The weight gives the title whatever width remains after the icon and label are
            // measured, so a long title wraps and is cut off at two lines rather than pushing the
            // label out.
            AgriFarmerText(
                modifier = Modifier.weight(1f),
                text = title,
                color = color.textNormal700,
                maxLines = 2,
                style = textStyle.bodyB3Medium
            )
            Spacer(modifier = Modifier.width(dimensions.spaceSmall))

            // This label string comes from the core module's resources, not from the design-system
            // R used for the icon.
            AgriFarmerText(
                text = stringResource(com.garderia.core.R.string.button_view_information),
                color = color.textLighter400,
                style = textStyle.displayD7Regular
            )
        }
    }
}

@Preview
@Composable
fun AgriFarmerinfoCardPreview() {
    AgriFarmTheme {
        AgriFarmerInfoCard(
            title = "Bài bệnh 2 gần đây xuất hiện ở nhiều vùng",
            onClick = {}
        )
    }
}

@Preview
@Composable
fun AgriFarmerinfoCardNoIconPreview() {
    AgriFarmTheme {
        AgriFarmerInfoCard(
            title = "Bài bệnh 2 gần đây xuất hiện ở nhiều vùng",
            onClick = {},
            icon = null
        )
    }
}

@Preview
@Composable
fun AgriFarmerinfoLongTextCardPreview() {
    AgriFarmTheme {
        // This long title exercises the two-line limit.
        AgriFarmerInfoCard(
            title = """Thông tin bênh 3, xuất hiện nhiều tại Đồng bằng song Hồng, Thông tin bênh 3, xuất hiện nhiều tại Đồng bằng song Hồng, Thông tin bênh 3, xuất hiện nhiều tại Đồng bằng song Hồng, Thông tin bênh 3...""".trimIndent(),
            onClick = {}
        )
    }
}
