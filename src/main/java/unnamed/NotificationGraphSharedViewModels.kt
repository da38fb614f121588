/*
 * Groups five shared view models into one value so they can be handed around as a single argument.
 */
package unnamed

import com.garderia.fieldui.shared.FieldSharedViewModel
import com.garderia.mainpageui.sharedviewmodel.DashboardSharedViewModel
import com.garderia.notificationui.sharedviewmodel.NotificationSharedViewModel
import com.garderia.userui.sharedviewmodel.UserInfoSharedViewModel
import com.garderia.weatherui.shared.WeatherSharedViewModel

/**
 * As a data class, two bundles are equal when each of the five properties is equal.
 */
data class NotificationGraphSharedViewModels(
	val fieldSharedViewModel: FieldSharedViewModel,
	val userInfoSharedViewModel: UserInfoSharedViewModel,
	val weatherSharedViewModel: WeatherSharedViewModel,
	val dashboardSharedViewModel: DashboardSharedViewModel,
	val notificationSharedViewModel: NotificationSharedViewModel
)
