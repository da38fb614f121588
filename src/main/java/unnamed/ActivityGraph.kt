/*
 * Registers a nested graph under the activityGraph route that starts at "timeline_page_route" and
 * contains only the timeline screen. The screen reports navigation through a callback. Going up
 * pops the back stack. The weather event first stores a WeatherDisplayType.Field, built from the
 * event, in the weather shared view model, and then opens the weather detail destination.
 */
package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation
import com.garderia.activityui.shared.ActivitySharedViewModel
import com.garderia.activityui.timeline.navigation.TimeLineNavigationEvent
import com.garderia.activityui.timeline.navigation.timeLineScreen
import com.garderia.common.util.UiText
import com.garderia.fielddomain.model.field.FieldStatus
import com.garderia.weatherui.main.navigation.navigateToWeatherDetail
import com.garderia.weatherui.shared.WeatherSharedViewModel
import com.garderia.weatherdomain.model.weatherheader.WeatherDisplayType

const val activityGraph = "activity_graph"

fun NavGraphBuilder.activityGraph(
    navController: NavHostController,
    activitySharedViewModel: ActivitySharedViewModel,
    weatherSharedViewModel: WeatherSharedViewModel
) {
    navigation(
        startDestination = "timeline_page_route",
        route = activityGraph
    ) {
        timeLineScreen(
            activitySharedViewModel = activitySharedViewModel
        ) { navigationEvent ->
            when (navigationEvent) {
                is TimeLineNavigationEvent.OnNavigateUp -> {
                    navController.navigateUp()
                }

                is TimeLineNavigationEvent.OnNavigateToWeather -> {
                    // Each missing link in the fieldWeather chain falls back to an empty string or
                    // an empty DynamicString. The exception is weatherForeCast, which stays null
                    // when fieldWeather or its weather is null.
                    weatherSharedViewModel.setCurrentWeatherDisplayType(WeatherDisplayType.Field(
                        name = navigationEvent.fieldWeather?.fieldCrop?.name?.let {
                            UiText.DynamicString(
                                it
                            )
                        } ?: UiText.DynamicString(""),
                        address = navigationEvent.fieldWeather?.fieldCrop?.address?: "",
                        weatherForeCast = navigationEvent.fieldWeather?.weather?.apply {
                            // apply changes the weather object carried by the event in place,
                            // copying the crop address into it before it is passed on.
                            address = navigationEvent.fieldWeather?.fieldCrop?.address?: ""
                        },
                        productImage = if (navigationEvent.fieldWeather?.fieldCrop?.fieldStatus == FieldStatus.Empty) "" else navigationEvent.fieldWeather?.fieldCrop?.productImageUrl?: "",
                        fieldProductAndAge = navigationEvent.fieldProductAndAge ?: UiText.DynamicString(
                            ""
                        )
                    ))

                    // Runs after the display type is set, so the detail destination finds it
                    // already stored when it opens.
                    navController.navigateToWeatherDetail()
                }
            }
        }
    }
}
