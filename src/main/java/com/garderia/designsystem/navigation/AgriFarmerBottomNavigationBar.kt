/*
 * Builds a white bottom navigation bar with rounded top corners, pinned to the bottom of its
 * container, along with the items that fill it and a scroll modifier that leaves room for it.
 * Items are placed in the bar's RowScope content lambda. Scrollable screens drawn behind the bar
 * use the padding helper so their last content stays visible above the bar's fixed height.
 */
package com.garderia.designsystem.navigation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.garderia.designsystem.animationnavigation.utils.noRippleClickable
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.localAgriFarmerTextStyle

/**
 * The bar's Row uses this fixed height, and the scroll helper adds 10 dp to it for its default
 * bottom padding (120 dp), so changing it updates both.
 */
val agriFarmerBottomNavigationBarHeight = 110.dp

/**
 * Must be called inside the bar's content lambda, because weight(1f) needs a RowScope. Each item
 * then gets an equal share of the row's width.
 */
@Composable
fun RowScope.AgriFarmerBottomNavigationBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    @DrawableRes iconRes: Int? = null,
    label: String? = null
) {
    // Brings the current text styles into scope so the two display styles below can be used
    // directly.
    with (localAgriFarmerTextStyle.current) {
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .noRippleClickable(onClick),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null icon or label leaves that slot out. If both are null, the item is an empty
            // clickable area.
            iconRes?.let {
                // An unspecified tint draws the drawable in its own colours, so the icon looks the
                // same whether or not the item is selected.
                Icon(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    tint = Color.Unspecified
                )
            }
            // Selection shows only in the label's weight: semibold when selected, regular
            // otherwise.
            label?.let {
                AgriFarmerText(
                    text = it,
                    style = if (selected) displayD7SemiBold else displayD7Regular
                )
            }
        }
    }
}

@Composable
fun AgriFarmerBottomNavigationBar(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    // Filling the available space and aligning to BottomCenter pins the bar to the bottom edge of
    // its host, so content behind it needs the bottom padding helper.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        val shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomStart = 0.dp, bottomEnd = 0.dp)
        Surface(
            modifier = modifier,
            shape = shape,
            shadowElevation = 20.dp,
        ) {
            // Of the 110 dp height, 24 dp of top padding and 16 dp of bottom padding leave 70 dp
            // for items, which are aligned to the top.
            Row(
                modifier = Modifier
                    .height(agriFarmerBottomNavigationBarHeight)
                    .clip(shape)
                    .background(Color.White)
                    .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                content()
            }
        }
    }
}

// The receiver's modifiers are applied first; the scroll and the padding follow them.
fun Modifier.verticalScrollWithPaddingBottomBar(
    state: ScrollState,
    paddingBottom: Dp = agriFarmerBottomNavigationBarHeight + 10.dp
) = verticalScroll(state)
    .then(
        Modifier.padding(
            top = 10.dp,
            bottom = paddingBottom,
        )
    )
