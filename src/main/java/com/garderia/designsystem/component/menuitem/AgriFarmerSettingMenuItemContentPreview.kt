/*
 * Previews the settings menu with one enabled entry for each of the five AgriFarmMenuItemDefaults
 * values, in declaration order. Each entry's icon and label come from getItemContent, which is
 * composable and so can only be called inside a composition such as this preview.
 */
package com.garderia.designsystem.component.menuitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.garderia.designsystem.component.menuitem.model.AgriFarmMenuItem
import com.garderia.designsystem.component.menuitem.style.AgriFarmMenuItemDefaults

@Composable
@Preview
fun AgriFarmerSettingMenuItemContentAllItemsPreview() {
    // The trailing {} after enable is the onClick argument, passed by position; it does nothing,
    // so taps in the preview change nothing.
    AgriFarmerSettingMenuItemContent(
        itemList = listOf(
            AgriFarmMenuItem(
                content = AgriFarmMenuItemDefaults.WeatherFollow.getItemContent(),
                enable = true, {},
            ),
            AgriFarmMenuItem(
                content = AgriFarmMenuItemDefaults.PlantationPlot.getItemContent(),
                enable = true, {},
            ),
            AgriFarmMenuItem(
                content = AgriFarmMenuItemDefaults.Activity.getItemContent(),
                enable = true, {},
            ),
            AgriFarmMenuItem(
                content = AgriFarmMenuItemDefaults.DiseaseAndInsects.getItemContent(),
                enable = true, {},
            ),
            AgriFarmMenuItem(
                content = AgriFarmMenuItemDefaults.Contract.getItemContent(),
                enable = true, {},
            ),
        ))
}
