/*
 * Draws one notification as a card that can be swiped to uncover a delete action. A Box layers the
 * actions row under AgriFarmerDraggableCard, and the card slides by deleteActionSize to reveal the
 * action. Whether the card is open comes from item.isRevealed, and swipes are only reported
 * through onExpand and onCollapse. The caller must therefore update the item for the card to stay
 * open or closed. Inside the card, an image sits beside a column whose title is always shown; the
 * other text lines appear only when non-empty.
 */
package com.garderia.designsystem.notification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import com.garderia.core_design_system.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.card.ACTION_ITEM_SIZE
import com.garderia.designsystem.component.card.AgriFarmerDraggableActionItem
import com.garderia.designsystem.component.card.AgriFarmerDraggableActionsRow
import com.garderia.designsystem.component.card.AgriFarmerDraggableCard
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.image.AgriFarmerImagePreview
import com.garderia.designsystem.notification.model.NotificationItem
import com.garderia.designsystem.util.getFontSize
import kotlin.math.ceil

/**
 * One notification in the list: image, title, subtitle, description and footer on the item's
 * background colour. Swiping it left reveals a delete action (onExpand / onCollapse report the
 * swipe, item.isRevealed holds it open); a tap calls onClick. A clicked (read) item is drawn with
 * the grey background.
 */
@Composable
fun NotificationCard(
    item: NotificationItem,
    onClick: () -> Unit = {},
    onExpand: () -> Unit = {},
    onCollapse: () -> Unit = {},
    onDelete: () -> Unit = {},
) {
    // The colour and text-style locals are each read once here and reused by every child below.
    val color = LocalAgriFarmerColor.current
    val style = LocalAgriFarmerTextStyle.current
    // The delete action is as wide as its icon or its label (in the actions row's text style), whichever is wider:
    // the card slides away by all of it, so a tap on the label reaches the action.
    val deleteLabelWidth = rememberTextMeasurer()
        .measure(stringResource(com.garderia.core.R.string.text_delete), style.bodyB3Medium.getFontSize()).size.width
    // The measured width is in pixels; it is turned into dp, rounded up with ceil so a fraction
    // never clips the label, and compared with ACTION_ITEM_SIZE as a whole dp count. For example,
    // a 91px label at density 2.0 gives 45.5dp, which rounds up to 46. That 46 is used only if
    // ACTION_ITEM_SIZE is smaller.
    val deleteActionSize = maxOf(ACTION_ITEM_SIZE, ceil(with(LocalDensity.current) { deleteLabelWidth.toDp() }.value).toInt())
    // A Box draws its children in order, so the actions row lies beneath the card and stays
    // covered until the card is swiped aside.
    androidx.compose.foundation.layout.Box {
        // There is one action; onDelete is passed straight through, so removing the item from the
        // list is left to the caller.
        AgriFarmerDraggableActionsRow(
            actions = listOf(
                AgriFarmerDraggableActionItem(
                    iconResId = R.drawable.ic_delete,
                    labelResId = com.garderia.core.R.string.text_delete,
                    onClick = onDelete,
                    contentColor = color.red500,
                )
            ),
        )
        // isClicked takes priority over the item's own colour, so a read item is always grey.
        // expanded follows item.isRevealed rather than the card's own state.
        AgriFarmerDraggableCard(
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            onClick = onClick,
            backgroundColor = if (item.isClicked) color.grayBackground else item.backgroundColor,
            expanded = item.isRevealed,
            actionSize = deleteActionSize,
            onExpand = onExpand,
            onCollapse = onCollapse,
            content = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The 48dp image is aligned to the top of the text column by the Row's
                    // Alignment.Top, not centred against it.
                    AgriFarmerImagePreview(
                        image = item.image,
                        modifier = Modifier.size(48.dp),
                        shape = RoundedCornerShape(12.dp),
                    )
                    // weight(1f) gives the texts all the width left after the 48dp image and the
                    // 12dp gap.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        // The icon and the title share one line, centred on each other.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // A null iconId shows only the title. The 4dp end padding is inside
                            // the 16dp size, so the glyph itself is drawn 12dp wide.
                            item.iconId?.let { iconId ->
                                Icon(
                                    painter = painterResource(id = iconId),
                                    contentDescription = null,
                                    tint = color.green500,
                                    modifier = Modifier
                                        .size(16.dp)
                                        .padding(end = 4.dp),
                                )
                            }
                            // The title is held to one line. The subtitle and footer below have no
                            // line limit.
                            AgriFarmerText(
                                text = item.title,
                                color = color.textNormal700,
                                style = style.bodyHighlightBh5SemiBold,
                                maxLines = 1,
                            )
                        }
                        // An empty subtitle is left out entirely, and spacedBy then adds no 4dp
                        // gap for it.
                        if (item.subTitle.isNotEmpty()) {
                            AgriFarmerText(
                                text = item.subTitle,
                                color = color.textNormal700,
                                style = style.bodyB6Medium,
                            )
                        }
                        // The description is capped at three lines in the lighter text colour. An
                        // empty description is skipped like the subtitle.
                        if (item.description.isNotEmpty()) {
                            AgriFarmerText(
                                text = item.description,
                                color = color.textLight500,
                                style = style.paragraphP5Regular,
                                maxLines = 3,
                            )
                        }
                        // The footer is the last line, in the lightest text colour, and is
                        // likewise skipped when empty.
                        if (item.footerText.isNotEmpty()) {
                            AgriFarmerText(
                                text = item.footerText,
                                color = color.textLighter400,
                                style = style.bodyB6Regular,
                            )
                        }
                    }
                }
            },
        )
    }
}
