/*
 * Draws the weather detail screen for the selected day and hour, wrapped in an intro showcase
 * overlay, with dialogs drawn alongside it. Data comes in only through WeatherDetailState, and
 * user actions go out through onEvent. One-shot navigation UI events are collected from a flow and
 * passed on to navigationEvent, while the settings button calls navigationEvent directly. The
 * showcase reports its isOnTop value into local state, which is then handed down to the detail
 * content.
 */
package com.garderia.weatherui.main.weatherdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.animationnavigation.utils.toPxf
import com.garderia.designsystem.icon.AgriFarmerIcon
import com.garderia.designsystem.icon.Icon
import com.garderia.designsystem.util.toColor
import com.garderia.weatherui.main.navigation.WeatherDetailNavigationEvent
import com.canopas.lib.showcase.IntroShowcase
import com.canopas.lib.showcase.component.rememberIntroShowcaseState
import kotlinx.coroutines.flow.Flow
import unnamed.AgriFarmerTopAppBarNavigation

/** Tutorial opened by the gear button of the top bar. */
internal const val WEATHER_TUTORIAL_ID = 1

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
internal fun WeatherDetailScreen(
    onEvent: (WeatherDetailEvent) -> Unit,
    state: WeatherDetailState,
    uiEvent: Flow<WeatherDetailUiEvent>,
    navigationEvent: (WeatherDetailNavigationEvent) -> Unit,
) {
    val context = LocalContext.current
    val color = LocalAgriFarmerColor.current
    // Starts true and changes only through the showcase's isOnTop callback; remember keeps the
    // value across recompositions so WeatherDetailContent receives the latest one.
    var isOnTop by remember { mutableStateOf(true) }

    // Keyed on the uiEvent flow, so collection restarts only when a different flow instance is
    // passed. Only Navigate events are forwarded; every other event type is ignored here.
    LaunchedEffect(uiEvent) {
        uiEvent.collect { event ->
            when (event) {
                is WeatherDetailUiEvent.NavigateUp -> navigationEvent(
                    WeatherDetailNavigationEvent.OnNavigateUp(
                        event.checkSuccessFollowedWeather, event.weatherFollowListEmpty,
                        event.weatherFollowDisplayType, event.currentWeather,
                    )
                )
                is WeatherDetailUiEvent.NavigateToRegisterFlow -> navigationEvent(WeatherDetailNavigationEvent.OnNavigateToRegisterFlow)
                is WeatherDetailUiEvent.OpenPrivacyNotice -> navigationEvent(WeatherDetailNavigationEvent.OnNavigateToPrivacyNotice(event.pdpaType))
            }
        }
    }

    val showcaseState = rememberIntroShowcaseState()

    // Null when no date is selected or its hourWeatherList is null. Otherwise
    // selectedHourWeatherIndex must be a valid index into that list, because get is called without
    // a bounds check.
    val weatherCurrent =
        state.dateWeatherSelect?.hourWeatherList?.get(state.selectedHourWeatherIndex)

    // When no current hour weather resolves, the showcase, header, content and bottom button are
    // all skipped, and only the dialogs below are drawn.
    weatherCurrent?.let { hourWeather ->
        IntroShowcase(
            showIntroShowCase = state.isShowIntro,
            onShowCaseCompleted = {
                onEvent(WeatherDetailEvent.OnInTroShowCaseComplete)
            },
            state = showcaseState,
            false,
            false,
            0f,
            0.65f,
            16.dp.toPxf(),
            16.dp.toPxf(),
            100,
            50,
            200L,
            isOnTop = { value ->
                isOnTop = value
            }
        ) {
            // The outer Box stacks the bottom button over the full-height column, so the button
            // stays pinned at the bottom edge while the content fills the screen.
            Box {
                Column(
                    modifier = Modifier
                        .background(color = color.white)
                        .fillMaxHeight(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    AgriFarmerTopAppBarNavigation(
                        titleRes = R.string.weather_title,
                        navigationIcon = Icon.ImageVectorIcon(AgriFarmerIcon.arrowBack),
                        navigationIconContentDescription = "navigation icon top app bar",
                        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Color.Transparent),
                        onNavigationClick = {
                            onEvent(WeatherDetailEvent.OnNavigateUp)
                        },
                    ) {
                        // Settings navigation goes straight to navigationEvent without passing
                        // through onEvent, unlike back navigation, which is sent as OnNavigateUp.
                        IconButton(onClick = { navigationEvent(WeatherDetailNavigationEvent.OnNavigateToTutorialFlow(WEATHER_TUTORIAL_ID)) }) {
                            androidx.compose.material3.Icon(
                                imageVector = AgriFarmerIcon.settings,
                                contentDescription = null
                            )
                        }
                    }
                    // The background depends on the tab. Tab 0 uses a vertical gradient built from
                    // the current hour's start and end colours, and any other tab index, for
                    // example 1, gets solid white instead.
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .background(
                                brush = if (state.tabIndex == 0) {
                                    Brush.verticalGradient(
                                        listOf(
                                            hourWeather.weatherDetail?.colorStartWeatherTodayBackgroundGradient.toColor(),
                                            hourWeather.weatherDetail?.colorEndWeatherTodayBackgroundGradient.toColor()
                                        )
                                    )
                                } else SolidColor(color.white)
                            ),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Spacer(modifier = Modifier.height(16.dp))
                        // The address text is resolved from the display type's name using the
                        // current context, while the display type's address is passed separately
                        // as addressStream.
                        HeaderWeather(
                            type = state.weatherDisplayType,
                            name = state.weatherDisplayType.name.asString(context),
                            location = state.weatherDisplayType.address,
                            leftRight = state.tabIndex,
                            textNormalColor = hourWeather.weatherDetail?.colorTextFieldWeatherCard.toColor(),
                            onEvent
                        )
                        // The lambda passed here sends the same OnInTroShowCaseComplete event as
                        // the showcase's own completion callback, so the content can also end the
                        // intro.
                        WeatherDetailContent(
                            state,
                            onEvent,
                            state.tabIndex,
                            showcaseState,
                            {
                                onEvent(WeatherDetailEvent.OnInTroShowCaseComplete)
                            },
                            hourWeather,
                            isOnTop,
                        )
                    }
                }
                // This Box is declared after the column inside the same parent Box, so it is drawn
                // on top of it, aligned to the bottom centre with 16dp padding.
                Box(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                ) {
                    WeatherDetailBottomButton(
                        state = state,
                        onEvent = onEvent,
                    )
                }
            }
        }
    }
    // The dialogs sit outside the weatherCurrent block, so they can still show when no hour
    // weather is available.
    WeatherDetailDialogs(
        state = state,
        onEvent = onEvent
    )
}
