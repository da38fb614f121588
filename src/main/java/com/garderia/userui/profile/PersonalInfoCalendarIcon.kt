/*
 * Draws a fixed 24 dp calendar drawable tinted with the palette's green400. It is a class whose
 * invoke operator lets a held instance be called like a composable function.
 */
package com.garderia.userui.profile

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.AgriFarmerColor

class PersonalInfoCalendarIcon(
    private val color: AgriFarmerColor
) {
    @Composable
    operator fun invoke() {
        val iconModifier = Modifier
            .size(24.dp)
        // The content description is a fixed English string, not a string resource.
        Icon(
            painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_calendar),
            contentDescription = "calendar icon",
            modifier = iconModifier,
            tint = color.green400
        )
    }
}
