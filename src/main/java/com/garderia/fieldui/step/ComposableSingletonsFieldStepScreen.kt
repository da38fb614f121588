/*
 * Holds one shared composable lambda that draws the field step top bar without an icon, using the
 * field step title string and a transparent container color in place of the default.
 */
package com.garderia.fieldui.step

import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.garderia.core.R
import unnamed.AgriFarmerTopAppBarNoIcon

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@kotlin.jvm.JvmField
val lambda1: @Composable () -> Unit  = @Composable {
        AgriFarmerTopAppBarNoIcon(
            titleRes = R.string.field_step_title,
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = Color.Transparent
            )
        )
    }
