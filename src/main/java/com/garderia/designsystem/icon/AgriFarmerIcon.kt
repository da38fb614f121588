/*
 * Gives the design system one place to pick Material icons, so screens use AgriFarmerIcon members
 * rather than naming an icon style themselves. Most entries come from the Rounded set;
 * accountCircle comes from Outlined, and arrowDropDown and moreVert come from Default.
 */
package com.garderia.designsystem.icon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.LocationOn
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Each member is a plain ImageVector, so callers that need the sealed Icon type wrap it in
 * Icon.ImageVectorIcon.
 */
object AgriFarmerIcon {
    val accountCircle: ImageVector = Icons.Outlined.AccountCircle

    val add: ImageVector = Icons.Rounded.Add

    val arrowBack: ImageVector = Icons.Rounded.ArrowBack

    /**
     * Icons.Default is Material's alias for the Filled set.
     */
    val arrowDropDown: ImageVector = Icons.Default.ArrowDropDown

    val check: ImageVector = Icons.Rounded.Check

    val close: ImageVector = Icons.Rounded.Close

    /**
     * The currentLocation name is backed by the LocationOn pin glyph.
     */
    val currentLocation: ImageVector = Icons.Rounded.LocationOn

    val moreVert: ImageVector = Icons.Default.MoreVert

    val person: ImageVector = Icons.Rounded.Person

    val playArrow: ImageVector = Icons.Rounded.PlayArrow

    val search: ImageVector = Icons.Rounded.Search

    val settings: ImageVector = Icons.Rounded.Settings
}
