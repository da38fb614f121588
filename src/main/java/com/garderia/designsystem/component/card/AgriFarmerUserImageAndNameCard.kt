/*
 * Renders a profile header: a circular user image loaded from a URL, then an optional name and an
 * optional subtitle, all centred in one column. When isClickable is true, a "change image" pill is
 * drawn over the bottom of the image. Both the image and the pill call the same onClick. Spacing,
 * text styles and colours come from composition locals, so the card takes its look from whatever
 * theme provider wraps it. The preview functions show the card with and without a name, a subtitle
 * and clickability.
 */
package com.garderia.designsystem.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.core_design_system.R
import com.garderia.designsystem.localAgriFarmerColor
import com.garderia.designsystem.localAgriFarmerTextStyle
import com.garderia.designsystem.localSpacing
import com.garderia.designsystem.component.text.AgriFarmerDynamicText
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.image.CircularImageWithBorder
import com.garderia.designsystem.image.ImageType

/**
 * imageUrl is the only required argument. A null name or subTitle drops that text entirely rather
 * than leaving an empty row, and isClickable controls both image clicks and whether the pill
 * appears.
 */
@Composable
fun AgriFarmerUserImageAndNameCard(
    modifier: Modifier = Modifier,
    name: String? = null,
    subTitle: String? = null,
    imageUrl: String,
    isClickable: Boolean = true,
    onClick: () -> Unit = {}
) {
    val spacing = localSpacing.current
    val textStyle = localAgriFarmerTextStyle.current
    val color = localAgriFarmerColor.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // BottomCenter alignment stacks the pill, which is drawn after the image, on top of the
        // image's lower edge, so the two overlap instead of sitting one under the other.
        Box(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.BottomCenter
        ) {
            // When the pill is shown, spaceSmall bottom padding lifts the image off the Box's
            // bottom edge, so the pill hangs partly below the image. Without the pill, the default
            // spacing is used instead.
            Row(
                modifier = Modifier
                    .padding(bottom = if (isClickable) spacing.spaceSmall else spacing.default),
                verticalAlignment = Alignment.Top
            ) {
                // The modifier is clipped to a circle before clickable, so the click indication
                // follows the round image. With isClickable false, the image still draws but
                // ignores taps. The 70dp image sits inside a 140dp green50 content area.
                CircularImageWithBorder(
                    image = ImageType.ImageUrl(imageUrl),
                    contentDescription = "Image Profile",
                    placeholder = R.drawable.ic_user_placeholder,
                    placeholderModifier = Modifier.size(70.dp),
                    modifier = Modifier.size(140.dp).background(color.green50)
                        .clip(CircleShape)
                        .clickable(
                            enabled = isClickable,
                            onClick = onClick
                        ),
                    borderColor = color.green400
                )
            }

            // The pill exists only when isClickable is true, so its own clickable needs no enabled
            // flag.
            if (isClickable) {
                // clickable comes after padding, so only the inner content area reacts to taps.
                // The 8dp and 4dp padding ring is painted green but is not tappable.
                Row(
                    modifier = Modifier
                        .background(
                            color = color.green400,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                        .clickable(
                            onClick = {
                                onClick()
                            }
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This label comes from the core module's string resources, while the
                    // placeholder drawable above comes from the design-system R.
                    AgriFarmerText(
                        text = stringResource(com.garderia.core.R.string.profile_text_change_image),
                        color = color.white,
                        style = textStyle.bodyB6Medium
                    )
                }
            }

        }
        // spaceMedium padding on both sides narrows the text below the column width, so long names
        // wrap within it, up to the three-line limit passed here.
        if (name != null) {
            AgriFarmerDynamicText(
                modifier = Modifier
                    .padding(
                        start = spacing.spaceMedium,
                        top = spacing.spaceSmall,
                        end = spacing.spaceMedium
                    )
                    .align(Alignment.CenterHorizontally),
                text = name,
                color = color.textNormal700,
                textAlign = TextAlign.Center,
                style = textStyle.headerH2Bold,
                highlightStyle = textStyle.headerH4Bold,
                collapsedLines = 3
            )
        }

        // The subtitle has no modifier of its own and is centred only by the column's
        // CenterHorizontally alignment.
        if (subTitle != null) {
            AgriFarmerText(
                text = subTitle,
                color = color.textLight500,
                style = textStyle.bodyB1BodyMedium
            )
        }
    }
}

/**
 * Each preview wraps the card in a full-width Box and aligns the card to Center, so the card sits
 * in the middle regardless of the Box's TopStart default.
 */
@Preview(showBackground = true)
@Composable
fun PreviewProfileScreen() {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        AgriFarmerUserImageAndNameCard(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    horizontal = 16.dp,
                ),
            name = "name",
            imageUrl = "imageUrl",
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewProfileWithSubTitleScreen() {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        AgriFarmerUserImageAndNameCard(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    horizontal = 16.dp,
                ),
            name = "name",
            subTitle = "CV 0000000000",
            imageUrl = "imageUrl",
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewProfileWithoutNameAndSubTitleScreen() {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        AgriFarmerUserImageAndNameCard(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    horizontal = 16.dp,
                ),
            imageUrl = "imageUrl",
        )
    }
}

/**
 * With isClickable false, this preview shows no pill and uses the smaller default bottom padding
 * under the image.
 */
@Preview(showBackground = true)
@Composable
fun PreviewProfileWithoutClickableScreen() {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        AgriFarmerUserImageAndNameCard(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    horizontal = 16.dp,
                ),
            name = "name",
            imageUrl = "imageUrl",
            isClickable = false
        )
    }
}
