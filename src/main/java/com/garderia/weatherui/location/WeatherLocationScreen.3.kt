/*
 * Renders a location weather summary panel. A header row shows a location icon, a title chosen
 * from the selected-place display type, and a bordered button that sends
 * `WeatherLocationEvent.OnClickDetail` through `onEvent`. Below it are a weather image looked up
 * by resource name, the temperature, two chips for distance and rainfall, and a free-text
 * description. All values arrive as parameters and the only outgoing signal is the event callback.
 * The private helpers only unwrap `MutableState` holders and are independent of the panel.
 */
package com.garderia.weatherui.location

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.util.delayedClickable
import com.garderia.designsystem.util.fromResourceName
import com.garderia.designsystem.util.testTagAsResourceId
import com.garderia.weatherui.main.component.WeatherDetailIcon
import com.garderia.weatherui.weatherfollowlist.PermissionAction
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings

/**
 * Returns the value currently held by the given `PermissionAction` state.
 */
private fun permissionAction(
    permissionAction: MutableState<PermissionAction>
) = permissionAction.value

/**
 * Returns the value currently held by the given `MapUiSettings` state.
 */
private fun mapUiSettings(
    mapUiSettings: MutableState<MapUiSettings>
) = mapUiSettings.value

/**
 * Returns the value currently held by the given `MapProperties` state.
 */
private fun mapProperties(
    mapProperties: MutableState<MapProperties>
) = mapProperties.value

/**
 * Stateless composable that builds the whole panel from its arguments. Nullable inputs are not
 * filtered: each one is turned into text or a lookup key in place, as noted at the lines below.
 */
@Composable
fun LocationInfo(
    temperature: Int?,
    distance: Double?,
    rainfall: Int?,
    iconName: String?,
    description: String?,
    displayType: SelectPlaceDisplayType?,
    onEvent: (WeatherLocationEvent) -> Unit
) {
    // Colors and text styles come from the design-system composition locals, so the panel follows
    // whatever theme provides them.
    val colors = LocalAgriFarmerColor.current
    val typography = LocalAgriFarmerTextStyle.current

    // The two padding calls stack, giving 16dp on the top, left and right and 16 + 50 = 66dp at
    // the bottom. Both come before `verticalScroll`, so this spacing stays outside the scrolling
    // content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .padding(bottom = 50.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // The left column has weight 1f, so it takes whatever width is left after the fixed-size
        // button column and the 16dp spacer. A long title therefore wraps up to three lines
        // instead of pushing the button off screen.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            /* ================== LEFT SIDE ================== */
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    Column {
                        Icon(
                            painter = painterResource(com.garderia.core_design_system.R.drawable.ic_location_outline),
                            contentDescription = "location icon",
                            modifier = Modifier.size(30.dp),
                            tint = colors.black
                        )
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        // Three display types map to fixed string resources. `SearchPlace` shows
                        // its own `addressName`. Because `displayType` is nullable, the `else`
                        // branch also covers null and gives an empty title.
                        val title = when (displayType) {
                            is SelectPlaceDisplayType.CurrentLocation ->
                                stringResource(
                                    id = com.garderia.core.R.string.field_select_place_title_current_location,
                                )
                            is SelectPlaceDisplayType.SlidePin ->
                                stringResource(id = com.garderia.core.R.string.field_select_place_title_slide_pin)
                            is SelectPlaceDisplayType.UnPin ->
                                stringResource(id = com.garderia.core.R.string.field_select_place_unselect_place)
                            is SelectPlaceDisplayType.SearchPlace -> displayType.addressName
                            else -> ""
                        }
                        Row(
                            verticalAlignment = Alignment.Top
                        ) {
                            AgriFarmerText(
                                text = title,
                                maxLines = 3,
                                style = typography.displayD6SemiBold,
                                color = colors.black,
                            )
                        }
                    }
                }
            }
            // Keeps at least 16dp between the title block and the detail button.
            Spacer(modifier = Modifier.width(16.dp))
            Column() {
                // Modifier order matters here. `clip` and `border` draw the rounded 8dp outline on
                // the outer 32dp box. Because `delayedClickable` comes after the padding, it
                // applies to the inner area. With 4dp vertical padding, 32 - 8 leaves 24dp of
                // content height, which matches the 24dp arrow image.
                Row(
                    modifier = Modifier
                        .testTagAsResourceId("btn_weather_weather_detail")
                        .clip(RoundedCornerShape(8.dp))
                        .border(
                            1.dp,
                            colors.green400,
                            RoundedCornerShape(8.dp)
                        )
                        .height(32.dp)
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                        .delayedClickable(onClick = { onEvent(WeatherLocationEvent.OnClickDetail) }),
                    verticalAlignment = Alignment.Top
                ) {
                    // The label is resolved during composition, so it follows the current locale
                    // configuration.
                    val label = stringResource(id = com.garderia.core.R.string.button_weather_more_detail)
                    AgriFarmerText(
                        text = label,
                        style = typography.titleT5SemiBold,
                        color = colors.base500,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    Image(
                        painter = painterResource(com.garderia.core_design_system.R.drawable.ic_arrow_right_more),
                        contentDescription = "weather image",
                        modifier = Modifier.size(24.dp)
                    )
                }
            }
        }
        // Centers the weather row horizontally inside the outer `Column`, while the header above
        // spans the full width.
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val context = LocalContext.current
            // A null `iconName` is replaced with an empty string before lookup. The drawable id
            // that results is whatever `fromResourceName` returns for that name.
            val weatherImageId = fromResourceName(context, iconName ?: "")
            Image(
                painter = painterResource(weatherImageId),
                contentDescription = "weather image",
                modifier = Modifier.size(81.dp)
            )
            Spacer(modifier = Modifier.width(28.dp))
            Column {
                // This uses a string template, so a null `temperature` is rendered as `-` before
                // the unit.
                AgriFarmerText(
                    text = "${temperature ?: "-"} °C",
                    style = LocalAgriFarmerTextStyle.current.displayD3SemiBold,
                    color = Color.Black,
                )
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    // The first chip is drawn on a green50 rounded background. Its icon is tinted
                    // black, and `distance` is formatted into the `weather_kilo_meter` resource.
                    Column(
                        modifier = Modifier
                            .background(
                                colors.green50,
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(horizontal = 6.dp, vertical = 4.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(WeatherDetailIcon.wind),
                            contentDescription = "",
                            modifier = Modifier.size(24.dp),
                            colorFilter = ColorFilter.tint(Color.Black)
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        // A missing `distance` is shown as `-`. Otherwise it gives Kotlin's
                        // default Double text, for example 3.0
                        // becomes `3.0`.
                        AgriFarmerText(
                            text = stringResource(
                                id = R.string.weather_kilo_meter,
                                distance?.toString() ?: "-"
                            ),
                            style = LocalAgriFarmerTextStyle.current.titleT6SemiBold,
                            color = Color.Black,
                        )
                    }
                    // Keeps an 8dp gap between the two chips.
                    Spacer(modifier = Modifier.width(8.dp))
                    // The second chip uses the same background and padding as the first, with the
                    // precipitation icon from `WeatherDetailIcon`.
                    Column(
                        modifier = Modifier
                            .background(
                                colors.green50,
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(horizontal = 6.dp, vertical = 4.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(WeatherDetailIcon.precipitation),
                            contentDescription = "",
                            modifier = Modifier.size(24.dp),
                            colorFilter = ColorFilter.tint(Color.Black)
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        // Only this text gets an extra 8dp of horizontal padding, which widens the
                        // rainfall chip compared with the distance chip. A null `rainfall` formats
                        // as `-` inside the `weather_milli_meter` resource.
                        AgriFarmerText(
                            modifier = Modifier.padding(horizontal = 8.dp),
                            text = stringResource(
                                id = com.garderia.core.R.string.weather_milli_meter,
                                rainfall?.toString() ?: "-"
                            ),
                            style = LocalAgriFarmerTextStyle.current.titleT6SemiBold,
                            color = Color.Black,
                        )
                    }
                }
            }
        }
        // Separates the weather row from the description by 16dp.
        Spacer(modifier = Modifier.height(16.dp))
        // `description.orEmpty()` turns a null description into empty text. Output is capped
        // at three lines, and no text color is passed, so `AgriFarmerText`'s own default applies.
        AgriFarmerText(
            text = description.orEmpty(),
            maxLines = 3,
            style = LocalAgriFarmerTextStyle.current.displayD8Regular,
        )
    }
}
