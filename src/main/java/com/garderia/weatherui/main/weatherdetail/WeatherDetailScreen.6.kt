/*
 * Draws the weather detail header: a row with the weather name, an edit action shown only for
 * followed weather, and the location on a line below. The edit action measures its own width after
 * layout and saves it in remembered state. That saved width lowers the cap on the name column so
 * the name and the action fit across the screen. Tapping the action passes an
 * EditWeatherFollowClick event to the caller's handler. The name, the location, the icon and the
 * label all use one shared color.
 */
package com.garderia.weatherui.main.weatherdetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garderia.core_design_system.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.weatherdomain.model.weatherheader.WeatherDisplayType

// Header of the weather detail: the weather name, its follow-edit action and the location text.
@Composable
fun HeaderWeather(
    type: WeatherDisplayType,
    name: String,
    location: String,
    leftRight: Int,
    textNormalColor: Color,
    onEvent: (WeatherDetailEvent) -> Unit = {}
) {
    val colorSystem = LocalAgriFarmerColor.current
    val context = LocalContext.current
    val typography = LocalAgriFarmerTextStyle.current
    // Starts as the color passed in. Any nonzero leftRight, positive or negative, replaces it with
    // the theme's textNormal700.
    var textColor = textNormalColor
    if (leftRight != 0) {
         textColor = colorSystem.textNormal700
    }

    val density = LocalDensity.current
    // This is the configuration width in dp as an Int. It is turned into a Dp below, where the
    // name's maximum width is worked out.
    val screenWidth = LocalConfiguration.current.screenWidthDp

    // 62.dp is a first guess at the edit action's width, used until it is measured. remember keeps
    // the measured value across recompositions. For types other than FollowedWeather the value is
    // never updated, so the guess stays in use.
    val followWidthDp = remember { mutableStateOf(62.dp) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column() {
            // Example: on a 360dp screen with the first guess of 62dp, the name is capped at 360 −
            // (62 + 8 + 32) = 258dp. If the action then measures 70dp, the cap drops to 250dp on
            // the next recomposition.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Leave room for the edit action, its spacing and the horizontal padding
                Column(modifier = Modifier
                    .widthIn(
                        max = screenWidth.dp - (followWidthDp.value + 8.dp + 32.dp)
                    )){
                    AgriFarmerText(
                        text = name,
                        color = textColor,
                        style = typography.headerH5Bold
                    )
                }
                Spacer(modifier = Modifier.width(4.dp))
                // Only followed weather gets the edit action. For other types, the name still
                // leaves room for the guessed action width.
                if( type is WeatherDisplayType.FollowedWeather) {
                    Row(
                        modifier = Modifier
                            .onGloballyPositioned { coordinates ->
                                followWidthDp.value = with(density) {
                                    // Converts the measured width from pixels to dp with the
                                    // current density. Writing the state makes the name column's
                                    // cap recompose.
                                    coordinates.size.width.toDp()
                                }
                            }
                            .clickable {
                                // The type is known here to be FollowedWeather. The context goes
                                // along with it to the handler. The default onEvent ignores the
                                // event.
                                onEvent.invoke(
                                    WeatherDetailEvent.OnClickEditFollowWeatherName(
                                        (type as WeatherDisplayType.FollowedWeather).name.asString(context)
                                    )
                                )
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            modifier = Modifier.size(17.dp),
                            painter = painterResource(R.drawable.ic_pencil_edit),
                            contentDescription = "weather follow name",
                            tint = textColor
                        )

                        Spacer(Modifier.width(4.dp))

                        AgriFarmerText(
                            text = "แก้ไข",
                            color = textColor,
                            style = typography.bodyHighlightBh4SemiBold
                        )
                    }
                }
            }
            // The location has no width cap and is not clickable.
            AgriFarmerText(
                text = location,
                color = textColor,
                style = typography.displayD7SemiBold
            )
        }

    }
}
