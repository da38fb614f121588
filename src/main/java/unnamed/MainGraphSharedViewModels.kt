/*
 * Bundles eight shared view models into one value so that a navigation graph can take them as a
 * single argument. They cover register, field, user info, weather, dashboard, activity, diagnosis
 * and notification.
 */
package unnamed

import com.garderia.activityui.shared.ActivitySharedViewModel
import com.garderia.diagnosisui.shared.DiagnosisSharedViewModel
import com.garderia.fieldui.shared.FieldSharedViewModel
import com.garderia.mainpageui.sharedviewmodel.DashboardSharedViewModel
import com.garderia.notificationui.sharedviewmodel.NotificationSharedViewModel
import com.garderia.userui.sharedviewmodel.RegisterSharedViewModel
import com.garderia.userui.sharedviewmodel.UserInfoSharedViewModel
import com.garderia.weatherui.shared.WeatherSharedViewModel

/**
 * Holds only the references it is given and creates no view model itself, so the caller must
 * supply every instance.
 */
data class MainGraphSharedViewModels(
    val registerSharedViewModel: RegisterSharedViewModel,
    val fieldSharedViewModel: FieldSharedViewModel,
    val userInfoSharedViewModel: UserInfoSharedViewModel,
    val weatherSharedViewModel: WeatherSharedViewModel,
    val dashboardSharedViewModel: DashboardSharedViewModel,
    val activitySharedViewModel: ActivitySharedViewModel,
    val diagnosisSharedViewModel: DiagnosisSharedViewModel,
    val notificationSharedViewModel: NotificationSharedViewModel
)
