/*
 * Draws a clickable row 32dp tall with 8dp rounded corners, holding an optional icon, a spacer and
 * a text label, with default colors, text style and spacing taken from the theme's composition
 * locals. The selected flag only switches between the two background and border color pairs. The
 * row keeps no state, so the caller holds the selection and updates it from onClick.
 */
package com.garderia.designsystem.component.card

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme

/**
 * Because the caller's modifier starts the chain, any size or padding it adds sits outside the
 * rounded clip, background and border.
 */
@Composable
fun AgriFarmerIconTextVerticalCard(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes iconResId: Int? = null,
    textColor: Color = LocalAgriFarmerColor.current.textNormal700,
    //selectedStyle
    selected: Boolean = false,
    selectedBackgroundColor: Color = LocalAgriFarmerColor.current.green100,
    selectedBorderColor: Color = LocalAgriFarmerColor.current.green300,
    backgroundColor: Color = LocalAgriFarmerColor.current.base,
    borderColor: Color = Color.Transparent,
    textStyle: TextStyle = LocalAgriFarmerTextStyle.current.bodyHighlightBh4SemiBold,
    onClick: () -> Unit = {},
) {
    val dimension = LocalSpacing.current
    // Order matters here. Clip comes before background, so the fill is rounded. Clickable comes
    // after padding, so only the inner area takes taps and shows the press indication: 32dp minus
    // 4dp top and bottom leaves 24dp of height.
    Row(
        modifier = modifier
            .clip(shape = RoundedCornerShape(8.dp))
            .background(if (selected) selectedBackgroundColor else backgroundColor)
            .border(
                width = 1.dp, brush = SolidColor(
                    value = if (selected) selectedBorderColor else borderColor
                ),
                shape = RoundedCornerShape(8.dp)
            )
            .height(32.dp)
            .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
            .clickable {
                // Runs on every tap; the default empty lambda makes the row do nothing but still
                // show the press indication.
                onClick()
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {

        iconResId?.let {
            Image(
                painter = painterResource(id = iconResId), contentDescription = ""
            )
        }

        // Padding on both sides makes the spacer twice spaceExtraSmall wide, and it is drawn even
        // when there is no icon.
        Spacer(modifier = Modifier.padding(horizontal = dimension.spaceExtraSmall))

        // The label keeps textColor whether the row is selected or not.
        AgriFarmerText(
            text = text, style = textStyle, color = textColor, textAlign = TextAlign.Center
        )
    }
}

@Preview(showBackground = true)
@Composable
fun MonthlyCardViewPreview() {
    AgriFarmTheme() {

    }
}
