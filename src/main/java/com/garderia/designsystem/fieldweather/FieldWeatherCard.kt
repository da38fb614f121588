/*
 * Renders a field summary: a header row with the field's name and address on the left and an
 * optional caller-supplied slot on the right, followed by a full-width weather card built from the
 * item's weather data. The theme's color and text-style locals are read once and used by both
 * texts. Whether the field is empty decides where the weather icon comes from. Two previews render
 * the card with sample data and a map tag in the slot.
 */
package com.garderia.designsystem.fieldweather

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.garderia.core_design_system.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.fieldweather.model.FieldWeatherItem
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.theme.AgriFarmTheme

/**
 * onClick is only forwarded to WeatherCard, so it is tied to the lower weather area and not the
 * header. When content is null, the right column is never composed and the weighted text column
 * takes the whole header width.
 */
@Composable
fun FieldWeatherCard(
    modifier: Modifier = Modifier,
    fieldWeatherItem: FieldWeatherItem,
    onClick: (() -> Unit)? = null,
    content: (@Composable () -> Unit)? = null
) {
    // Both values come from composition locals, so the card follows whatever AgriFarmTheme
    // provides above it rather than fixed colors or fonts.
    val color = LocalAgriFarmerColor.current
    val styles = LocalAgriFarmerTextStyle.current
    Column(
        modifier = modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        // Add a Row with two columns
        Row(
            modifier = Modifier.height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Left Column
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) makes the name column take the width left over in this row, which
                    // bounds the space the single-line name can use.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The name is kept to one line in the bold header style and the text
                        // normal color.
                        AgriFarmerText(
                            text = fieldWeatherItem.fieldName,
                            color = color.textNormal700,
                            textAlign = TextAlign.Start,
                            maxLines = 1,
                            style = styles.headerH5Bold
                        )
                    }
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The address uses the same color and one-line limit as the name but a
                    // different display style, so it reads as a second line under the name.
                    AgriFarmerText(
                        text = fieldWeatherItem.fieldAddress,
                        color = color.textNormal700,
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        style = styles.displayD7SemiBold
                    )
                }
            }
            // Right Column
            content?.let {
                // The outer header row is measured with IntrinsicSize.Max. fillMaxHeight therefore
                // stretches this column to the height of the text column, and Center places the
                // slot vertically midway beside the name and address.
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    it()
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Every text, color and background image passed here is read from
            // fieldWeatherItem.weather. Only the icon source depends on the field's state.
            WeatherCard(
                title = fieldWeatherItem.weather.title,
                type = if (!fieldWeatherItem.isEmptyField) {
                    ImageType.ImageUrl(
                        fieldWeatherItem.weather.iconImageUrl
                    )
                } else {
                    ImageType.DrawableResourceIcon(
                        R.drawable.ic_questions
                    )
                },
                temperature = fieldWeatherItem.weather.temperature,
                name = fieldWeatherItem.weather.name,
                containerColor = fieldWeatherItem.weather.colorForeground,
                backgroundColor = fieldWeatherItem.weather.colorBackground,
                imageWeather = fieldWeatherItem.weather.imageWeather,
                imageWeatherBackground = fieldWeatherItem.weather.imageWeatherBackground,
                onClick = onClick
            )

        }
    }
}

/**
 * This preview uses sample data copied with an empty fieldStatus, plus a Variant4 "Show in map"
 * tag with a pin icon in the right slot. onClick is left null.
 */
@AgriFarmThemePreviews
@Composable
fun FieldWeatherCardPreview() {
    AgriFarmTheme {
        FieldWeatherCard(
            modifier = Modifier,
            fieldWeatherItem = FieldWeatherItem.SampleData.copy(isEmptyField = false),
            content = {
                SmartTag(
                    text = "Show in map",
                    tagTheme = TagTheme.Variant4(),
                    leadingIcon = ImageType.DrawableResourceIcon(
                        R.drawable.ic_map_pin_location
                    )
                )
            }
        )
    }
}

/**
 * This preview passes exactly the same arguments as the preview above: sample data with
 * fieldStatus cleared and the same map tag in the slot.
 */
@AgriFarmThemePreviews
@Composable
fun FieldWeatherCardWithEmptyStatusPreview() {
    AgriFarmTheme {
        FieldWeatherCard(
            modifier = Modifier,
            fieldWeatherItem = FieldWeatherItem.SampleData.copy(isEmptyField = false),
            content = {
                SmartTag(
                    text = "Show in map",
                    tagTheme = TagTheme.Variant4(),
                    leadingIcon = ImageType.DrawableResourceIcon(
                        R.drawable.ic_map_pin_location
                    )
                )
            }
        )
    }
}
