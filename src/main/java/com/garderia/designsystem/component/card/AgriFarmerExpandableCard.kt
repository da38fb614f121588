@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

/*
 * Builds a design-system card whose header row toggles whether the body content is shown, on top
 * of AgriFarmerCard. A saveable boolean holds the open state; the header click and the toggle both
 * flip it and report the new value through onExpand. That state picks the toggle label, drives an
 * animated rotation value, and decides whether the body is composed at all, while
 * animateContentSize smooths the resulting height change. Two previews show the card starting open
 * and starting closed.
 */
package com.garderia.designsystem.component.card

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.icon.AgriFarmerIcon
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.theme.AgriFarmTypography

/**
 * A card composable that can expand and collapse its content with a smooth animation.
 *
 * @param modifier Modifier for the outer Card.
 * @param title The composable lambda for the card's title.
 * @param startIcon The composable lambda for an optional icon at the start of the header.
 * @param expandable A boolean indicating whether the card can be expanded or collapsed.
 * @param expanded The initial expanded state of the card.
 * @param onExpand A lambda that is called when the expansion state changes.
 * @param cardPaddingValues The padding for the content inside the card.
 * @param content The composable lambda for the expandable content of the card.
 */


@Composable
fun AgriFarmerExpandableCard(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = {},
    startIcon: @Composable () -> Unit = {},
    expandable: Boolean = true,
    expanded: Boolean = true,
    onExpand: (Boolean) -> Unit = {},
    cardPaddingValues: PaddingValues = PaddingValues(
        horizontal = 16.dp,
        vertical = 28.dp
    ),
    content: @Composable ColumnScope.() -> Unit
) {
    // The `expanded` parameter only seeds this state on first composition, because the remember
    // has no key. After that, passing a different `expanded` value changes nothing.
    // rememberSaveable keeps the state across configuration changes and process recreation.
    val expandedState = rememberSaveable { mutableStateOf(expanded) }
    // The label follows the current state: the close string while open and the view string while
    // closed. It is handed to the toggle so its text matches what a tap will do.
    val expandedText = if (expandedState.value) stringResource(R.string.button_close)
    else stringResource(R.string.button_view)

    // Open maps to 0f and closed to 180f, animated with the default spec. For example, collapsing
    // moves the value from 0f to 180f over several frames rather than jumping. The value is only
    // passed on to the toggle.
    val rotation by animateFloatAsState(
        targetValue = if (expandedState.value) 0f else 180f,
        label = ""
    )

    // 1. Use the generic AgriFarmerCard as the base
    AgriFarmerCard(
        modifier = modifier,
        cornerRadius = 8.dp,
        shadowElevation = 0.dp,
        borderColor = LocalAgriFarmerColor.current.blackTransparent,
        borderWidth = 0.dp
    ) {
        // Use a Column to hold the header and the expandable content
        Column(
            modifier = Modifier
                .padding(cardPaddingValues)
                .animateContentSize(animationSpec = tween(300, easing = LinearOutSlowInEasing)),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // 2. Header Row: Icon, Title, and Toggle Button
            val source = remember { MutableInteractionSource() }
            // The whole header is the click target. It uses a remembered interaction source with a
            // null indication, so a tap shows no ripple. The click flips the state first and then
            // calls onExpand with the new value, so a tap that opens the card reports true.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = source,
                        indication = null,
                        enabled = expandable,
                        onClick = {
                            expandedState.value = !expandedState.value
                            onExpand(expandedState.value)
                        }
                    ),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Defaults to an empty lambda, so with no icon the title starts at the row's
                // leading edge.
                startIcon()

                // Title takes up available space
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The weighted Box gives the title all width left after the icon and toggle,
                    // which pushes the toggle to the trailing edge.
                    title()
                }

                // Toggle Button
                if (expandable) {
                    // Turning off Material3's minimum touch-target enforcement stops the toggle
                    // from being padded to the larger interactive size, so it does not make the
                    // header taller. `expandable` controls whether the toggle is drawn; the
                    // header click above is also disabled when it is false.
                    CompositionLocalProvider(
                        LocalMinimumInteractiveComponentEnforcement provides false
                    ) {
                        // The toggle receives the same state holder and callback as the header
                        // click, so both paths act on one shared value.
                        ExpandableCardToggle(
                            expandedState = expandedState,
                            onExpand = onExpand,
                            expandedText = expandedText,
                            rotation = rotation
                        )
                    }
                }
            }

            // 3. The expandable content
            if (expandedState.value) {
                // This inner Column uses Top arrangement with no spacing, so children of `content`
                // sit directly under one another. The outer 16.dp gap applies only between the
                // header and this block.
                Column(verticalArrangement = Arrangement.Top) {
                    // `content` is composed only while open, and it leaves composition when
                    // collapsed. Plain remember state inside it therefore resets on each reopen.
                    // Its appearance and disappearance is what animateContentSize animates.
                    content()
                }
            }
        }
    }
}

// Preview: Expanded State
@Preview
@Composable
private fun PreviewExpandableCard() {
    AgriFarmTheme {
        // Starts open, so the body is composed on the first frame, the rotation value is 0f, and
        // the label uses the close string.
        AgriFarmerExpandableCard(
            modifier = Modifier.padding(16.dp),
            title = {
                AgriFarmerText(
                    text = "Expanded Card Title",
                    style = AgriFarmTypography.titleMedium.copy(fontWeight = FontWeight.SemiBold)
                )
            },
            startIcon = {
                AgriFarmerIcon(
                    contentDescription = null,
                    tint = LocalAgriFarmerColor.current.primary400
                )
            },
            expandable = true,
            expanded = true, // Initial state is expanded
            onExpand = {},
        ) {
            // Expandable Content
            AgriFarmerText(
                text = "This is the detailed content that is visible when the card is expanded.",
                style = AgriFarmTypography.bodyMedium
            )
            // Because the inner Column has no spacing, this text sits directly below the previous
            // one.
            AgriFarmerText(
                text = "Tap the chevron or the header to collapse it.",
                style = AgriFarmTypography.labelSmall,
                color = LocalAgriFarmerColor.current.blue400
            )
        }
    }
}

// Preview: Collapsed State
@Preview
@Composable
private fun PreviewExpandableCollapsedCard() {
    AgriFarmTheme {
        // No startIcon is passed, so the default empty lambda leaves the title first in the row.
        AgriFarmerExpandableCard(
            modifier = Modifier.padding(16.dp),
            title = {
                AgriFarmerText(
                    text = "Collapsed Settings",
                    style = AgriFarmTypography.titleMedium,
                )
            },
            expandable = true,
            expanded = false, // Initial state is collapsed
            onExpand = {},
        ) {
            // This content should NOT be visible initially
            AgriFarmerText(
                text = "Hidden setting 1",
                style = AgriFarmTypography.bodyMedium,
                color = LocalAgriFarmerColor.current.red500
            )
            // Like the text above it, this is not composed until the header is tapped in an
            // interactive preview, since the card starts closed.
            AgriFarmerText(
                text = "Hidden setting 2",
                style = AgriFarmTypography.bodyMedium
            )
        }
    }
}
