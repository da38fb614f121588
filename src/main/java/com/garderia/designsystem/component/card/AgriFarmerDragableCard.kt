/*
 * Builds a swipe-to-reveal card. AgriFarmerDraggableCard animates an AgriFarmerCard left by
 * revealOffset pixels while expanded is true. Horizontal drags only call onExpand or onCollapse,
 * so the caller owns the expanded flag and must flip it for the card to move.
 * AgriFarmerDraggableActionsRow draws right-aligned icon-and-label buttons. The first preview
 * stacks that row under the card in one Box, so sliding the card uncovers the buttons.
 */
package com.garderia.designsystem.component.card

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.garderia.core_design_system.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.animationnavigation.utils.toPxf
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.theme.white
import com.garderia.designsystem.util.delayedClickable
import kotlin.math.roundToInt

/**
 * Length in milliseconds of the offset tween. The card's duration parameter does not affect it,
 * because duration is passed on as AgriFarmerCard's debounceTime.
 */
const val ANIMATION_DURATION = 500
/**
 * Threshold in pixels, checked against each single drag delta rather than the total distance
 * dragged.
 */
const val MIN_DRAG_AMOUNT = 6
/**
 * These two dp values feed the default revealOffset and match the default iconSize and itemPadding
 * of AgriFarmerDraggableActionsRow.
 */
const val ACTION_ITEM_SIZE = 24
const val ACTION_PADDING = 12
/**
 * revealOffset default: each action counts its size plus padding on both sides. For 3 actions that
 * is 24*3 + 3*2*12 = 144dp, which toPxf turns into pixels.
 */
@Composable
fun AgriFarmerDraggableCard(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    onClick: () -> Unit = {},
    cornerRadius: Dp = 16.dp,
    duration: Long = 600,
    backgroundColor: Color = white,
    elevation: Dp = 6.dp,
    shadowColor: Color = DefaultShadowColor,
    shadowElevation: Dp = 0.dp,
    borderColor: Color = Color.Transparent,
    spacing: Dp = LocalSpacing.current.spaceMedium,
    shape: Shape = RoundedCornerShape(cornerRadius),
    content: @Composable () -> Unit,
    expanded: Boolean = false,
    actionCount: Int = 1,
    actionSize: Int = ACTION_ITEM_SIZE,
    actionPadding: Int = ACTION_PADDING,
    revealOffset: Float = (actionSize * actionCount + actionCount * 2 * actionPadding).dp.toPxf(),
    onExpand: () -> Unit = {},
    onCollapse: () -> Unit = {},
) {

    // remember has no key, so this state is built once from the first expanded value, with its
    // target set to the opposite value. That makes the transition start running on first
    // composition.
    val expandedState = remember {
        MutableTransitionState(expanded).apply { targetState = !expanded }
    }

    // The transition only supplies the animation clock and spec. The target value comes from the
    // lambda below.
    val transition = rememberTransition(expandedState, label = "cardTransition")

    // The offset follows the expanded parameter, not the transition state
    val offsetX by transition.animateFloat(
        transitionSpec = {
            tween(
                durationMillis = ANIMATION_DURATION,
            )
        }, label = "cardOffsetTransition"
    ) { _ ->
        if (expanded) { -revealOffset } else 0f
    }

    // The lambda form of offset reads offsetX when the card is placed. A negative x shifts the
    // card left to uncover what sits behind it.
    AgriFarmerCard(
        modifier = modifier
            .offset { IntOffset(offsetX.roundToInt(), 0) }
            .pointerInput(Unit) {
                // Each callback gets the pixel delta since the last event, and a negative delta is
                // a leftward move. For example, -8 calls onExpand, +8 calls onCollapse, and
                // anything from -5 to 6 calls neither. One swipe can fire a callback many times.
                detectHorizontalDragGestures { _, dragAmount ->
                    if (dragAmount <= -MIN_DRAG_AMOUNT) {
                        onExpand()
                    } else if (dragAmount > MIN_DRAG_AMOUNT) {
                        onCollapse()
                    }
                }
            },
        clickable = enabled,
        onClick = onClick,
        cornerRadius = cornerRadius,
        debounceTime = duration,
        backgroundColor = backgroundColor,
        shadowElevation = elevation,
        shadowColor = shadowColor,
        borderColor = borderColor,
        padding = spacing,
        shape = shape,
        content = content,
    )
}

/**
 * Fills the parent's width and height, clipped to shape, and packs the actions against the end
 * edge. When stacked under the card, this puts them where the card uncovers them.
 */
@Composable
fun AgriFarmerDraggableActionsRow(
    actions: List<AgriFarmerDraggableActionItem>,
    iconSize: Dp = 24.dp,
    backgroundColor: Color = LocalAgriFarmerColor.current.red50,
    shape: Shape = RoundedCornerShape(16.dp),
    itemPadding : Dp = 12.dp,
    textStyle: TextStyle = LocalAgriFarmerTextStyle.current.bodyB3Medium,
) {
    // fillMaxHeight here relies on the parent giving a bounded height, as the preview's
    // IntrinsicSize.Max Box does.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .fillMaxHeight()
            .background(backgroundColor),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // List order is left-to-right order, so the last item sits at the right edge.
        // delayedClickable comes before padding, so the padding is part of each item's tap area.
        actions.forEach { actionItem ->
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .delayedClickable(
                        onClick = actionItem.onClick
                    )
                    .padding(itemPadding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The icon has no content description, and it shares contentColor with the
                    // label beneath it.
                    Icon(
                        painter = painterResource(actionItem.iconResId),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize),
                        tint = actionItem.contentColor,
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The label is resolved from a string resource, so each item's width depends
                    // on the text's length in the current locale.
                    AgriFarmerText(
                        text = stringResource(actionItem.labelResId),
                        color = actionItem.contentColor,
                        style = textStyle,
                    )
                }
            }
        }
    }
}

/**
 * Uses three identical delete actions to show the revealed layout.
 */
@PreviewLightDark
@Composable
fun RevealedAgriFarmerDraggableCardPreview() {
    val mockActions = listOf(
        AgriFarmerDraggableActionItem(
            iconResId = R.drawable.ic_delete,
            labelResId = com.garderia.core.R.string.text_delete,
            contentColor = LocalAgriFarmerColor.current.red500,
            onClick = {}
        ),
        AgriFarmerDraggableActionItem(
            iconResId = R.drawable.ic_delete,
            labelResId = com.garderia.core.R.string.text_delete,
            contentColor = LocalAgriFarmerColor.current.red500,
            onClick = {}
        ),
        AgriFarmerDraggableActionItem(
            iconResId = R.drawable.ic_delete,
            labelResId = com.garderia.core.R.string.text_delete,
            contentColor = LocalAgriFarmerColor.current.red500,
            onClick = {}
        )
    )
    // The Box draws its children in order, so the card is painted over the action row.
    AgriFarmTheme {
        // IntrinsicSize.Max gives the row and the card, which both use fillMaxHeight, the same
        // height: the tallest child's intrinsic height.
        Box(
            modifier = Modifier
                .padding(16.dp)
                .height(IntrinsicSize.Max),
            contentAlignment = Alignment.TopStart
        ) {

            AgriFarmerDraggableActionsRow(
                actions = mockActions
            )
            // With expanded = true and actionCount = 3, the card rests 144dp left, exposing the
            // row.
            AgriFarmerDraggableCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                enabled = false,
                content = {
                    Text(
                        text = "Cart Card"
                    )
                },
                expanded = true,
                actionCount = mockActions.size
            )
        }
    }
}

@PreviewLightDark
@Composable
fun AgriFarmerDraggableCardPreview() {
    // With the defaults, expanded is false and the offset stays 0, so the card shows unmoved.
    AgriFarmTheme {
        AgriFarmerDraggableCard(
            modifier = Modifier.fillMaxWidth(),
            enabled = false,
            content = {
                Text(
                    text = "Cart Card",
                )
            }
        )
    }
}
