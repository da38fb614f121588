/*
 * Turns the flags in WeatherDetailState into the overlays of the weather detail screen: dialogs,
 * success toasts, a loading indicator and the register dialog. Every user action in them goes back
 * to the caller as a WeatherDetailEvent through onEvent, so the caller's handler decides how the
 * flags change. Each overlay is its own independent if on its own flag, so several can be composed
 * in the same pass. Two paths also log analytics events: showing the already-followed dialog, and
 * confirming the guest-limit dialog.
 */
package com.garderia.weatherui.main.weatherdetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garderia.designsystem.component.toast.AgriFarmerToast
import com.garderia.designsystem.component.transparentpage.LoadingDialog
import com.garderia.designsystem.dialog.InputUnderLineErrorDialog
import com.garderia.designsystem.dialog.NormalErrorDialog
import com.garderia.designsystem.dialog.RegisterDialog
import com.garderia.designsystem.image.ImageType
import com.garderia.userdomain.model.PDPAType

/**
 * Stateless; it only reads state and emits events, so clearing a flag always takes a round trip
 * through onEvent.
 */
@Composable
fun WeatherDetailDialogs(state: WeatherDetailState, onEvent: (WeatherDetailEvent) -> Unit) {
    // Read from the composition local, so the helper must be provided higher in the composition
    // tree.
    val analyticsHelper = com.garderia.analytic.provide.localAnalyticsHelper.current

    // Dialog
    if (state.isShowNamingDialog) {
        // The onValueChange lambda ignores the typed text and only sends
        // OnClearTextOnNamingDialog. The name reaches onEvent only on confirm, as locationName,
        // and maxLength caps it at 30 characters.
        InputUnderLineErrorDialog(
            image = com.garderia.core_design_system.R.drawable.ic_follow_weather,
            text = state.weatherFollowName,
            title = stringResource(com.garderia.core.R.string.weather_naming_topic),
            errorText = stringResource(com.garderia.core.R.string.weather_naming_error_massage),
            textPlaceholder = stringResource(com.garderia.core.R.string.weather_placeholder_name),
            isError = state.showErrorNameSame,
            textInputMaxLength = 30,
            onClearErrorInputText = {
                onEvent(WeatherDetailEvent.OnClearTextOnNamingDialog)
            },
            onClickConfirm = { locationName: String ->
                onEvent(WeatherDetailEvent.OnClickConfirmOnNamingDialog(locationName))
            },
            onClickCancel = {
                onEvent(WeatherDetailEvent.OnClickCanceledOnNamingDialog)
            }
        )
    }

    // The follow_fail event with value repeat is logged once each time this flag becomes true,
    // from an effect composed alongside the dialog.
    if (state.isShowExistingWeatherFollowDialog) {
        LaunchedEffect(Unit) {
            // Log analytics: follow_fail - Reason: repeat
            analyticsHelper.logEvent(
                event = com.garderia.analytic.provide.AnalyticsEvent(
                    type = "follow_fail",
                    extras = listOf(
                        com.garderia.analytic.provide.AnalyticsEvent.Param(
                            key = "follow_fail",
                            value = "repeat"
                        )
                    )
                )
            )
        }
        ExistingWeatherFollowDialog(onEvent = onEvent)
    }
    // The authenticated-user limit dialog handles its own events; the guest limit dialog below
    // instead takes explicit callbacks.
    if (state.isShowAuthenLitmitDialog) {
        AuthenLimitWeatherFollowDialog(onEvent = onEvent)
    }

    if (state.isShowGuestLitmitDialog) {
        // Confirming logs dialogue_register with page_in set to weather_follow, then sets the
        // register flag, so RegisterDialog below appears on the next composition.
        GuestLimitWeatherFollowDialog(
            onClickConfirmGuestLimitWeatherFollow = {
                // Log analytics: dialogue_register
                analyticsHelper.logEvent(
                    event = com.garderia.analytic.provide.AnalyticsEvent(
                        type = "dialogue_register",
                        extras = listOf(
                            com.garderia.analytic.provide.AnalyticsEvent.Param(
                                key = "page_in",
                                value = "weather_follow"
                            )
                        )
                    )
                )
                onEvent(WeatherDetailEvent.OnSetShowRegisterDialog(true))
            },
            onClickCancelGuestLimitWeatherFollow = {
                onEvent(WeatherDetailEvent.OnClickBackFromGuestLimitDialog)
            }
        )
    }

    // There are no braces here, so only the NormalErrorDialog call depends on this flag.
    if (state.isShowNormalErrorDialog)
        NormalErrorDialog(
            modifier = Modifier,
            onCloseDialog = {
                onEvent(WeatherDetailEvent.OnClickOkFromNormalErrorDialog)
            }
        )

    if (state.isShowUnfollowDialog) {
        UnFollowWeatherDialog(onEvent = onEvent)
    }

    // Toast
    if (state.isShowSuccessToast) {
        // isVisible is fixed to true, so isShowSuccessToast alone decides visibility. Closing the
        // toast sends OnSuccessFollowTheWeather.
        AgriFarmerToast(
            message = stringResource(com.garderia.core.R.string.toast_save_success),
            image = ImageType.RawRes(com.garderia.core_design_system.R.raw.success_save),
            show = true,
            onToastSuccess = {
                onEvent(WeatherDetailEvent.OnSuccessFollowTheWeather)
            }
        )
    }

    // This is the same toast pattern, with the unfollow text and the OnSuccessUnFollowTheWeather
    // close event.
    if (state.isShowUnfollowSuccessToast) {
        AgriFarmerToast(
            message = stringResource(com.garderia.core.R.string.toast_unfollow_success),
            image = ImageType.RawRes(com.garderia.core_design_system.R.raw.success_save),
            show = true,
            onToastSuccess = {
                onEvent(WeatherDetailEvent.OnSuccessUnFollowTheWeather)
            }
        )
    }

    // The loading overlay has no callbacks, so only a change to isLoading removes it.
    if (state.isLoading) {
        LoadingDialog()
    }
    if (state.iShowRegisterDialog) {
        // Dismissing sends the register flag back to false. The two login choices open the privacy
        // notice with PDPAType.LINE_LOGIN or PDPAType.PHONE_LOGIN.
        RegisterDialog(
            modifier = Modifier,
            onCloseDialog = { onEvent(WeatherDetailEvent.OnSetShowRegisterDialog(false)) },
            onClickLineBtn = { onEvent(WeatherDetailEvent.OnNavigateToPrivacyNotice(PDPAType.LINE_LOGIN)) },
            onClickPhoneBtn = { onEvent(WeatherDetailEvent.OnNavigateToPrivacyNotice(PDPAType.PHONE_LOGIN)) }
        )
    }
}
