/*
 * Draws a tappable empty-state card for a field list, with a title and a fixed call to create a
 * field, plus two previews that show it with different titles. A field image and a text card share
 * one bottom-start Box. The image is layered above the card, and the card's text is pushed right
 * by padding so it sits beside the image rather than under it. Colours and text styles come from
 * the design-system composition locals, so the card must be shown inside the app theme.
 */
package com.garderia.mainpageui.main.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import androidx.compose.ui.zIndex
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.icon.AgriFarmerIcon
import com.garderia.designsystem.theme.AgriFarmTheme

/**
 * The caller supplies the size and position through modifier and the title text. The "create
 * field" label is always the same string resource. When no onClick is given, a tap does nothing.
 */
@Composable
fun EmptyFieldCard(
    modifier: Modifier,
    title: String,
    onClick: () -> Unit = {}
) {
    // Both locals are read from the nearest theme provider, which the previews supply through
    // AgriFarmTheme.
    val color = LocalAgriFarmerColor.current
    val textStyle = LocalAgriFarmerTextStyle.current


    // The clickable sits on the outer Box, so a tap on the image or on the card runs the same
    // onClick. Both children align to the bottom-start corner, and zIndex 2 on the image against 1
    // on the card draws the image on top where they overlap.
    Box(
        modifier = modifier.clickable { onClick() },
        contentAlignment = Alignment.BottomStart
    ) {
        // Field image
        Image(
            painter = painterResource(com.garderia.core_design_system.R.drawable.ic_field),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 16.dp, bottom = 8.dp)
                .width(80.dp)
                .height(80.dp)
                .clip(RoundedCornerShape(16.dp))
                .zIndex(2f)
        )
        // Card with text content
        Card(
            modifier = Modifier
                .wrapContentSize()
                .zIndex(1f),
            shape = RoundedCornerShape(16.dp),
            elevation = CardDefaults.cardElevation(4.dp)
        ) {
            // The background is applied before the padding, so the white fill covers the padded
            // area too. The start inset is 16 + 96 = 112 dp, while the image spans 16 to 96 dp
            // from the left. This leaves a 16 dp gap between the image and the text. The image is
            // 80 dp tall plus 8 dp of bottom padding, so it rises above the card's top edge
            // whenever the card is shorter than 88 dp.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(color.white, RoundedCornerShape(16.dp))
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .padding(start = 96.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // IntrinsicSize.Max makes the row as wide as its content needs, and the column's
                // horizontal centring then places it.
                Row(
                    modifier = Modifier.width(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AgriFarmerText(
                        text = title,
                        color = color.textNormal700,
                        textAlign = TextAlign.Center,
                        style = textStyle.titleT6SemiBold
                    )
                }

                // Sets the vertical gap between the title and the create-field row.
                Spacer(modifier = Modifier.height(6.dp))

                // Create Field section
                Row(
                    modifier = Modifier.width(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // The icon is decorative because the label beside it carries the meaning.
                    Icon(
                        imageVector = AgriFarmerIcon.add,
                        contentDescription = null,
                        modifier = Modifier
                            .width(24.dp)
                            .height(24.dp),
                        tint = color.green400
                    )

                    // Separates the icon from its label by 8 dp.
                    Spacer(modifier = Modifier.width(8.dp))

                    // Uses the same green tint as the icon, so the two read as one action.
                    AgriFarmerText(
                        text = stringResource(id = com.garderia.core.R.string.field_empty_card_create_field),
                        color = color.green400,
                        textAlign = TextAlign.Start,
                        style = textStyle.titleT5SemiBold
                    )

                }
            }
        }
    }
}

/**
 * Shows the title meant for a signed-in user.
 */
@Preview(name = "1. Authorized")
@Composable
fun AuthEmptyFieldCardPreview() {
    AgriFarmTheme {
        EmptyFieldCard(
            modifier = Modifier,
            title = stringResource(id = com.garderia.core.R.string.field_empty_card_title)
        )
    }
}

/**
 * Shows the same card with the title meant for a guest without a user.
 */
@Preview(name = "2. Guest")
@Composable
fun GuestEmptyFieldCardPreview() {
    AgriFarmTheme {
        EmptyFieldCard(
            modifier = Modifier,
            title = stringResource(id = com.garderia.core.R.string.field_empty_card_title_without_user)
        )
    }
}
