/*
 * Holds three composable lambdas, each published as a static field so previews can render them
 * without building their own sample data. The first lambda is a rectangle-style arrow image button
 * with a no-op click. The second and third build a FieldWeatherCard from a FieldWeatherItem and
 * WeatherItem filled with placeholder text. The second marks the field as non-empty and passes the
 * first lambda as the card's content; the third sets isEmptyField to true and passes no content.
 */
package com.garderia.designsystem.fieldweather

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garderia.core_design_system.R
import com.garderia.designsystem.component.button.AgriFarmImageButtonStyle
import com.garderia.designsystem.component.button.AgriFarmerImageButton
import com.garderia.designsystem.fieldweather.model.FieldWeatherItem
import com.garderia.designsystem.fieldweather.model.WeatherItem
import com.garderia.designsystem.util.toColor

/** Sample content for FieldWeatherCard previews. */
object FieldWeatherCardComposableSingletons {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        AgriFarmerImageButton(
            iconId = R.drawable.ic_arrow_next,
            color = "#67C6EE".toColor(),
            style = AgriFarmImageButtonStyle.Rectangle,
            onClick = {}
        )
    }

    /**
     * The field name is one unbroken run of repeated text, so this preview feeds the card a name
     * far longer than the other samples. lambda1 is read when this lambda runs, not when the
     * object is built, so declaration order does not matter.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        FieldWeatherCard(
            modifier = Modifier,
            fieldWeatherItem = FieldWeatherItem(
                fieldName = "fieldNamefieldNamefieldNamefieldNamefieldNamefieldNamefieldNamefieldNamefieldName",
                fieldAddress = "fieldAddress",
                isEmptyField = false,
                weather = WeatherItem(
                    title = "title",
                    temperature = 26,
                    iconImageUrl = "iconImageUrl",
                    name = "name",
                    colorForeground = "#197197".toColor(),
                    colorBackground = "#67C6EE".toColor(),
                    imageWeather = "day_sunny",
                    imageWeatherBackground = "day_sunny_background"
                )
            ),
            onClick = {},
            content = lambda1
        )
    }

    /**
     * Arguments here are passed by position, so reordering the parameters of FieldWeatherCard or
     * FieldWeatherItem would silently change what these values bind to.
     */
    @JvmField
    val lambda3: @Composable () -> Unit = {
        FieldWeatherCard(
            Modifier,
            FieldWeatherItem(
                "fieldName",
                "fieldAddress",
                true,
                WeatherItem(
                    title = "title",
                    temperature = 26,
                    iconImageUrl = "iconImageUrl",
                    name = "name",
                    colorForeground = "#197197".toColor(),
                    colorBackground = "#67C6EE".toColor(),
                    imageWeather = "night_sunny",
                    imageWeatherBackground = "night_background"
                )
            ),
            {}
        )
    }
}
