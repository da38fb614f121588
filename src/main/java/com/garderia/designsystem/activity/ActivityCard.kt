/*
 * Renders a timeline-style activity card in Jetpack Compose. On the left is a vertical line with a
 * marker icon; on the right is an elevated card holding an image, a title, an optional
 * description, a footer that depends on the card type and an optional action button. ActivityCard
 * resolves one ActivityCardStyle and reads colours and typography from composition locals. It then
 * hands the bottom section to ActivityFooter and ActivityButton, which both switch on the same
 * ActivityCardDefaults value, so the footer and the button always describe the same type. The
 * remaining functions are previews of each type: enabled, disabled, with the button hidden and
 * with a short description.
 */
package com.garderia.designsystem.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.activity.style.ActivityCardDefaults
import com.garderia.designsystem.activity.style.ActivityCardStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.image.GlideImage
import com.garderia.designsystem.theme.AgriFarmTheme

import unnamed.AgriFarmMainButtonColorStyle
import unnamed.AgriFarmMainButtonSizeStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonSize
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton

/**
 * Lays out the timeline column, an 8dp gap and the card in one row. Every text and image argument
 * is nullable and falls back to an empty string. activityCardType always chooses the footer and
 * the button, while style, when given, only replaces the colours and the timeline icon.
 */
@Composable
fun ActivityCard(
    modifier: Modifier = Modifier,
    activityImageUrl: String? = null,
    activityTitle: String? = null,
    activityDescription: String? = null,
    footerText: String? = null,
    activityCardType: ActivityCardDefaults = ActivityCardDefaults.Current,
    onClickDoActivity: () -> Unit,
    enabled: Boolean = true,
    isEditable: Boolean? = false,
    visibleButton: Boolean = true,
    style: ActivityCardStyle? = null,
) {
    // Theme values come from composition locals, so the card takes whatever the enclosing theme
    // provides, as the previews do by wrapping it in AgriFarmTheme.
    val themeColors = LocalAgriFarmerColor.current
    val themeTypography = LocalAgriFarmerTextStyle.current
    // An explicit style replaces the type's style completely; theStyle feeds only the line colour,
    // the timeline icon and the card background below.
    val theStyle = style ?: activityCardType.getActivityCardStyle()

    // IntrinsicSize.Max sizes the row to its tallest child, so the fillMaxHeight timeline column
    // stretches exactly as tall as the card beside it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            modifier = Modifier.fillMaxHeight()
        ) {
            // TopCenter alignment overlays the icon on the 1dp line, centring both horizontally,
            // so the line appears to pass through the icon.
            Box(contentAlignment = Alignment.TopCenter) {
                // timeline line
                Spacer(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp)
                        .background(theStyle.lineColor)
                )
                // The icon sits 20dp down while the card starts 16dp down, so the icon's top lands
                // 4dp below the card's top edge (20 - 16 = 4).
                Column(
                    modifier = Modifier.padding(top = 20.dp)
                ) {
                    // Color.Unspecified disables tinting, so the drawable keeps its own colours
                    // instead of taking the current content colour.
                    Icon(
                        painter = painterResource(
                            theStyle.iconTimelineImage
                        ), contentDescription = "icon timeline", tint = Color.Unspecified
                    )
                }
            }
        }

        // This 8dp gap plus the timeline column's width is all the card gives up; weight(1f) on
        // the card takes the rest.
        Spacer(Modifier.width(8.dp))

        // The 16dp top padding is applied outside the card, so the timeline line stays visible
        // above the card's top edge.
        Card(
            modifier = Modifier
                .fillMaxHeight()
                .padding(top = 16.dp) // timeline top
                .weight(1f),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = theStyle.backgroundColor,
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 4.dp,
            ),
        ) {
            // The inner column paints the same background as the card container, so the card
            // colour also shows inside the 16dp padding.
            Column(
                modifier = Modifier
                    .background(theStyle.backgroundColor)
                    .padding(16.dp)
            ) {
                // Intrinsic max height makes this row at least as tall as the 70dp image, giving
                // the text column a bounded height for fillMaxHeight and the weighted rows.
                Row(
                    modifier = Modifier.height(IntrinsicSize.Max),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // icon + text
                    GlideImage(
                        url = activityImageUrl.orEmpty(),
                        modifier = Modifier.size(70.dp),
                        contentScale = ContentScale.Fit
                    )
                    // spacing horizontal
                    Spacer(Modifier.width(16.dp))

                    // Content
                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                    ) {
                        // HEADER TITLE //
                        // text: ActivityTitle
                        Row(
                            modifier = Modifier.weight(1f),
                            verticalAlignment = Alignment.Top
                        ) {
                            // A null title becomes an empty string, so the title row is always
                            // emitted and always holds a weight share.
                            AgriFarmerText(
                                text = activityTitle.orEmpty(),
                                color = themeColors.textNormal700,
                                style = themeTypography.headerH6Bold
                            )
                        }
                        // BODY DESCRIPTION //
                        // text: Description
                        if (!activityDescription.isNullOrEmpty()) {
                            // Emitted only for a non-null, non-empty description. When it is
                            // present, the title and description rows each have weight 1f and
                            // split the content column's height equally. When it is absent, the
                            // title row takes all of it.
                            Row(
                                modifier = Modifier.weight(1f),
                                verticalAlignment = Alignment.Top
                            ) {
                                // The null-or-empty check above smart-casts activityDescription to
                                // a non-null String here.
                                AgriFarmerText(
                                    text = activityDescription,
                                    color = themeColors.textNormal700,
                                    style = themeTypography.bodyB3Medium
                                )
                            }
                        }
                    }
                }
                // space footer
                Spacer(modifier = Modifier.height(16.dp))
                // button and footer
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // The footer always comes before the button. For Current and Incoming it emits
                    // nothing, so the button follows the 16dp spacer directly.
                    ActivityFooter(activityCardType, footerText)
                    // Button
                    if (visibleButton) {
                        // With visibleButton false the whole button row is dropped, while the
                        // footer still renders.
                        Row(verticalAlignment = Alignment.Top) {
                            // enabled and isEditable are only forwarded here; whether they take
                            // effect depends on the type branch inside ActivityButton.
                            ActivityButton(activityCardType, onClickDoActivity, enabled, isEditable)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Action button styled by the activity card type.
 */
@Composable
private fun ActivityButton(
    activityCardType: ActivityCardDefaults = ActivityCardDefaults.Current,
    onClickDoActivity: () -> Unit,
    enabled: Boolean = true,
    isEditable: Boolean? = false,
) {
    // Picks the button variant and its label resource from the card type. Every branch wires the
    // click through to onClickDoActivity unchanged.
    when (activityCardType) {
        ActivityCardDefaults.Current -> {
            // Current: full-width filled main button that honours the caller's enabled flag.
            AgriFarmerMainButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(id = R.string.button_activity_current),
                sizeStyle = AgriFarmMainButtonSizeStyle.Normal2,
                typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                isEnabled = enabled,
                onClick = { onClickDoActivity() }
            )
        }

        // Ignore: same size, type style and enabled handling as Current; only the label resource
        // differs.
        ActivityCardDefaults.Ignore -> {
            AgriFarmerMainButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(id = R.string.button_activity_ignore),
                sizeStyle = AgriFarmMainButtonSizeStyle.Normal2,
                typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                isEnabled = enabled,
                onClick = { onClickDoActivity() }
            )
        }

        // Incoming: light-green main button that passes enabled = false whatever the caller sent,
        // so the enabled argument has no effect for this type.
        ActivityCardDefaults.Incoming -> {
            AgriFarmerMainButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(id = R.string.button_activity_ignore),
                sizeStyle = AgriFarmMainButtonSizeStyle.Normal2,
                typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                style = AgriFarmMainButtonColorStyle.LightGreen,
                isEnabled = false,
                onClick = { onClickDoActivity() }
            )
        }

        // Answer: full-width black outline button. The label uses isEditable == true, so null and
        // false both select button_activity_answer_view. For example, isEditable = null gives the
        // view label, and true gives button_activity_answer.
        ActivityCardDefaults.Answer -> {
            AgriFarmerOutlineButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(
                    id = if (isEditable == true) R.string.button_activity_answer
                    else R.string.button_activity_answer_view
                ),
                size = AgriFarmOutlineButtonSize.Normal2,
                typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                style = AgriFarmOutlineButtonStyle.Black,
                enabled = enabled,
                onClick = { onClickDoActivity() }
            )
        }
    }
}

/**
 * Draws the status line under the card body for the given type. Only the Answer branch reads
 * footerText; Ignore shows a fixed tag, and Current and Incoming draw nothing.
 */
@Composable
private fun ActivityFooter(
    activityCardType: ActivityCardDefaults = ActivityCardDefaults.Current,
    footerText: String?,
) {
    // Read here as well as in ActivityCard, because this composable picks its own tag and date
    // colours.
    val themeColors = LocalAgriFarmerColor.current
    val themeTypography = LocalAgriFarmerTextStyle.current

    // Current and Incoming share one empty branch, which emits no layout at all.
    when (activityCardType) {
        ActivityCardDefaults.Current, ActivityCardDefaults.Incoming -> {
            // Nothing
        }

        // Ignore: a single left-aligned tag made of a yellow500 dot and label. footerText is not
        // used here, even when it is passed.
        ActivityCardDefaults.Ignore -> {
            // left: Box(8x8).color(yellow500)
            // right: text: ActivityTag -> color(yellow500)
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1.0f) lets the tag column fill the row's remaining width, so the tag
                // starts at the left edge.
                Column(
                    modifier = Modifier.weight(1.0f)
                ) {
                    // The dot is padded by 1dp before being sized, so it takes up a 10x10dp slot.
                    // The background is applied after sizing and paints only the inner 8x8dp. An
                    // 8dp corner on an 8dp square draws it round.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // shape 8x8
                        Spacer(
                            modifier = Modifier
                                .padding(1.dp)
                                .width(8.dp)
                                .height(8.dp)
                                .background(
                                    color = themeColors.yellow500,
                                    shape = RoundedCornerShape(8.dp)
                                )
                        )
                        // Fixed 8dp gap between the dot and its label.
                        Spacer(
                            modifier = Modifier.width(8.dp)
                        )
                        // label: color
                        AgriFarmerText(
                            text = stringResource(id = R.string.activity_tag_ignore),
                            color = themeColors.yellow500,
                            style = themeTypography.displayD6SemiBold
                        )
                    }
                }
            }
        }

        // Answer: an optional date on the left and a primary400 dot-plus-tag on the right. Whether
        // the date appears also decides which side the tag aligns to.
        ActivityCardDefaults.Answer -> {
            // left: text: ActivityDate -> color(lighter400)
            // right: Box(8x8) + text: ActivityTag -> color(primary400)
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // alignStart
                if (!footerText.orEmpty().isNullOrEmpty()) {
                    // Reached only for non-empty text. orEmpty first turns null into an empty
                    // string, so null and empty both skip the date column and its spacer.
                    Column(
                        modifier = Modifier.wrapContentWidth()
                    ) {
                        // Joins the date label resource, one space and footerText. For example,
                        // footerText "X" renders as the label followed by " X".
                        AgriFarmerText(
                            text = stringResource(id = R.string.activity_date_label) + " " + footerText.orEmpty(),
                            color = themeColors.textLighter400,
                            style = themeTypography.bodyB3Medium
                        )
                    }
                    // The 16dp gap exists only when the date is shown, so a tag without a date has
                    // no leading gap.
                    Spacer(modifier = Modifier.width(16.dp))
                }
                // alignEnd
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = if (!footerText.orEmpty()
                            .isNullOrEmpty()
                    ) {
                        // With a date present, the tag column aligns its content to the end,
                        // pushing the tag to the right of the date.
                        Alignment.End
                    } else {
                        // Without a date, the tag aligns to the start and takes the left edge,
                        // matching the Ignore footer.
                        Alignment.Start
                    }
                ) {
                    // Same dot-and-label construction as the Ignore tag, with primary400 as the
                    // colour for both the dot and the text.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // shape 8x8
                        Spacer(
                            modifier = Modifier
                                .padding(1.dp)
                                .width(8.dp)
                                .height(8.dp)
                                .background(
                                    color = themeColors.primary400,
                                    shape = RoundedCornerShape(8.dp)
                                )
                        )
                        // Fixed 8dp gap between the dot and the answer tag label.
                        Spacer(
                            modifier = Modifier.width(8.dp)
                        )
                        // Text Label: color
                        AgriFarmerText(
                            text = stringResource(id = R.string.activity_tag_answer),
                            color = themeColors.primary400,
                            style = themeTypography.displayD6SemiBold
                        )
                    }
                }
            }
        }
    }
}

/**
 * Current type with no footer text; the footer is empty for this type anyway, and the enabled
 * filled button is shown.
 */
@Composable
@Preview(showBackground = true)
fun CurrentActivityCardPreview() {
    // Every preview wraps the card in AgriFarmTheme so the colour and typography locals are
    // provided.
    AgriFarmTheme {
        ActivityCard(
            activityImageUrl = "",
            activityTitle = "Current Weed Management",
            activityDescription = "Use preventive methods such as crop rotation and mulching to limit weed growth. Maintain healthy soil and proper spacing between crops to reduce weed competition.",
            footerText = null,
            activityCardType = ActivityCardDefaults.Current,
            onClickDoActivity = { },
            enabled = true,
            isEditable = false,
        )
    }
}

/**
 * Answer type: the date appears on the left with the tag aligned right, and isEditable false gives
 * the view label on the outline button.
 */
@Composable
@Preview(showBackground = true)
fun AnswerActivityCardPreview() {
    AgriFarmTheme {
        ActivityCard(
            activityImageUrl = "",
            activityTitle = "Past Weed Management",
            activityDescription = "Use preventive methods such as crop rotation and mulching to limit weed growth. Maintain healthy soil and proper spacing between crops to reduce weed competition.",
            footerText = "2025-12-12",
            activityCardType = ActivityCardDefaults.Answer,
            onClickDoActivity = { },
            enabled = true,
            isEditable = false,
        )
    }
}

/**
 * Ignore type: footerText is passed but has no visible effect, since the Ignore footer never reads
 * it.
 */
@Composable
@Preview(showBackground = true)
fun IgnoreActivityCardPreview() {
    AgriFarmTheme {
        ActivityCard(
            activityImageUrl = "",
            activityTitle = "Past Weed Management",
            activityDescription = "Use preventive methods such as crop rotation and mulching to limit weed growth. Maintain healthy soil and proper spacing between crops to reduce weed competition.",
            footerText = "2025-12-12",
            activityCardType = ActivityCardDefaults.Ignore,
            onClickDoActivity = { },
            enabled = true,
            isEditable = false,
        )
    }
}

/**
 * Incoming type: the button renders disabled even though enabled is true, because that branch
 * forces enabled off.
 */
@Composable
@Preview(showBackground = true)
fun IncomingActivityCardPreview() {
    AgriFarmTheme {
        ActivityCard(
            activityImageUrl = "",
            activityTitle = "Future Weed Management",
            activityDescription = "Use preventive methods such as crop rotation and mulching to limit weed growth. Maintain healthy soil and proper spacing between crops to reduce weed competition.",
            footerText = null,
            activityCardType = ActivityCardDefaults.Incoming,
            onClickDoActivity = { },
            enabled = true,
            isEditable = false,
        )
    }
}


/**
 * Current type with enabled false, showing the disabled filled button.
 */
@Composable
@Preview(showBackground = true)
fun DisableCurrentActivityCardPreview() {
    AgriFarmTheme {
        ActivityCard(
            activityImageUrl = "",
            activityTitle = "Current Weed Management",
            activityDescription = "Use preventive methods such as crop rotation and mulching to limit weed growth. Maintain healthy soil and proper spacing between crops to reduce weed competition.",
            footerText = null,
            activityCardType = ActivityCardDefaults.Current,
            onClickDoActivity = { },
            enabled = false,
            isEditable = false,
        )
    }
}

/**
 * Disabled Answer card with isEditable true, so the outline button shows the answer label rather
 * than the view label.
 */
@Composable
@Preview(showBackground = true)
fun DisableAnswerActivityCardPreview() {
    AgriFarmTheme {
        ActivityCard(
            activityImageUrl = "",
            activityTitle = "Past Weed Management",
            activityDescription = "Use preventive methods such as crop rotation and mulching to limit weed growth. Maintain healthy soil and proper spacing between crops to reduce weed competition.",
            footerText = "2025-12-12",
            activityCardType = ActivityCardDefaults.Answer,
            onClickDoActivity = { },
            enabled = false,
            isEditable = true,
        )
    }
}

/**
 * Disabled Answer card with isEditable false, which selects the view label; the layout matches the
 * editable case otherwise.
 */
@Composable
@Preview(showBackground = true)
fun DisableAnswerCannotEditActivityCardPreview() {
    AgriFarmTheme {
        ActivityCard(
            activityImageUrl = "",
            activityTitle = "Past Weed Management",
            activityDescription = "Use preventive methods such as crop rotation and mulching to limit weed growth. Maintain healthy soil and proper spacing between crops to reduce weed competition.",
            footerText = "2025-12-12",
            activityCardType = ActivityCardDefaults.Answer,
            onClickDoActivity = { },
            enabled = false,
            isEditable = false,
        )
    }
}


/**
 * Ignore type with enabled false: the footer tag is unchanged and only the button turns disabled.
 */
@Composable
@Preview(showBackground = true)
fun DisableIgnoreActivityCardPreview() {
    AgriFarmTheme {
        ActivityCard(
            activityImageUrl = "",
            activityTitle = "Past Weed Management",
            activityDescription = "Use preventive methods such as crop rotation and mulching to limit weed growth. Maintain healthy soil and proper spacing between crops to reduce weed competition.",
            footerText = "2025-12-12",
            activityCardType = ActivityCardDefaults.Ignore,
            onClickDoActivity = { },
            enabled = false,
            isEditable = false,
        )
    }
}

/**
 * Renders the same as the enabled Incoming preview, because the Incoming branch ignores the
 * enabled argument.
 */
@Composable
@Preview(showBackground = true)
fun DisableIncomingActivityCardPreview() {
    AgriFarmTheme {
        ActivityCard(
            activityImageUrl = "",
            activityTitle = "Future Weed Management",
            activityDescription = "Use preventive methods such as crop rotation and mulching to limit weed growth. Maintain healthy soil and proper spacing between crops to reduce weed competition.",
            footerText = null,
            activityCardType = ActivityCardDefaults.Incoming,
            onClickDoActivity = { },
            enabled = false,
            isEditable = false,
        )
    }
}

/**
 * Answer type with visibleButton false: the date and tag footer stay, and the button row is
 * omitted.
 */
@Composable
@Preview(showBackground = true)
fun AnswerActivityCardHideButtonPreview() {
    AgriFarmTheme {
        ActivityCard(
            activityImageUrl = "",
            activityTitle = "Past Weed Management",
            activityDescription = "Use preventive methods such as crop rotation and mulching to limit weed growth. Maintain healthy soil and proper spacing between crops to reduce weed competition.",
            footerText = "2025-12-12",
            activityCardType = ActivityCardDefaults.Answer,
            onClickDoActivity = { },
            enabled = true,
            isEditable = false,
            visibleButton = false
        )
    }
}


/**
 * Passes a short, non-empty description, so the description row is still emitted and shares the
 * content height equally with the title row.
 */
@Composable
@Preview(showBackground = true)
fun CurrentActivityCardWithoutDescriptionPreview() {
    AgriFarmTheme {
        ActivityCard(
            activityImageUrl = "",
            activityTitle = "Plant rice seedling",
            activityDescription = "Main activities for now",
            footerText = null,
            activityCardType = ActivityCardDefaults.Current,
            onClickDoActivity = { },
            enabled = true,
            isEditable = false,
        )
    }
}
