/*
 * Draws a design-system icon, taken from a drawable resource or an ImageVector, at one of the
 * fixed IconSize sizes. The overload that takes an ImageVector wraps it in Icon.ImageVectorIcon
 * and calls the general function. That function picks the matching Material Icon call by the
 * subtype of Icon.
 */
package com.garderia.designsystem.icon

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource

/**
 * Draws an [Icon] (a drawable or a vector) at one of the design system's sizes, tinted with tint.
 */
@Composable
fun AgriFarmerIcon(
    modifier: Modifier = Modifier,
    icon: Icon = Icon.ImageVectorIcon(AgriFarmerIcon.add),
    contentDescription: String? = null,
    tint: Color = LocalContentColor.current,
    size: IconSize = IconSize.Medium,
) {
    // size(size.size) is appended after the caller's modifier, so a size already set in modifier
    // takes precedence over the IconSize.
    when (icon) {
        is Icon.DrawableResourceIcon -> Icon(
            painter = painterResource(id = icon.id),
            contentDescription = contentDescription,
            modifier = modifier.size(size.size),
            tint = tint,
        )

        is Icon.ImageVectorIcon -> Icon(
            imageVector = icon.imageVector,
            contentDescription = contentDescription,
            modifier = modifier.size(size.size),
            tint = tint,
        )
    }
}

/**
 * Draws a vector icon at one of the design system's sizes.
 */
@Composable
fun AgriFarmerIcon(
    icon: ImageVector,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    tint: Color = LocalContentColor.current,
    size: IconSize = IconSize.Medium,
) {
    // The tint default is read from LocalContentColor in this overload and passed on, so it is the
    // same colour the general function would read.
    AgriFarmerIcon(
        modifier = modifier,
        icon = Icon.ImageVectorIcon(icon),
        contentDescription = contentDescription,
        tint = tint,
        size = size,
    )
}
