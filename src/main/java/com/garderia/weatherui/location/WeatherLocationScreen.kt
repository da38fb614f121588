/*
 * Shows the weather-location screen and connects its view model to navigation, dialogs, a toast,
 * place search and a loading overlay. State flows from WeatherLocationViewModel's uiState and
 * picks which overlays are composed, while user actions go back to the model as
 * WeatherLocationEvent values through onEvent. One-off UI events from the model are turned into
 * navigation callbacks or a place selection. Starting coordinates and weather come from
 * WeatherSharedViewModel and are passed to the model once, when the screen first enters
 * composition.
 */
package com.garderia.weatherui.location

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.garderia.addressdomain.model.AutocompletePlace
import com.garderia.addressui.autocompleteplace.AutocompletePlaceScreen
import com.garderia.addressui.autocompleteplace.AutocompletePlaceViewModel
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.LocalAnalyticsHelper
import com.garderia.designsystem.component.toast.AgriFarmerToast
import com.garderia.designsystem.component.transparentpage.LoadingDialog
import com.garderia.designsystem.dialog.InputUnderLineErrorDialog
import com.garderia.designsystem.dialog.NormalErrorDialog
import com.garderia.designsystem.dialog.RegisterDialog
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.util.LaunchedEventEffect
import com.garderia.userdomain.model.PDPAType
import com.garderia.weatherui.location.navigation.WeatherLocationNavigationEvent
import com.garderia.weatherui.shared.WeatherSharedViewModel
import com.google.android.gms.maps.model.LatLng
import com.garderia.core.R.string as CoreString
import com.garderia.core_design_system.R as CoreR

// Main screen composable: wires the view models, side effects and dialogs together.
@Composable
fun WeatherLocationScreen(
    model: WeatherLocationViewModel = hiltViewModel(),
    weatherSharedViewModel: WeatherSharedViewModel,
    navigationEvent: (WeatherLocationNavigationEvent) -> Unit,
    onSelectPlace: (LatLng) -> Unit,
) {
    // Every flag checked below is read from this collected state, so when the model emits a new
    // state the screen recomposes and dialogs appear or disappear.
    val state by model.uiState.collectAsState()
    // Keyed on model, so the same function reference survives recomposition; the remembered
    // lambdas below are keyed on it in turn and are only rebuilt when the model changes.
    val onEvent = remember(model) { model::onEvent }

    // When weatherFollowDisplayType is null, fixed default coordinates are used, so a LatLng can
    // always be built.
    val currentLat = weatherSharedViewModel.weatherFollowDisplayType?.latitude ?: 13.7649159
    val currentLng = weatherSharedViewModel.weatherFollowDisplayType?.longitude ?: 100.5357104
    val currentLatLng = LatLng(currentLat, currentLng)
    val currentWeather = weatherSharedViewModel.weather

    // Navigation Event Handler When Ui Event
    com.garderia.designsystem.util.LaunchedEventEffect(
        event = state.uiEvent,
        onConsumed = remember(model) { { _: WeatherLocationUiEvent -> model.onStateEventConsumed() } },
        action = remember(navigationEvent, onSelectPlace) {
            { it: WeatherLocationUiEvent ->
                // OnSelectPlace is the only case routed to onSelectPlace; the others become
                // WeatherLocationNavigationEvent values, and the navigation cases carry their
                // payload across unchanged.
                when (it) {
                    is WeatherLocationUiEvent.NavigateToWeatherDetail -> navigationEvent(WeatherLocationNavigationEvent.OnNavigateToWeatherDetail(it.weatherDisplayType))
                    WeatherLocationUiEvent.NavigateToWeatherFollowList -> navigationEvent(WeatherLocationNavigationEvent.OnNavigateToWeatherFollowList)
                    is WeatherLocationUiEvent.OnSetCurrentWeather -> navigationEvent(WeatherLocationNavigationEvent.OnSetCurrentWeather(it.currentWeather))
                    is WeatherLocationUiEvent.OnSelectPlace -> onSelectPlace(it.latlng)
                    is WeatherLocationUiEvent.OpenPrivacyNotice -> navigationEvent(WeatherLocationNavigationEvent.OnNavigateToPrivacyNotice(it.pdpaType))
                }
            }
        }
    )

    // The Unit key makes InitData run once per entry into composition, using the coordinates and
    // weather read on that first pass; later changes in the shared model do not send it again.
    LaunchedEffect(Unit) {
        onEvent(WeatherLocationEvent.InitData(currentLatLng, currentWeather))
    }

    WeatherLocationScreenContent(
        lat = currentLat,
        lng = currentLng,
        onEvent = onEvent,
        navigationEvent = navigationEvent,
        state = state
    )

    if(state.isShowNamingDialog) {

        val name = state.weatherFollowName
        val title = stringResource(CoreString.weather_naming_topic)
        val errorMassage = stringResource(CoreString.weather_naming_error_massage)
        val isInValid = state.showErrorNameSame
        val placeHolder = stringResource(CoreString.weather_placeholder_name)


        val onClear = remember(onEvent) { { onEvent(WeatherLocationEvent.OnClearTextOnNamingDialog) } }
        val onCancel = remember(onEvent) { { onEvent(WeatherLocationEvent.OnClickCanceledOnNamingDialog) } }
        // The name comes from the dialog's argument, not from state.weatherFollowName, so the
        // model receives whatever the user confirmed.
        val onConfirm = remember(onEvent) { { name: String ->
            onEvent(
                WeatherLocationEvent.OnClickConfirmOnNamingDialog(
                    name
                )
            )
        } }

        // The dialog limits input to 30 characters and shows errorMassage while showErrorNameSame
        // is true.
        InputUnderLineErrorDialog(text = name,
            title = title,
            errorText = errorMassage,
            isError = isInValid,
            textInputMaxLength = 30,
            textPlaceholder = placeHolder,
            onClearErrorInputText = onClear,
            onClickCancel = onCancel,
            onClickConfirm = onConfirm,
            image = CoreR.drawable.ic_follow_weather
        )
    }

    if (state.isShowExistingWeatherFollowDialog) {
        // This analytics call sits in an effect, so it runs once each time the dialog is shown
        // rather than on every recomposition while isShowExistingWeatherFollowDialog stays true.
        val analytic = LocalAnalyticsHelper.current
        val params = listOf(
            AnalyticsEvent.Param(
                key = "follow_fail",
                value = "repeat"
            )
        )
        LaunchedEffect(Unit) {
            analytic.logEvent(AnalyticsEvent(type = "follow_fail",extras = params))
        }
        ExistingWeatherFollowDialog(onEvent)
    }

    if (state.isShowAuthenLitmitDialog) {
        AuthenLimitWeatherFollowDialog(onEvent)
    }

    if (state.isShowGuestLitmitDialog) {
        GuestLimitWeatherFollowDialog(onEvent)
    }

    if (state.iShowRegisterDialog) {
        // Both login choices open the privacy notice and differ only in the PDPAType they pass.
        RegisterDialog(
            modifier = Modifier,
            onCloseDialog = { onEvent(WeatherLocationEvent.OnSetShowRegisterDialog(false)) },
            onClickLineBtn = { onEvent(WeatherLocationEvent.OnNavigateToPrivacyNotice(PDPAType.LINE_LOGIN)) },
            onClickPhoneBtn = { onEvent(WeatherLocationEvent.OnNavigateToPrivacyNotice(PDPAType.PHONE_LOGIN)) }
        )
    }

    if (state.isShowNormalErrorDialog) {
        NormalErrorDialog(
            modifier = Modifier,
            onCloseDialog = remember(onEvent) { { onEvent(WeatherLocationEvent.OnClickOkFromNormalErrorDialog) } }
        )
    }

    if(state.isShowSuccessToast) {
        // Toast Bar
        AgriFarmerToast(
            message = stringResource(id = CoreString.toast_save_success),
            image = ImageType.RawRes(CoreR.raw.success_save),
            show = true,
            onToastSuccess = remember(onEvent) { { onEvent(WeatherLocationEvent.OnSuccessFollowTheWeather) } }
        )
    }

    if (state.isShowAutocompletePlace) {
        // This is a separate AutocompletePlaceViewModel that hides the outer model inside this
        // block and is only requested while place search is shown; its own events go to its
        // onEvent, while cancel and selection go back to the weather model.
        val model = hiltViewModel<AutocompletePlaceViewModel>()
        AutocompletePlaceScreen(
            onEvent = remember(model) { model::onEvent },
            onCanceled = remember(onEvent) { { onEvent(WeatherLocationEvent.OnCanceledSearch) } },
            onSelect = remember(onEvent) { { place: AutocompletePlace? -> place?.let { onEvent(WeatherLocationEvent.OnSelectPlaceFromSearch(it)) } } },
            state = model.state,
            uiEvent = model.uiEvent,
            pageIn = "weather"
        )
    }

    // Composed last and driven only by isLoading, independently of the other flags.
    if (state.isLoading) {
        LoadingDialog()
    }

}
