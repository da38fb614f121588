/*
 * Callable composable object that draws the notification drawable as a top app bar icon, tinted
 * with the given color's base700 shade, with a fixed English content description.
 */
package com.garderia.mainpageui.main

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.garderia.core_design_system.R
import com.garderia.designsystem.AgriFarmerColor

internal class MainPageProfileTopAppBarIcon(
    private val color: AgriFarmerColor
) {

    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(id = R.drawable.ic_notification),
            contentDescription = "notification button",
            tint = color.base700,
        )
    }

}
