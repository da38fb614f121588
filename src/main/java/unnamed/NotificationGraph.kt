/*
 * Registers a nested navigation graph with notification settings, list and not-found screens, and
 * the list opens first. Each screen reports user actions as navigation events. The handlers here
 * turn those events into writes on shared view models, then a navController call, so the
 * destination can read state set just before it opens. The optional clearPushNotificationObject
 * callback does nothing by default. It is passed to the list screen and is also called on that
 * screen's clear event.
 */
package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation
import com.garderia.common.util.UiText
import com.garderia.fielddomain.model.field.FieldStatus
import com.garderia.mainpageui.dashboard.navigation.navigateToDashboard
import com.garderia.notificationui.emptycontent.navigation.NotificationNotFoundContentNavigationEvent
import com.garderia.notificationui.emptycontent.navigation.navigateToNotificationNotFoundContent
import com.garderia.notificationui.emptycontent.navigation.notificationNotFoundContentScreen
import com.garderia.notificationui.notificationlist.navigation.NotificationListNavigationEvent
import com.garderia.notificationui.notificationlist.navigation.notificationListRoute
import com.garderia.notificationui.notificationlist.navigation.notificationListScreen
import com.garderia.notificationui.setting.navigation.NotificationSettingNavigationEvent
import com.garderia.notificationui.setting.navigation.notificationSettingScreen
import com.garderia.weatherdomain.model.weatherheader.WeatherDisplayType
import com.garderia.weatherui.main.navigation.navigateToWeatherDetail

/**
 * Route of the nested graph; Kotlin lets this constant share its name with the builder function
 * below.
 */
const val notificationGraph = "notification_graph"

fun NavGraphBuilder.notificationGraph(
    navController: NavHostController,
    notificationGraphSharedViewModels: NotificationGraphSharedViewModels,
    clearPushNotificationObject: () -> Unit = {}
) {

    // These references are read once when the graph is built, and every handler below captures the
    // same instances.
    val userInfoSharedViewModel = notificationGraphSharedViewModels.userInfoSharedViewModel
    val weatherSharedViewModel = notificationGraphSharedViewModels.weatherSharedViewModel
    val dashboardSharedViewModel = notificationGraphSharedViewModels.dashboardSharedViewModel
    val fieldSharedViewModel = notificationGraphSharedViewModels.fieldSharedViewModel
    val notificationSharedViewModel = notificationGraphSharedViewModels.notificationSharedViewModel

    // With startDestination set to the list route, navigating to notificationGraph opens the list
    // screen first.
    navigation(
        route = notificationGraph,
        startDestination = notificationListRoute
    ) {
        notificationSettingScreen { event ->
            when (event) {
                is NotificationSettingNavigationEvent.OnNavigateUp -> {
                    // Pops back to whatever destination opened the settings screen.
                    navController.navigateUp()
                }
            }
        }

        // userCountryId is computed when the graph is built, not when the screen opens, and is
        // null if userInfo or its countryId is null.
        notificationListScreen(
            navController = navController,
            userCountryId = userInfoSharedViewModel.userInfo?.countryId?.toInt(),
            navigationEvent = { event ->
                when (event) {
                    NotificationListNavigationEvent.OnNavigateUp -> {
                        // The flag is set before navigateUp so that it is already true when the
                        // previous destination shows again.
                        notificationSharedViewModel.setCurrentTriggerFetchBadgeCount(true)
                        navController.navigateUp()
                    }
                    NotificationListNavigationEvent.OnNavigateToNotificationNotFoundContent -> {
                        navController.navigateToNotificationNotFoundContent()
                    }
                    NotificationListNavigationEvent.OnClearPushNotificationObject -> {
                        clearPushNotificationObject()
                    }
                    is NotificationListNavigationEvent.OnNavigateToWeatherDetailWithCurrentLocation -> {
                        // Unlike the other weather cases, the forecast comes from the weather
                        // shared view model, not from the event.
                        weatherSharedViewModel.setCurrentWeatherDisplayType(WeatherDisplayType.CurrentLocation(
                            name = event.name,
                            address = event.address,
                            weatherForeCast = weatherSharedViewModel.weather,
                            latitude = event.lat,
                            longitude = event.lng
                        ))
                        navController.navigateToWeatherDetail()
                    }

                    is NotificationListNavigationEvent.OnNavigateToWeatherDetailWithFieldCropId -> {
                        // A null crop name or address becomes an empty string.
                        weatherSharedViewModel.setCurrentWeatherDisplayType(WeatherDisplayType.Field(
                            name = UiText.DynamicString(event.fieldWeather.fieldCrop.name ?: ""),
                            address = event.fieldWeather.fieldCrop.address ?: "",
                            weatherForeCast = event.fieldWeather.apply {
                                // apply changes the event's own weather object in place, copying
                                // the crop address onto it, and then .weather passes that object
                                // on. If weather is null, nothing is written and null is passed.
                                weather?.address = event.fieldWeather.fieldCrop.address ?: ""
                            }.weather,
                            productImage = if (event.fieldWeather.fieldCrop.fieldStatus == FieldStatus.Empty) {
                                ""
                            } else {
                                // Reached only when the field status is not Empty; an Empty field
                                // always gets an empty image string, whatever productImageUrl
                                // holds.
                                event.fieldWeather.fieldCrop.productImageUrl ?: ""
                            },
                            fieldProductAndAge = event.fieldProductAndAge
                        ))
                        navController.navigateToWeatherDetail()
                    }
                    is NotificationListNavigationEvent.OnNavigateToWeatherDetailWithWeatherFollowId -> {
                        // Every value, including the forecast, comes straight from the event.
                        weatherSharedViewModel.setCurrentWeatherDisplayType(WeatherDisplayType.FollowedWeather(
                            id = event.id,
                            name = event.name,
                            address = event.address,
                            weatherForeCast = event.weather
                        ))
                        navController.navigateToWeatherDetail()
                    }
                    is NotificationListNavigationEvent.OnNavigateToDashBoard -> {
                        // The crop id and the field are both stored before navigating, so the
                        // dashboard finds both already set when it opens.
                        dashboardSharedViewModel.setCurrentFieldCropId(event.fieldCrop.id)
                        fieldSharedViewModel.setCurrentField(event.fieldCrop)

                        navController.navigateToDashboard()
                    }
                }
            },
            clearPushNotificationObject = clearPushNotificationObject
        )

        // The only event this screen reports is navigate up, which returns to the previous
        // destination.
        notificationNotFoundContentScreen(
            navigationEvent = { event ->
                when (event) {
                    is NotificationNotFoundContentNavigationEvent.OnNavigateUp -> {
                        navController.navigateUp()
                    }
                }
            }
        )
    }
}
