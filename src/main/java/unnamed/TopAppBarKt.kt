/*
 * Wraps the Material 3 CenterAlignedTopAppBar in five variants that differ in which slots they
 * fill: a title from a string resource or a plain string, an optional navigation icon, and an
 * action icon or caller-supplied action content. Every variant tags the bar "AgriFarmerTopAppBar"
 * for UI tests. Every variant also defaults the title style to headerH6Bold from
 * LocalAgriFarmerTextStyle. An Icon value is turned into a button by its subtype: a vector icon
 * draws its ImageVector, and a drawable icon loads its resource id through painterResource.
 * IconButton, Icon and MaterialTheme come from the Material (not Material 3) library, so default
 * tints read the Material theme's onSurface. The opt-in is needed because CenterAlignedTopAppBar
 * is marked experimental in Material 3.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.icon.AgriFarmerIcon
import com.garderia.designsystem.icon.Icon

/**
 * Material Design top app bar.
 */
@Composable
fun AgriFarmerTopAppBar(
    @StringRes titleRes: Int,
    navigationIcon: Icon,
    navigationIconContentDescription: String?,
    actionIcon: Icon,
    actionIconContentDescription: String? = null,
    modifier: Modifier = Modifier,
    modifierIcon: Modifier = Modifier.size(32.dp),
    colors: TopAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(),
    onNavigationClick: () -> Unit = {},
    onActionClick: () -> Unit = {},
    textStyle: TextStyle = LocalAgriFarmerTextStyle.current.headerH6Bold
) {
    // Both icon slots branch on the Icon subtype with no else branch, so a subtype that neither
    // branch matches leaves that slot empty. Icon and IconButton resolve to the Material
    // composables here, while Icon.ImageVectorIcon and Icon.DrawableResourceIcon name the
    // design-system types.
    CenterAlignedTopAppBar(
        title = { AgriFarmerText(text = stringResource(titleRes), style = textStyle) },
        modifier = modifier.testTag("AgriFarmerTopAppBar"),
        navigationIcon = {
            when (navigationIcon) {
                is Icon.ImageVectorIcon -> {
                    // The explicit tint overrides the content color from the bar, so the
                    // navigationIconContentColor in colors does not reach this icon. modifierIcon
                    // sizes only the icon, 32.dp by default. The IconButton keeps its own touch
                    // target.
                    IconButton(onClick = onNavigationClick) {
                        Icon(
                            imageVector = navigationIcon.imageVector,
                            contentDescription = navigationIconContentDescription,
                            modifier = modifierIcon,
                            tint = MaterialTheme.colors.onSurface
                        )
                    }
                }
                is Icon.DrawableResourceIcon -> {
                    // navigationIcon.id must name a drawable resource, because painterResource
                    // loads it during composition.
                    IconButton(onClick = onNavigationClick) {
                        Icon(
                            painter = painterResource(id = navigationIcon.id),
                            contentDescription = navigationIconContentDescription,
                            modifier = modifierIcon,
                            tint = MaterialTheme.colors.onSurface
                        )
                    }
                }
            }
        },
        actions = {
            when (actionIcon) {
                is Icon.ImageVectorIcon -> {
                    // Like the navigation slot, the tint comes from the Material theme's
                    // onSurface, so the actionIconContentColor in colors is not applied. A tap
                    // calls onActionClick, which defaults to a no-op.
                    IconButton(onClick = onActionClick) {
                        Icon(
                            imageVector = actionIcon.imageVector,
                            contentDescription = actionIconContentDescription,
                            modifier = modifierIcon,
                            tint = MaterialTheme.colors.onSurface
                        )
                    }
                }
                is Icon.DrawableResourceIcon -> {
                    // This is the drawable path for the action icon. It shares modifierIcon with
                    // the navigation icon, so resizing one resizes both.
                    IconButton(onClick = onActionClick) {
                        Icon(
                            painter = painterResource(id = actionIcon.id),
                            contentDescription = actionIconContentDescription,
                            modifier = modifierIcon,
                            tint = MaterialTheme.colors.onSurface
                        )
                    }
                }
            }
        },
        colors = colors,
    )
}

/**
 * Unlike the other variants, the caller composes the navigation and action slots directly. No
 * IconButton, tint or test tag is added to that content. When titleRes is null the title slot
 * composes nothing.
 */
@Composable
fun AgriFarmerTopAppBarCustomIcon(
    @StringRes titleRes: Int? = null,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
    modifier: Modifier = Modifier,
    colors: TopAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(),
    textStyle: TextStyle = LocalAgriFarmerTextStyle.current.headerH6Bold
) {
    // Only the title is wrapped here. The navigationIcon and actions lambdas are passed through
    // unchanged, so any sizing or tint has to come from the caller.
    CenterAlignedTopAppBar(
        title = { titleRes?.let { AgriFarmerText(text = stringResource(it), style = textStyle) } },
        modifier = modifier.testTag("AgriFarmerTopAppBar"),
        navigationIcon = navigationIcon,
        actions = actions,
        colors = colors
    )
}

/**
 * Takes its title either from titleRes or from the plain title string, and passes actionContent
 * into the actions slot unchanged. contentColor tints both the title text and the navigation icon.
 * It defaults to the Material theme's onSurface.
 */
@Composable
fun AgriFarmerTopAppBarNavigation(
    @StringRes titleRes: Int? = null,
    title: String = "",
    navigationIcon: Icon? = null,
    navigationIconContentDescription: String? = null,
    modifier: Modifier = Modifier,
    modifierIcon: Modifier = Modifier.size(32.dp),
    colors: TopAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(),
    onNavigationClick: () -> Unit = {},
    contentColor: Color = MaterialTheme.colors.onSurface,
    textStyle: TextStyle = LocalAgriFarmerTextStyle.current.headerH6Bold,
    actionContent: @Composable () -> Unit = {},
) {
    CenterAlignedTopAppBar(
        title = {
            titleRes?.let {
                // titleRes takes precedence over title. For example, with titleRes set and title
                // "Farm", the resource text is shown and "Farm" is ignored.
                AgriFarmerText(
                    text = stringResource(it),
                    color = contentColor,
                    style = textStyle
                )
            } ?: run {
                // This branch runs only when titleRes is null, because the let block above returns
                // the non-null result of AgriFarmerText whenever it runs.
                AgriFarmerText(
                    text = title,
                    color = contentColor,
                    style = textStyle
                )
            }
        },
        modifier = modifier.testTag("AgriFarmerTopAppBar"),
        navigationIcon = {
            navigationIcon?.let {
                // navigationIcon is a parameter, so the smart cast inside this when holds. A null
                // icon never reaches this point and leaves the navigation slot empty.
                when (navigationIcon) {
                    is Icon.ImageVectorIcon -> {
                        IconButton(onClick = onNavigationClick) {
                            Icon(
                                imageVector = navigationIcon.imageVector,
                                contentDescription = navigationIconContentDescription,
                                modifier = modifierIcon,
                                tint = contentColor
                            )
                        }
                    }
                    is Icon.DrawableResourceIcon -> {
                        IconButton(onClick = onNavigationClick) {
                            Icon(
                                painter = painterResource(id = navigationIcon.id),
                                contentDescription = navigationIconContentDescription,
                                modifier = modifierIcon,
                                tint = contentColor
                            )
                        }
                    }
                }
            }
        },
        actions = { actionContent() },
        colors = colors
    )
}

/**
 * This variant has a title and a single action icon but no navigation icon. Both the title and the
 * icon use contentColor, so one value recolors the whole bar content while the container still
 * comes from colors.
 */
@Composable
fun AgriFarmerTopAppBarAction(
    @StringRes titleRes: Int,
    actionIcon: Icon,
    actionIconContentDescription: String?,
    modifier: Modifier = Modifier,
    modifierIcon: Modifier = Modifier.size(32.dp),
    colors: TopAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(),
    contentColor: Color = MaterialTheme.colors.onSurface,
    onActionClick: () -> Unit = {},
    textStyle: TextStyle = LocalAgriFarmerTextStyle.current.headerH6Bold
    ) {
    // The actions slot draws one IconButton built from actionIcon, choosing vector or painter by
    // subtype as the other variants do.
    CenterAlignedTopAppBar(
        title = { AgriFarmerText(text = stringResource(id = titleRes), color = contentColor, style = textStyle) },
        modifier = modifier.testTag("AgriFarmerTopAppBar"),
        actions = {
            when (actionIcon) {
                is Icon.ImageVectorIcon -> {
                    IconButton(onClick = onActionClick) {
                        Icon(
                            imageVector = actionIcon.imageVector,
                            contentDescription = actionIconContentDescription,
                            modifier = modifierIcon,
                            tint = contentColor
                        )
                    }
                }
                is Icon.DrawableResourceIcon -> {
                    IconButton(onClick = onActionClick) {
                        Icon(
                            painter = painterResource(id = actionIcon.id),
                            contentDescription = actionIconContentDescription,
                            modifier = modifierIcon,
                            tint = contentColor
                        )
                    }
                }
            }
        },
        colors = colors,
    )
}

/**
 * This variant shows only the title, so no callbacks or content descriptions are needed. The
 * actions slot is passed explicitly as an empty lambda.
 */
@Composable
fun AgriFarmerTopAppBarNoIcon(
    @StringRes titleRes: Int,
    modifier: Modifier = Modifier,
    colors: TopAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(),
    contentColor: Color = MaterialTheme.colors.onSurface,
    textStyle: TextStyle = LocalAgriFarmerTextStyle.current.headerH6Bold
) {
    CenterAlignedTopAppBar(
        title = {
            AgriFarmerText(
                text = stringResource(
                    id = titleRes
                ), color = contentColor, style = textStyle
            )
        },
        modifier = modifier.testTag("AgriFarmerTopAppBar"),
        actions = {},
        colors = colors,
    )
}

/**
 * Previews the full variant with search and more-vert vector icons and fixed content descriptions,
 * using the platform untitled string as the title.
 */
@Preview
@Composable
private fun AgriFarmerTopAppBarPreview() {
    AgriFarmerTopAppBar(
        titleRes = android.R.string.untitled,
        navigationIcon = Icon.ImageVectorIcon(AgriFarmerIcon.search),
        navigationIconContentDescription = "Navigation icon",
        actionIcon = Icon.ImageVectorIcon(AgriFarmerIcon.moreVert),
        actionIconContentDescription = "Action icon"
    )
}

/**
 * Previews the title-only variant, relying on the default colors and text style.
 */
@Preview
@Composable
private fun AgriFarmerTopAppBarNoIconPreview() {
    AgriFarmerTopAppBarNoIcon(titleRes = android.R.string.untitled)
}

/**
 * Previews the action-only variant with a vector more-vert icon and the default onSurface content
 * color.
 */
@Preview
@Composable
private fun AgriFarmerTopAppBarActionPreview() {
    AgriFarmerTopAppBarAction(
        titleRes = android.R.string.untitled,
        actionIcon = Icon.ImageVectorIcon(AgriFarmerIcon.moreVert),
        actionIconContentDescription = "Action icon"
    )
}
