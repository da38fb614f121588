/*
 * Draws one full-width option row for a single-choice answer, with a radio icon and a title, and
 * reports taps to the caller. The caller owns the selection: `selected` picks the border, fill and
 * icon, and a tap only calls `onClick`, so the row changes only when the caller passes a new
 * `selected` value. Colors and text styles come from the app's composition locals, so the row must
 * be composed inside whatever provides them.
 */
package com.garderia.designsystem.component.answer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.core_design_system.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText

@Composable
fun AnswerTypeSelectChoiceSingleItem(
    title: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    val style = LocalAgriFarmerTextStyle.current
    val color = LocalAgriFarmerColor.current

    // Border and background come before padding, so both span the full row width and share the
    // same 8dp rounded shape, while the 12dp padding insets only the content.
    Box(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = if (selected) color.green300 else color.outlineGray,
                shape = RoundedCornerShape(8.dp)
            )
            .background(
                color = if (selected) color.green50 else color.white,
                shape = RoundedCornerShape(8.dp)
            )
            .fillMaxWidth()
            .padding(12.dp)
            .clickable {
                onClick()
            }
        , contentAlignment = Alignment.TopStart

    ) {
        Row (
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The drawable follows `selected`, and the content description embeds the raw boolean,
            // for example "image true" when selected.
            Image(
                painter = painterResource(
                    id = if (selected) R.drawable.ic_radio_checked else R.drawable.ic_radio_un_check
                )
                , contentDescription = "image ${selected}",
                modifier = Modifier.size(24.dp)
            )
            // A Spacer has no content of its own, so horizontal padding of 8dp on each side gives
            // a 16dp gap between icon and title.
            Spacer(modifier = Modifier.padding(horizontal = 8.dp))

            // Title color and style stay the same in both states; only the frame and icon show
            // selection.
            AgriFarmerText(
                text = title,
                color = color.base700,
                style = style.displayD7SemiBold
            )
        }
    }
}

/**
 * The two previews render the same label unselected and selected so both states can be compared.
 */
@Preview(showBackground = true)
@Composable
fun AnswerTypeSelectChoiceSinglePreview() {
    AnswerTypeSelectChoiceSingleItem(
        "RadioButton",
        selected = false,
        onClick = {}
    )
}

@Preview(showBackground = true)
@Composable
fun AnswerTypeSelectChoiceSingleSelectedPreview() {
    AnswerTypeSelectChoiceSingleItem(
        "RadioButton",
        selected = true,
        onClick = {}
    )
}
