/*
 * Collects one-shot main page UI events and turns each one into an action. Most events are
 * rewrapped one to one as a MainPageNavigationEvent and passed to the navigation callback. The
 * profile dialog event instead updates userProfileStateScreen, and the location permission event
 * starts the permission launcher. The create field event is dropped while the state shows the
 * tutorial dialog.
 */
package com.garderia.mainpageui.main

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher

import com.garderia.mainpageui.main.navigation.MainPageNavigationEvent
import com.garderia.userui.userprofile.UserProfileEvent
import com.garderia.userui.userprofile.UserProfileStateScreen

import kotlinx.coroutines.flow.FlowCollector

internal class MainPageUiEventCollector(
    private val userProfileStateScreen: UserProfileStateScreen,
    private val mainPageNavigationEvent: (MainPageNavigationEvent) -> Unit,
    private val state: MainPageState,
    private val locationPermissionResultLauncher: ManagedActivityResultLauncher<String, Boolean>
) : FlowCollector<MainPageUiEvent> {

    override suspend fun emit(value: MainPageUiEvent) {
        when (value) {
            is MainPageUiEvent.OnSetUserProfileDialog -> {
                // Sets the profile dialog state directly on the profile screen holder rather than
                // sending it through navigation.
                userProfileStateScreen.event(
                    UserProfileEvent.OnSetCurrentState(
                        value.userProfileState
                    )
                )
            }

            is MainPageUiEvent.OpenPrivacyNotice -> {
                mainPageNavigationEvent(
                    MainPageNavigationEvent.OnNavigateToPrivacyNotice(value.pdpaType)
                )
            }

            is MainPageUiEvent.OnSetUserInfo -> {
                mainPageNavigationEvent(
                    MainPageNavigationEvent.OnSetUserInfo(value.userInfo)
                )
            }

            is MainPageUiEvent.OnSetCurrentWeather -> {
                mainPageNavigationEvent(
                    MainPageNavigationEvent.OnSetCurrentWeather(value.currentWeather)
                )
            }

            is MainPageUiEvent.NavigateToWeatherDetail -> {
                // The arguments are positional, so name, lat, lng and address must stay in this
                // order to match the navigation event's constructor.
                mainPageNavigationEvent(
                    MainPageNavigationEvent.OnNavigateToWeatherDetail(
                        value.name,
                        value.lat,
                        value.lng,
                        value.address
                    )
                )
            }

            is MainPageUiEvent.NavigateToDashBoard -> {
                mainPageNavigationEvent(
                    MainPageNavigationEvent.OnNavigateToDashBoard(
                        value.fieldWeather
                    )
                )
            }

            is MainPageUiEvent.NavigateToWeatherFollowList -> {
                mainPageNavigationEvent(
                    MainPageNavigationEvent.OnNavigateToWeatherFollowList
                )
            }

            is MainPageUiEvent.NavigateToCreateWeatherFollow -> {
                mainPageNavigationEvent(
                    MainPageNavigationEvent.OnNavigateToCreateWeatherFollow(
                        value.weatherFollowDisplayType
                    )
                )
            }

            is MainPageUiEvent.NavigateToCreateField -> {
                // showTutorialDialog is read from the state object passed at construction, not
                // fetched again for each event.
                if (state.showTutorialDialog) {
                    // Returning here ends emit for this event, so the tap is consumed with no
                    // navigation, and this collector keeps no record of it.
                    return
                }
                mainPageNavigationEvent(
                    MainPageNavigationEvent.OnNavigateToCreateField
                )
            }

            is MainPageUiEvent.PermissionLocationRequest -> {
                // Requests only fine location; the Boolean result goes to whatever callback the
                // launcher was registered with.
                locationPermissionResultLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }

            is MainPageUiEvent.NavigateToReCropFlow -> {
                mainPageNavigationEvent(
                    MainPageNavigationEvent.OnNavigateToReCropFlow(value.fieldCrop)
                )
            }

            is MainPageUiEvent.NavigateToNotificationList -> {
                // The notification link from the UI event is forwarded unchanged.
                mainPageNavigationEvent(
                    MainPageNavigationEvent.OnNavigateToNotificationList(value.notificationObjectLink)
                )
            }
        }
    }

}
