/*
 * Renders the diagnosis-history screen for one field. The stateful entry point copies the field
 * weather and diagnosis history from the shared dashboard view model into its own view model once.
 * It draws the content only after field weather exists, and shows loading and error dialogs from
 * flags in the state. Events placed in the state are turned into navigation callbacks, with
 * model.onStateEventConsumed passed as the consume callback. The content picks today's weather
 * detail to tint the header gradient and the top app bar, and a preview builds a sample state by
 * hand.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garderia.mainpageui.field

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.component.transparentpage.LoadingDialog
import com.garderia.designsystem.dialog.NormalErrorDialog
import com.garderia.designsystem.icon.AgriFarmerIcon
import com.garderia.designsystem.icon.Icon
import com.garderia.designsystem.util.LaunchedEventEffect
import com.garderia.designsystem.util.toColor
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.mainpagedomain.model.FieldWeather
import com.garderia.mainpageui.field.component.DiagnosisFieldContent
import com.garderia.mainpageui.field.navigation.DiagnosisFieldNavigationEvent
import com.garderia.mainpageui.sharedviewmodel.DashboardSharedViewModel
import com.garderia.masterdatadomain.model.WeatherDetail
import com.garderia.weatherdomain.model.AbbreaviationWeather
import com.garderia.weatherdomain.model.DateWeather
import com.garderia.weatherdomain.model.HourWeather
import com.garderia.weatherdomain.model.WeatherForecastData
import com.garderia.weatherdomain.model.WeatherList

import unnamed.AgriFarmerTopAppBarNavigation

/**
 * Stateful wrapper: it collects uiState from the Hilt view model, so every state emission
 * recomposes this function and the content, dialogs and event handling below.
 */
@Composable
fun DiagnosisFieldScreen(
    model: DiagnosisFieldViewModel = hiltViewModel(),
    dashboardSharedViewModel: DashboardSharedViewModel,
    onNavigate: (DiagnosisFieldNavigationEvent) -> Unit = {}
) {
    val uiState by model.uiState.collectAsState()

    // Keyed on Unit, so it runs once when this composable enters composition, not on
    // recomposition; later changes to the shared view model's fieldWeather or diagnosisHistory do
    // not reach this screen unless it leaves and re-enters composition.
    LaunchedEffect(Unit) {
        model.setInitialData(dashboardSharedViewModel.fieldWeather, dashboardSharedViewModel.diagnosisHistory)
    }

    // Each event held in uiState.uiEvent is mapped one to one onto a
    // DiagnosisFieldNavigationEvent; the screen does no navigation itself and leaves that to the
    // caller's onNavigate.
    LaunchedEventEffect(
        uiState.uiEvent,
        { model.onStateEventConsumed() }
    ) { event ->
        when (event) {
            DiagnosisFieldUiEvent.OnNavigateUp ->
                onNavigate(DiagnosisFieldNavigationEvent.OnNavigateUp)
            is DiagnosisFieldUiEvent.OnNavigateToDiagnosisSummary ->
                onNavigate(DiagnosisFieldNavigationEvent.OnNavigateToDiagnosisSummary(event.diseaseInsectDiagnosisInfo))
        }
    }
    // This gate is what allows DiagnosisFieldScreenContent to dereference state.fieldWeather with
    // !!; while fieldWeather is null only the dialogs below can appear.
    if (uiState.fieldWeather != null) {
        DiagnosisFieldScreenContent(
            state = uiState,
            onEvent = model::onEvent,
            onNavigate = onNavigate
        )
    }
    // The loading and error flags are checked on their own, so both dialogs can be shown together
    // and neither hides the content branch above.
    if (uiState.visibleLoading) {
        LoadingDialog()
    }
    // Closing the dialog only sends OnDismissNormalErrorDialog; the dialog stays visible until the
    // view model clears visibleNormalErrorDialog in a new state.
    if (uiState.visibleNormalErrorDialog) {
        NormalErrorDialog(
            modifier = Modifier,
            onCloseDialog = { model.onEvent(DiagnosisFieldEvent.OnDismissNormalErrorDialog) },
        )
    }
}

/**
 * Stateless content. It takes plain state and an event callback, which lets the preview call it
 * without a view model.
 */
@Composable
fun DiagnosisFieldScreenContent(
    state: DiagnosisFieldState,
    onEvent: (DiagnosisFieldEvent) -> Unit = {},
    onNavigate: (DiagnosisFieldNavigationEvent) -> Unit = {}
) {
    val colors = LocalAgriFarmerColor.current
    // Today's entry is found by index: todayIndex falls back to 0 when null, so with todayIndex =
    // 0 the first DateWeather is used. The index itself is not null-safe, so a non-null list must
    // hold an entry at that position. Any null link in the chain gives a null weatherDetail.
    val weatherDetail = state.fieldWeather?.weather?.weatherList?.dateWeatherList?.get(state.fieldWeather?.weather?.todayIndex?: 0)?.currentHourWeather?.weatherDetail

    // The remember has no key, so this starting value is computed once; after that only the effect
    // below changes the color.
    var topAppBarColor by remember {
        mutableStateOf(
            weatherDetail?.colorStartLightBackgroundGradient?.toColor() ?: colors.white
        )
    }

    val scrollState = rememberScrollState()

    // The app bar turns white once the content is scrolled away from the top.
    LaunchedEffect(scrollState.value) {
        // The effect runs again whenever the scroll offset changes. For example, offset 0 gives
        // the weather's start-gradient color (or white if it is missing), and offset 1 or more
        // gives white. It also runs on first launch at offset 0, which sets the same value as the
        // initial state.
        if (scrollState.value > 0) {
            topAppBarColor = colors.white
        } else {
            topAppBarColor = weatherDetail?.colorStartLightBackgroundGradient?.toColor() ?: colors.white
        }
    }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // The bar sits outside the scrolling column, so it stays fixed while the column below
        // scrolls.
        DiagnosisFieldTopAppBar(
            onClickBack = { onEvent(DiagnosisFieldEvent.OnClickBack) },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = topAppBarColor
            )
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {
            // Depends on the caller composing this only when fieldWeather is non-null, as
            // DiagnosisFieldScreen and the preview both do; a null value throws here.
            DiagnosisFieldHeader(state.fieldWeather!!)

            // The end-gradient color is painted first, behind the rounded white panel, so the area
            // around the panel's top corners matches the bottom of the header's gradient.
            Column(
                modifier = Modifier
                    .background(weatherDetail?.colorEndLightBackgroundGradient.toColor())
                    .fillMaxSize()
                    .then(
                        when (state.diagnosisHistoryList.isNullOrEmpty()) {
                            // This `when` is on a Boolean: false means the list has items and the
                            // panel is sized by its content; a null or empty list gives the panel
                            // weight(1f) in the scrolling column.
                            false -> Modifier
                            else -> Modifier.weight(1f)
                        }
                    )
                    .background(
                        color = colors.white,
                        shape = RoundedCornerShape(
                            topStart = 16.dp,
                            topEnd = 16.dp,
                            bottomStart = 0.dp,
                            bottomEnd = 0.dp
                        )
                    )
                    .padding(
                        start = 20.dp,
                        end = 30.dp,
                        bottom = 0.dp,
                        top = 24.dp
                    )
            ) {
                // A tapped history item is only forwarded as an OnClickDiagnosisHistoryItem event;
                // any move to the summary screen comes back later as a uiEvent in the state.
                DiagnosisFieldContent(
                    list = state.diagnosisHistoryList,
                    onItemClick = {
                        onEvent(DiagnosisFieldEvent.OnClickDiagnosisHistoryItem(it))
                    }
                )
            }
        }
    }
}

/**
 * The default container is white; the screen overrides it with the scroll-driven color.
 */
@Composable
fun DiagnosisFieldTopAppBar(
    onClickBack: () -> Unit = {},
    colors: TopAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(
        containerColor = Color.White
    )
) {
    AgriFarmerTopAppBarNavigation(
        titleRes = R.string.dashboard_activity_diagnosis_history_title,
        navigationIcon = Icon.ImageVectorIcon(AgriFarmerIcon.arrowBack),
        onNavigationClick = onClickBack,
        colors = colors
    )
}

/**
 * The header works out today's weatherDetail the same way as the content, with todayIndex falling
 * back to 0, so both use the same gradient colors.
 */
@Composable
fun DiagnosisFieldHeader(fieldWeather: FieldWeather) {
    val colors = LocalAgriFarmerColor.current
    val textStyle = LocalAgriFarmerTextStyle.current
    val weatherDetail = fieldWeather.weather?.weatherList?.dateWeatherList?.get(fieldWeather.weather?.todayIndex?: 0)?.currentHourWeather?.weatherDetail
    // The vertical gradient goes from the weather's start color at the top to its end color at the
    // bottom, which is the color painted behind the panel below it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                Brush.verticalGradient(
                    listOf(
                        weatherDetail?.colorStartLightBackgroundGradient.toColor(),
                        weatherDetail?.colorEndLightBackgroundGradient.toColor()
                    )
                )
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            // A null field name or address is shown as an empty string, so each text row still
            // takes its place in the layout.
            AgriFarmerText(
                text = fieldWeather.fieldCrop.name ?: "",
                color = colors.textNormal700,
                style = textStyle.headerH5Bold,
            )
            Spacer(modifier = Modifier.height(4.dp))
            AgriFarmerText(
                text = fieldWeather.fieldCrop.address ?: "",
                color = colors.textNormal700,
                style = textStyle.displayD7SemiBold,
            )
        }
    }
}

/**
 * The preview calls the stateless content directly, with no view model, dialogs or event handling.
 * It has one day of weather and todayIndex = 0, so the header and app bar take their colors from
 * that day.
 */
@Preview
@Composable
fun DiagnosisFieldScreenPreview() {
    DiagnosisFieldScreenContent(
        state = DiagnosisFieldState(
            fieldWeather = FieldWeather(
                fieldCrop = FieldCrop(
                    id = 1,
                    name = "name",
                    productName = "productName",
                    growthStageName = "ต้นอ่อน",
                    productAge = 20,
                    isNewField = true,
                    address = "address"
                ),
                weather = WeatherForecastData(
                    weatherList = WeatherList(
                        dateWeatherList = listOf(
                            DateWeather(
                                date = "อังคาร, 4 ก.ค. 2566",
                                abbreaviationWeather = AbbreaviationWeather(
                                    relativeHumidity = 30,
                                    temperature = 45,
                                    totalPrecipitation = 25,
                                    avgWindSpeed = 8.5,
                                    minTemperature = 28,
                                    maxTemperature = 30,
                                    weatherDetail = WeatherDetail(
                                        1,
                                        "ฝนตกปานกลาง",
                                        "#042F5F",
                                        "#5885B2",
                                        "#ECF2F8",
                                        "#C9E1FA",
                                        "#2E67A0",
                                        "#5885B3",
                                        "#2E67A0",
                                        "#92B8E0",
                                        "cloudy",
                                        "rain2_background",
                                        "#2CB3EE",
                                        "#2CB3EE",
                                        "2CB3EE",
                                        "createBy",
                                        "createdDate",
                                        "updatedDate",
                                        false
                                    )
                                ),
                                hourWeatherList = listOf(
                                    HourWeather(
                                        temperature = 24,
                                        totalPrecipitation = 1,
                                        windSpeed = 7.69,
                                        maxTemperature = 30,
                                        minTemperature = 24,
                                        hour = "17.00",
                                        relativeHumidity = 30,
                                    )
                                )
                            )
                        )
                    ),
                    todayIndex = 0,
                    ""
                )
            )
        ),
        onEvent = {}
    )
}
