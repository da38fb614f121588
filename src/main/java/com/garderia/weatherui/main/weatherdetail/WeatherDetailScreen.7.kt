/*
 * Compose previews render HeaderWeather once for each WeatherDisplayType (current location, field,
 * followed place with a short and a long name, add-follow) and render the three follow dialogs.
 * Each preview is wrapped in AgriFarmTheme and passes no-op callbacks, so clicks do nothing.
 * Private helpers either forward their arguments unchanged to HeaderWeather, TextTab and
 * WeatherDetailContent, or convert between Float and the Dp held in a MutableState, or turn a
 * followed place's name into an edit event.
 */
package com.garderia.weatherui.main.weatherdetail

import android.content.Context
import androidx.compose.runtime.Composable
import com.garderia.common.util.UiText
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.weatherdomain.model.HourWeather
import com.garderia.weatherdomain.model.weatherheader.WeatherDisplayType
import com.canopas.lib.showcase.IntroShowcaseScope
import com.canopas.lib.showcase.component.IntroShowcaseState

// Reads and writes the Dp kept in the header's state.
private fun headerWeatherLambda71(state: MutableState<Dp>): Float = state.value.value

/**
 * Pairs with headerWeatherLambda71: a Float written here as Dp(12f) reads back there as 12f, so
 * the two round-trip without loss.
 */
private fun headerWeatherLambda72(state: MutableState<Dp>, value: Float) {
    state.value = Dp(value)
}

/**
 * Callers must pass a WeatherDisplayType.FollowedWeather, because the cast throws
 * ClassCastException for any other subtype. The name is resolved to text with the given Context
 * before it goes into the event.
 */
private fun headerWeatherLambda77(onEvent: (WeatherDetailEvent) -> Unit, type: WeatherDisplayType, context: Context) {
    onEvent(
        WeatherDetailEvent.OnClickEditFollowWeatherName(
            (type as WeatherDisplayType.FollowedWeather).name.asString(context)
        )
    )
}

/**
 * PreviewLightDark renders this preview twice, once in the light theme and once in the dark theme.
 */
@PreviewLightDark
@Composable
fun HeaderCurrentLocationPreview() {
    // The header is wrapped in the theme so that the header and the previews read their colours
    // and text styles from AgriFarmTheme.
    AgriFarmTheme {
        HeaderWeather(
            type = WeatherDisplayType.CurrentLocation(),
            location = "Hochiminh",
            name = "Test User",
            leftRight = 1,
            textNormalColor = WeatherColor.Swatch.Light_Green.color,
            onEvent = {}
        )
    }
}

@PreviewLightDark
@Composable
fun HeaderFieldPreview() {
    AgriFarmTheme {
        // The field case sets showArrow to true, so the preview shows the header with its arrow.
        HeaderWeather(
            type = WeatherDisplayType.Field(
                name = UiText.DynamicString("Cà chua"),
            ),
            location = "HiHi",
            name = "Test User",
            leftRight = 1,
            textNormalColor = WeatherColor.Swatch.Light_Green.color,
            onEvent = {
            }
        )
    }
}

@PreviewLightDark
@Composable
fun HeaderWeatherFollowPreview() {
    AgriFarmTheme {
        HeaderWeather(
            type = WeatherDisplayType.FollowedWeather(
                name = UiText.DynamicString("Văn phòng tại hà nội"),
                id = 1
            ),
            name = "Test User",
            location = "Tp. Hồ Chí Minh",
            leftRight = 1,
            textNormalColor = WeatherColor.Swatch.Light_Green.color,
            onEvent = {}
        )
    }
}

@PreviewLightDark
@Composable
fun HeaderWeatherFollowLongTextPreview() {
    // The long followed name checks how the header lays out text that is too long for one line.
    AgriFarmTheme {
        HeaderWeather(
            type = WeatherDisplayType.FollowedWeather(
                name = UiText.DynamicString("Văn phòng Hanoi siêu siêu dài ạ aaaaaa aa aaaaaaa aaaaa"),
                id = 1
            ),
            name = "Test User",
            location = "Tp. Hồ Chí Minh",
            leftRight = 1,
            textNormalColor = WeatherColor.Swatch.Green.color,
            onEvent = {}
        )
    }
}

@PreviewLightDark
@Composable
fun HeaderAddWeatherFollowPreview() {
    AgriFarmTheme {
        // The add-follow case carries no name of its own, unlike the field and followed cases.
        HeaderWeather(
            type = WeatherDisplayType.AddWeather(),
            location = "Tp. Hồ Chí Minh",
            leftRight = 1,
            name = "Test User",
            textNormalColor = WeatherColor.Swatch.Green.color,
            onEvent = {}
        )
    }
}

@PreviewLightDark
@Composable
fun ExistingWeatherFollowDialogPreview() {
    AgriFarmTheme {
        // Both dialog callbacks are empty, so closing the dialog or sending an event does nothing
        // in the preview.
        ExistingWeatherFollowDialog(
            onEvent = {}
        )
    }
}

@PreviewLightDark
@Composable
fun AuthenLimitWeatherFollowDialogPreview() {
    AgriFarmTheme {
        AuthenLimitWeatherFollowDialog(onEvent = {})
    }
}

@PreviewLightDark
@Composable
fun GuestLimitWeatherFollowDialogPreview() {
    AgriFarmTheme {
        GuestLimitWeatherFollowDialog(onClickConfirmGuestLimitWeatherFollow = {}, onClickCancelGuestLimitWeatherFollow = {})
    }
}

@Composable
private fun headerWeatherLambda83(
    type: WeatherDisplayType,
    name: String,
    location: String,
    index: Int,
    colorValue: Color,
    onEvent: (WeatherDetailEvent) -> Unit
) {
    // The arguments are positional, so their order must match HeaderWeather's parameter order,
    // which differs from the named order the previews use.
    HeaderWeather(type, name, location, index, colorValue, onEvent)
}

@Composable
private fun textTabLambda64(modifier: Modifier, text: String, selected: Boolean, onClick: () -> Unit) {
    // TextTab receives the four values in the same order and unchanged.
    TextTab(modifier, text, selected, onClick)
}

@Composable
private fun weatherDetailContentLambda40(
    scope: IntroShowcaseScope,
    state: WeatherDetailState,
    onEvent: (WeatherDetailEvent) -> Unit,
    index: Int,
    introShowcaseState: IntroShowcaseState,
    onShowCaseCompleted: () -> Unit,
    weather: HourWeather,
    selected: Boolean
) {
    // WeatherDetailContent is an extension on IntroShowcaseScope, so it can only be called with a
    // scope receiver, as done here.
    scope.WeatherDetailContent(
        state,
        onEvent,
        index,
        introShowcaseState,
        onShowCaseCompleted,
        weather,
        selected
    )
}
