/*
 * Wraps the Material NavigationRail and NavigationRailItem so that the rail and its items take
 * their colours from AgriFarmerNavigationDefaults. The rail's container is transparent, so the
 * screen's background shows through. Each item swaps to its selected icon on its own and colours
 * icon and label by selection state.
 */
package com.garderia.designsystem.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.NavigationRailItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The side navigation of wide screens: a transparent Material rail whose items use the app's
 * navigation colours, as the bottom bar does on narrow screens.
 */
@Composable
fun AgriFarmerNavigationRail(
    modifier: Modifier = Modifier,
    header: @Composable (ColumnScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // A null header leaves out the header slot. content runs in a ColumnScope, so the items stack
    // from the top of the rail.
    NavigationRail(
        modifier = modifier,
        containerColor = Color.Transparent,
        contentColor = AgriFarmerNavigationDefaults.navigationContentColor(),
        header = header,
        content = content,
    )
}

/**
 * One destination of [AgriFarmerNavigationRail]; selectedIcon replaces icon while selected.
 */
@Composable
fun AgriFarmerNavigationRailItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    selectedIcon: @Composable () -> Unit = icon,
    enabled: Boolean = true,
    label: @Composable (() -> Unit)? = null,
    alwaysShowLabel: Boolean = true,
) {
    // The icon is chosen here, before Material sees it; selectedIcon defaults to icon, so an item
    // without its own selected icon keeps a single icon. Selected icon and text share
    // navigationSelectedItemColor. Unselected ones share navigationContentColor, the same colour
    // the rail passes as contentColor.
    NavigationRailItem(
        selected = selected,
        onClick = onClick,
        icon = if (selected) selectedIcon else icon,
        modifier = modifier,
        enabled = enabled,
        label = label,
        alwaysShowLabel = alwaysShowLabel,
        colors = NavigationRailItemDefaults.colors(
            selectedIconColor = AgriFarmerNavigationDefaults.navigationSelectedItemColor(),
            unselectedIconColor = AgriFarmerNavigationDefaults.navigationContentColor(),
            selectedTextColor = AgriFarmerNavigationDefaults.navigationSelectedItemColor(),
            unselectedTextColor = AgriFarmerNavigationDefaults.navigationContentColor(),
            indicatorColor = AgriFarmerNavigationDefaults.navigationIndicatorColor(),
        ),
    )
}
