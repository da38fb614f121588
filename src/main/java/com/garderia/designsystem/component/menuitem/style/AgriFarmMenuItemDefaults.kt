/*
 * Maps each of the five settings menu entries to its icon and label, loaded from drawable and
 * string resources during composition. The itemContent property and the getItemContent function
 * return the same value. Both are composable, so they must be read inside a composable, and the
 * label text comes from stringResource for the current configuration.
 */
package com.garderia.designsystem.component.menuitem.style

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.garderia.core_design_system.R
import com.garderia.designsystem.component.menuitem.model.AgriFarmMenuItemContent

enum class AgriFarmMenuItemDefaults {
    WeatherFollow ,
    PlantationPlot ,
    Activity ,
    DiseaseAndInsects ,
    Contract ;

    /** The icon and label of this item, as the menus read them. */
    @get:JvmName("itemContentValue")
    val itemContent: AgriFarmMenuItemContent
        /**
         * Without the JvmName on this getter, the property and getItemContent would both compile
         * to the JVM method getItemContent() and clash.
         */
        @Composable get() = getItemContent()


    // Icons come from the design system module, texts from the core module
    @Composable
    fun getItemContent()  = when(this) {
        // The when names every entry, so it needs no else branch; a new entry will not compile
        // until it gets a branch here.
        WeatherFollow -> AgriFarmMenuItemContent(
            iconPainter = painterResource(R.drawable.ic_setting_weather),
            text = stringResource(com.garderia.core.R.string.setting_text_weather_follow),
        )

        PlantationPlot -> AgriFarmMenuItemContent(
            iconPainter = painterResource(R.drawable.ic_setting_draw_plot),
            text = stringResource(com.garderia.core.R.string.setting_text_plantation_plot),
        )

        Activity ->AgriFarmMenuItemContent(
            iconPainter = painterResource(R.drawable.ic_setting_activity),
            text = stringResource(com.garderia.core.R.string.setting_text_activity),
        )

        DiseaseAndInsects ->AgriFarmMenuItemContent(
            iconPainter = painterResource(R.drawable.ic_setting_disease_insect),
            text = stringResource(com.garderia.core.R.string.setting_text_disease_and_insects),
        )

        Contract -> AgriFarmMenuItemContent(
            iconPainter = painterResource(R.drawable.ic_setting_contact),
            text = stringResource(com.garderia.core.R.string.setting_text_contract),
        )

    }
}
