/*
 * Renders the weather follow list's overlays from a single state object, one independent branch
 * per visibility flag, so several can be on screen at once. Every button and dismissal is passed
 * back through onEvent. The composable never clears a flag itself, so each overlay stays up until
 * the event handler updates the state. Analytics calls are the only side effects made here
 * directly.
 */
package com.garderia.weatherui.weatherfollowlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.LocalAnalyticsHelper
import com.garderia.core.R
import com.garderia.designsystem.component.toast.AgriFarmerToast
import com.garderia.designsystem.component.transparentpage.LoadingDialog
import com.garderia.designsystem.dialog.NormalErrorDialog
import com.garderia.designsystem.dialog.RegisterDialog
import com.garderia.designsystem.image.ImageType
import com.garderia.userdomain.model.PDPAType

@Composable
fun WeatherFollowListDialogs(
    state: WeatherFollowListState,
    onEvent: (WeatherFollowListEvent) -> Unit,
) {
    // The helper is read from the composition local, so it is whatever the surrounding tree
    // provides.
    val analytics = LocalAnalyticsHelper.current
    if (state.visibleLoading) {
        LoadingDialog()
    }
    if (state.visibleNormalErrorDialog) {
        // Confirming sends OnSetNormalErrorDialog(false), and the dialog disappears only when that
        // value comes back in state.
        NormalErrorDialog(
            modifier = Modifier,
            onCloseDialog = { onEvent(WeatherFollowListEvent.OnSetNormalErrorDialog(false)) }
        )
    }
    if (state.visibleUnfollowDialog) {
        UnFollowWeatherDialog(
            onClickConfirmUnfollowWeather = { onEvent(WeatherFollowListEvent.OnClickConfirmUnfollowWeather) },
            onClickCancelUnfollowWeather = { onEvent(WeatherFollowListEvent.OnClickCancelUnfollowWeather) }
        )
    }
    if (state.visibleAuthenLimitWeatherFollowDialog) {
        // This logs when the dialog's branch enters the composition, not on a button press, so the
        // event is tied to showing the over-limit dialog.
        LaunchedEffect(Unit) {
            analytics.logEvent(
                AnalyticsEvent(
                    "follow_fail",
                    extras = listOf(
                        AnalyticsEvent.Param("follow_fail", "over_limit")
                    )
                )
            )
        }
        AuthenLimitWeatherFollowDialog(
            onClickConfirmAuthenLimitWeatherFollowDialog = {
                onEvent(WeatherFollowListEvent.OnClickConfirmAuthenLimitWeatherFollowDialog)
            }
        )
    }
    if (state.visibleGuestLimitWeatherFollowDialog) {
        GuestLimitWeatherFollowDialog(
            onClickConfirmGuestLimitWeatherFollow = {
                analytics.logEvent(
                    AnalyticsEvent(
                        "dialogue_register",
                        extras = listOf(
                            AnalyticsEvent.Param(
                                "page_in",
                                "weather_follow"
                            ),
                        )
                    )
                )
                onEvent(WeatherFollowListEvent.OnClickConfirmGuestLimitWeatherFollow)
            },
            onClickCancelGuestLimitWeatherFollow = {
                onEvent(WeatherFollowListEvent.OnClickCancelGuestLimitWeatherFollow)
            }
        )
    }
    if (state.visibleUnfollowSuccessToast) {
        // The success event is sent only from the dismiss listener, so it follows the toast
        // closing rather than the toast appearing.
        AgriFarmerToast(
            message = stringResource(R.string.toast_unfollow_success),
            image = ImageType.RawRes(resId = com.garderia.core_design_system.R.raw.success_save),
            show = true,
            onToastSuccess = {
                onEvent(WeatherFollowListEvent.OnSuccessUnFollowWeather)
            },
        )
    }

    if (state.iShowRegisterDialog) {
        // Both login choices send the same navigation event and differ only in the PDPAType they
        // pass.
        RegisterDialog(
            modifier = Modifier,
            onCloseDialog = {
                onEvent(WeatherFollowListEvent.OnSetShowRegisterDialog(false))
            },
            onClickLineBtn = {
                onEvent(WeatherFollowListEvent.OnNavigateToPrivacyNotice(PDPAType.LINE_LOGIN))
            },
            onClickPhoneBtn = {
                onEvent(WeatherFollowListEvent.OnNavigateToPrivacyNotice(PDPAType.PHONE_LOGIN))
            }
        )
    }
}
