/*
 * Builds the nested navigation graph that starts at the main page and holds the weather,
 * dashboard, diagnosis-field and settings screens. Each screen reports user actions as a sealed
 * navigation event, and the matching `when` branch does two things in order: it first writes the
 * data the next screen needs into one of the view models in `MainGraphSharedViewModels`, then it
 * calls a `navigateTo...` extension on the shared `NavController`. Destination screens that take a
 * view model read from that same object, so skipping the setter before navigating would leave them
 * with stale or null data. Several branches rebuild the back stack through
 * `navigateWithClearBackStack`, naming `main_page_route` or the graph route as the pop-up point,
 * so that the back button returns to a predictable screen.
 */
package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import com.garderia.activityui.timeline.navigation.navigateToTimeLine
import com.garderia.agrifarm.navigation.navigateWithClearBackStack
import com.garderia.common.util.UiText
import com.garderia.diagnosisui.diagnosissummary.DiagnosisPage
import com.garderia.diagnosisui.diagnosissummary.DiagnosisSummaryMode
import com.garderia.diagnosisui.diagnosissummary.navigation.navigateToDiagnosisSummary
import com.garderia.diagnosisui.main.navigation.navigateToDiagnosisMain
import com.garderia.fielddomain.model.field.FieldStatus
import com.garderia.fieldui.fieldinformation.FieldInfoType
import com.garderia.fieldui.fieldinformation.navigation.navigateToFieldInfo
import com.garderia.fieldui.selectplace.navigation.navigateToFieldSelectPlace
import com.garderia.fieldui.step.navigation.navigateToCreateFieldStep
import com.garderia.mainpageui.dashboard.navigation.DashboardNavigationEvent
import com.garderia.mainpageui.dashboard.navigation.dashboardScreen
import com.garderia.mainpageui.dashboard.navigation.navigateToDashboard
import com.garderia.mainpageui.field.navigation.DiagnosisFieldNavigationEvent
import com.garderia.mainpageui.field.navigation.diagnosisFieldScreen
import com.garderia.mainpageui.field.navigation.navigateToDiagnosisField
import com.garderia.mainpageui.main.navigation.MainPageNavigationEvent
import com.garderia.mainpageui.main.navigation.mainPageScreen
import com.garderia.mainpageui.setting.navigator.SettingNavigationEvent
import com.garderia.mainpageui.setting.navigator.settingScreen
import com.garderia.newsui.main.navigation.navigateToNews
import com.garderia.notificationdomain.model.onesignal.NotificationObjectLink
import com.garderia.notificationui.notificationlist.navigation.navigateToNotificationList
import com.garderia.notificationui.setting.navigation.navigateToNotificationSetting
import com.garderia.tutorialui.tutorialdetail.navigation.navigateToTutorialDetail
import com.garderia.userdomain.model.PDPAType
import com.garderia.userui.login.navigation.navigateToLogin
import com.garderia.userui.mainprofile.navigation.navigateToMainProfile
import com.garderia.userui.privacynotice.navigation.navigateToPrivacyNotice
import com.garderia.weatherdomain.model.weatherheader.WeatherDisplayType
import com.garderia.weatherui.location.navigation.WeatherLocationNavigationEvent
import com.garderia.weatherui.location.navigation.navigateToWeatherLocation
import com.garderia.weatherui.location.navigation.weatherLocationScreen
import com.garderia.weatherui.main.navigation.WeatherDetailNavigationEvent
import com.garderia.weatherui.main.navigation.navigateToWeatherDetail
import com.garderia.weatherui.main.navigation.weatherDetailScreen
import com.garderia.weatherui.weatherfollowlist.navigation.WeatherFollowListPageNavigationEvent
import com.garderia.weatherui.weatherfollowlist.navigation.navigateToWeatherFollowList
import com.garderia.weatherui.weatherfollowlist.navigation.weatherFollowListScreen

/**
 * Route of this nested graph. It is also passed as `popUpRoute` by the register-flow branches, so
 * those branches point at the whole main graph rather than at one screen inside it.
 */
const val mainGraph = "main_graph"

/**
 * Must be called inside a NavHost builder. `navController` carries out every move, and
 * `mainGraphSharedViewModels` is the only channel for handing data between screens.
 * `notificationObjectLink` is passed only to the main page. It stays null when the graph is not
 * opened from a notification.
 */
fun NavGraphBuilder.mainGraph(
    navController: NavController,
    mainGraphSharedViewModels: MainGraphSharedViewModels,
    notificationObjectLink: NotificationObjectLink? = null
) {
    // `main_page_route` is the entry screen, and the same literal is repeated as `popUpRoute` in
    // many branches below. Renaming it in one place and not the others would make those pops
    // target a route that is not in the graph.
    navigation(
        startDestination = "main_page_route",
        route = mainGraph
    ) {
        // The main page gets the register, user-info and notification view models plus the
        // optional notification link. Its events either only update shared state (`OnSetUserInfo`,
        // `OnSetCurrentWeather`) or set state and then navigate.
        mainPageScreen(
            registerSharedViewModel = mainGraphSharedViewModels.registerSharedViewModel,
            userInfoSharedViewModel = mainGraphSharedViewModels.userInfoSharedViewModel,
            notificationSharedViewModel = mainGraphSharedViewModels.notificationSharedViewModel,
            notificationObjectLink = notificationObjectLink,
            event = { event ->
                when (event) {
                    is MainPageNavigationEvent.OnNavigateUp -> {
                        // Pops the main page itself. What happens next depends on what sits below
                        // this graph on the back stack.
                        navController.navigateUp()
                    }

                    is MainPageNavigationEvent.OnNavigateToNews -> {
                        navController.navigateToNews()
                    }


                    is MainPageNavigationEvent.OnNavigateToDiagnosis -> {
                        navController.navigateToDiagnosisMain()
                    }

                    is MainPageNavigationEvent.OnNavigateToPrivacyNotice -> {
                        // The helper is asked to pop back to `main_page_route` with `inclusive =
                        // false`. The `navOptions` it builds are forwarded to the privacy notice
                        // screen together with the event's `pdpaType`.
                        navController.navigateWithClearBackStack(
                            popUpRoute = "main_page_route",
                            inclusive = false,
                        ) { navOptions ->

                            navController.navigateToPrivacyNotice(
                                navOptions = navOptions,
                                pdpaType = event.pdpaType
                            )
                        }
                    }

                    is MainPageNavigationEvent.OnNavigateToMainProfile -> {
                        // Here the pop-up route is the start destination of the whole
                        // `NavController` graph, found with `findStartDestination`, and not the
                        // main page. `saveState` and `restoreState` are both true. The user info
                        // is stored inside the lambda, just before the profile navigation, so the
                        // profile screen can read it from `userInfoSharedViewModel`.
                        navController.navigateWithClearBackStack(
                            popUpRoute = navController.graph.findStartDestination().route.toString(),
                            inclusive = false,
                            saveState = true,
                            restoreState = true,
                        ) { navOptions ->

                            mainGraphSharedViewModels.userInfoSharedViewModel.setCurrentUserInfo(
                                event.userInfo)

                            navController.navigateToMainProfile(
                                navOptions = navOptions,
                            )
                        }
                    }

                    is MainPageNavigationEvent.OnNavigateToCreateFieldStep -> {
                        navController.navigateToCreateFieldStep()
                    }

                    is MainPageNavigationEvent.OnNavigateToCreateField -> {
                        // The creation time tracker is reset to null before the place-selection
                        // screen opens. A new field creation then does not inherit a tracker value
                        // from an earlier attempt.
                        mainGraphSharedViewModels.fieldSharedViewModel.setCurrentCreatePlantationplotDrawScreenTimeTracker(
                            null)

                        navController.navigateToFieldSelectPlace()
                    }

                    is MainPageNavigationEvent.OnSetUserInfo -> {
                        // Updates shared state only, with no navigation. Later events, such as
                        // opening the profile, may rely on this value already being set.
                        mainGraphSharedViewModels.userInfoSharedViewModel.setCurrentUserInfo(
                            event.userInfo)
                    }

                    is MainPageNavigationEvent.OnSetCurrentWeather -> {
                        mainGraphSharedViewModels.weatherSharedViewModel.setCurrentWeather(
                            event.currentWeather)
                    }

                    is MainPageNavigationEvent.OnNavigateToWeatherDetail -> {
                        // The forecast is read from `weatherSharedViewModel.weather` at the moment
                        // this event arrives, and not from the event itself. Whatever the view
                        // model holds then is what the detail screen shows. An earlier
                        // `OnSetCurrentWeather` is what keeps that value current.
                        mainGraphSharedViewModels.weatherSharedViewModel.setCurrentWeatherDisplayType(
                            WeatherDisplayType.CurrentLocation(
                                name = event.name,
                                address = event.address,
                                weatherForeCast = mainGraphSharedViewModels.weatherSharedViewModel.weather,
                                latitude = event.lat,
                                longitude = event.lng,
                            ))

                        // The display type must already be set here, because `weatherDetailScreen`
                        // is given the same `weatherSharedViewModel`.
                        navController.navigateToWeatherDetail()
                    }

                    is MainPageNavigationEvent.OnNavigateToDashBoard -> {

                        // Both setters use safe calls on `fieldWeather` and `fieldCrop`. If either
                        // is null, the dashboard receives a null crop id and a null current field
                        // instead of failing.
                        mainGraphSharedViewModels.dashboardSharedViewModel.setCurrentFieldCropId(
                            event.fieldWeather?.fieldCrop?.id)

                        mainGraphSharedViewModels.fieldSharedViewModel.setCurrentField(
                            event.fieldWeather?.fieldCrop)

                        navController.navigateToDashboard()
                    }

                    is MainPageNavigationEvent.OnNavigateToCreateWeatherFollow -> {

                        // The follow display type chosen on the main page is stored first. The
                        // location screen, which shares `weatherSharedViewModel`, can then read
                        // it.
                        mainGraphSharedViewModels.weatherSharedViewModel.setCurrentWeatherFollowDisplayType(
                            event.weatherFollowDisplayType)

                        navController.navigateToWeatherLocation()
                    }

                    is MainPageNavigationEvent.OnNavigateToWeatherFollowList -> {
                        // Plain push with no options, so back returns to the main page.
                        navController.navigateToWeatherFollowList()
                    }

                    is MainPageNavigationEvent.OnNavigateToReCropFlow -> {
                        // Re-cropping reuses the field info screen. It is told apart from the
                        // normal dashboard path (`FieldInfoType.Normal`, set in the dashboard
                        // handler) only by the `ReCrop` info type set next. Both values must be
                        // stored before `navigateToFieldInfo`.
                        mainGraphSharedViewModels.fieldSharedViewModel.setCurrentField(
                            event.fieldCrop)

                        mainGraphSharedViewModels.fieldSharedViewModel.setCurrentFieldInfoType(
                            FieldInfoType.ReCrop)

                        navController.navigateToFieldInfo()
                    }

                    is MainPageNavigationEvent.OnNavigateToNotificationList -> {

                        // Opened from a notification, the list is filtered to that notification's
                        // group. Example: a link whose `objectLink` has `notificationGroupId` 7
                        // opens the list with `groupId = 7`. When the link or its `objectLink` is
                        // null, the list opens without a group.
                        val objectLink = event.notificationObjectLink?.objectLink
                        if (objectLink != null) {
                            navController.navigateToNotificationList(
                                groupId = objectLink.notificationGroupId
                            )
                        } else {
                            navController.navigateToNotificationList()
                        }

                    }

                }
            }
        )

        // The weather detail screen shares `weatherSharedViewModel`, which earlier branches fill
        // before they navigate here.
        weatherDetailScreen(
            weatherSharedViewModel = mainGraphSharedViewModels.weatherSharedViewModel,
            navigationEvent = { event ->
                when (event) {
                    is WeatherDetailNavigationEvent.OnNavigateUp -> {
                        // The previous entry is read before any navigation happens, because once
                        // the stack changes it would point at a different entry. It is null when
                        // nothing lies below, and then the plain `navigateUp` branch runs.
                        val previousRouteDestination =
                            navController.previousBackStackEntry?.destination?.route

                        // Coming back from the location or follow-list page rebuilds the stack from the main page
                        if (previousRouteDestination == "weather_location_route" || previousRouteDestination == "weather_follow_list_page_route") {
                            // Example: the user came from the follow-list page and the follow list
                            // is now empty. The event's display type and weather are stored, the
                            // stack is cut back to the main page, and the location screen is
                            // opened on top of it. This sends the user to pick a location instead
                            // of returning to an empty list.
                            if (event.weatherFollowListEmpty) {

                                // Only the follow-list origin restores values from the event. Each
                                // `let` skips a null value, so the view model then keeps what it
                                // already had.
                                if (previousRouteDestination == "weather_follow_list_page_route") {
                                    event.weatherFollowDisplayType?.let { weatherFollowDisplayType ->
                                        mainGraphSharedViewModels.weatherSharedViewModel.setCurrentWeatherFollowDisplayType(
                                            weatherFollowDisplayType)
                                    }

                                    event.currentWeather?.let { currentWeather ->
                                        mainGraphSharedViewModels.weatherSharedViewModel.setCurrentWeather(
                                            currentWeather)
                                    }

                                }

                                navController.navigateWithClearBackStack(
                                    popUpRoute = "main_page_route",
                                    inclusive = false,
                                ) { navOptions ->
                                    navController.navigateToWeatherLocation(
                                        navOptions = navOptions,
                                    )
                                }

                            } else {
                                // The list is not empty. After a successful follow, the stack
                                // becomes main page → follow list, so back from the list goes to
                                // the main page. Otherwise this is an ordinary pop to the location
                                // or list screen.
                                if (event.checkSuccessFollowedWeather) {
                                    navController.navigateWithClearBackStack(
                                        popUpRoute = "main_page_route",
                                        inclusive = false,
                                    ) { navOptions ->
                                        navController.navigateToWeatherFollowList(
                                            navOptions = navOptions,
                                        )
                                    }

                                } else {
                                    navController.navigateUp()
                                }
                            }
                        } else {
                            // Any other previous route, for example the main page or the
                            // dashboard, returns with a plain `navigateUp`.
                            navController.navigateUp()
                        }
                    }

                    is WeatherDetailNavigationEvent.OnNavigateToRegisterFlow -> {
                        // The graph route is used as the pop-up point, and `inclusive` is left at
                        // the helper's default. The login screen receives the options the helper
                        // builds.
                        navController.navigateWithClearBackStack(
                            popUpRoute = mainGraph,
                        ) { navOptions ->
                            navController.navigateToLogin(
                                navOptions = navOptions,
                            )
                        }
                    }

                    is WeatherDetailNavigationEvent.OnNavigateToPrivacyNotice -> {
                        // Same rebuild as the main page's privacy branch: pop to `main_page_route`
                        // keeping it, then open the notice with the event's `pdpaType`.
                        navController.navigateWithClearBackStack(
                            popUpRoute = "main_page_route",
                            inclusive = false,
                        ) { navOptions ->
                            navController.navigateToPrivacyNotice(
                                navOptions = navOptions,
                                pdpaType = event.pdpaType
                            )
                        }
                    }

                    is WeatherDetailNavigationEvent.OnNavigateToTutorialFlow -> {
                        // `navOptions = null` pushes the tutorial onto the current stack, so back
                        // returns to weather detail.
                        navController.navigateToTutorialDetail(
                            navOptions = null,
                            tutorialId = event.id
                        )
                    }
                }
            }
        )

        // Unlike the other screens here, the follow-list screen gets no shared view model.
        // Everything it hands on travels through its events.
        weatherFollowListScreen(
            event = { event ->
                when (event) {
                    is WeatherFollowListPageNavigationEvent.OnNavigateUp -> {
                        navController.navigateUp()
                    }

                    is WeatherFollowListPageNavigationEvent.OnNavigateToCreateWeatherFollow -> {
                        // Both the follow display type and the current weather are stored before
                        // navigating, because the location screen reads them from
                        // `weatherSharedViewModel`.
                        mainGraphSharedViewModels.weatherSharedViewModel.setCurrentWeatherFollowDisplayType(
                            event.weatherFollowDisplayType)

                        mainGraphSharedViewModels.weatherSharedViewModel.setCurrentWeather(
                            event.currentWeather)

                        // The helper is always called. When `event.clearBackStack` is false, the
                        // lambda passes null options, so the location screen opens without the
                        // options the helper built. Only a true flag forwards them.
                        navController.navigateWithClearBackStack(
                            popUpRoute = "main_page_route",
                            inclusive = false,
                        ) { navOptions ->

                            navController.navigateToWeatherLocation(
                                navOptions = if (!event.clearBackStack) null else navOptions,
                            )
                        }

                    }

                    is WeatherFollowListPageNavigationEvent.OnNavigateToWeatherDetail -> {
                        // The display type picked in the list is stored before opening detail,
                        // which reads it from the shared weather view model.
                        mainGraphSharedViewModels.weatherSharedViewModel.setCurrentWeatherDisplayType(
                            event.weatherDisplayType)

                        navController.navigateToWeatherDetail()
                    }

                    is WeatherFollowListPageNavigationEvent.OnNavigateToRegisterFlow -> {
                        navController.navigateWithClearBackStack(
                            popUpRoute = mainGraph,
                        ) { navOptions ->
                            navController.navigateToLogin(
                                navOptions = navOptions,
                            )
                        }
                    }

                    is WeatherFollowListPageNavigationEvent.OnNavigateToPrivacyNotice -> {
                        navController.navigateWithClearBackStack(
                            popUpRoute = "main_page_route",
                            inclusive = false,
                        ) { navOptions ->
                            navController.navigateToPrivacyNotice(
                                navOptions = navOptions,
                                pdpaType = event.pdpaType
                            )
                        }
                    }

                    is WeatherFollowListPageNavigationEvent.OnSetCurrentWeather -> {
                        // Updates state only, with no navigation.
                        mainGraphSharedViewModels.weatherSharedViewModel.setCurrentWeather(
                            event.currentWeather)
                    }
                }
            }
        )

        // The location screen shares `weatherSharedViewModel` with weather detail, so display
        // types and weather set here are visible there.
        weatherLocationScreen(
            weatherSharedViewModel = mainGraphSharedViewModels.weatherSharedViewModel,
            event = { event ->
                when (event) {
                    is WeatherLocationNavigationEvent.OnNavigateUp -> {
                        navController.navigateUp()
                    }

                    is WeatherLocationNavigationEvent.OnNavigateToWeatherDetail -> {
                        // The display type must be stored before navigating, for the same reason
                        // as in the other detail branches.
                        mainGraphSharedViewModels.weatherSharedViewModel.setCurrentWeatherDisplayType(
                            event.weatherDisplayType)

                        navController.navigateToWeatherDetail()
                    }

                    is WeatherLocationNavigationEvent.OnNavigateToWeatherFollowList -> {
                        // The location route itself is named as the pop-up route, with the default
                        // `inclusive`. This is the route that weather detail's back handler checks
                        // for as `weather_follow_list_page_route`.
                        navController.navigateWithClearBackStack(
                            popUpRoute = "weather_location_route",
                        ) { navOptions ->
                            navController.navigateToWeatherFollowList(
                                navOptions = navOptions,
                            )
                        }
                    }

                    is WeatherLocationNavigationEvent.OnSetCurrentWeather -> {
                        // Updates state only, with no navigation.
                        mainGraphSharedViewModels.weatherSharedViewModel.setCurrentWeather(
                            event.currentWeather)
                    }

                    is WeatherLocationNavigationEvent.OnNavigateToTutorialFlow -> {
                        // The tutorial is pushed with no options, so back returns to the location
                        // screen.
                        navController.navigateToTutorialDetail(
                            navOptions = null,
                            tutorialId = event.id
                        )
                    }

                    is WeatherLocationNavigationEvent.OnNavigateToPrivacyNotice -> {
                        // Same rebuild as the other privacy branches: pop to `main_page_route`
                        // keeping it, then open the notice with the event's `pdpaType`.
                        navController.navigateWithClearBackStack(
                            popUpRoute = "main_page_route",
                            inclusive = false,
                        ) { navOptions ->
                            navController.navigateToPrivacyNotice(
                                navOptions = navOptions,
                                pdpaType = event.pdpaType
                            )
                        }
                    }
                }
            }
        )

        // The dashboard reads the crop id and field that the main page's `OnNavigateToDashBoard`
        // branch stored in `dashboardSharedViewModel` and `fieldSharedViewModel`.
        dashboardScreen(
            dashboardSharedViewModel = mainGraphSharedViewModels.dashboardSharedViewModel,
            event = { event ->
                when (event) {
                    is DashboardNavigationEvent.OnNavigateUp -> {
                        // The crop id is written into the previous entry's `savedStateHandle`
                        // under `mainpage_field_id_state` before popping, so the screen below can
                        // read it once it is shown again. The order matters, because after
                        // `navigateUp` the previous entry is a different one. If there is no
                        // previous entry, the safe call skips the write.
                        navController.previousBackStackEntry?.savedStateHandle?.set(
                            "mainpage_field_id_state",
                            event.fieldCropId
                        )

                        navController.navigateUp()
                    }

                    is DashboardNavigationEvent.OnNavigateToWeather -> {
                        // Every missing value falls back to an empty string. Example: a crop with
                        // status `FieldStatus.Empty` gets an empty `productImage` even when it has
                        // an image URL. A null `fieldCrop` yields empty name, address and image. A
                        // missing `fieldProductAndAge` becomes an empty `DynamicString`.
                        mainGraphSharedViewModels.weatherSharedViewModel.setCurrentWeatherDisplayType(
                            WeatherDisplayType.Field(
                                name = UiText.DynamicString(
                                    event.fieldWeather?.fieldCrop?.name ?: ""
                                ),
                                address = event.fieldWeather?.fieldCrop?.address ?: "",
                                weatherForeCast = event.fieldWeather?.weather?.apply {
                                    // `apply` sets the field's address on the weather object
                                    // before it is stored, so the forecast carries the field
                                    // address. When `fieldWeather` or its weather is null,
                                    // `weatherForeCast` is null.
                                    address = event.fieldWeather?.fieldCrop?.address ?: ""
                                },
                                productImage = if (event.fieldWeather?.fieldCrop?.fieldStatus == FieldStatus.Empty) {
                                    ""
                                } else {
                                    event.fieldWeather?.fieldCrop?.productImageUrl ?: ""
                                },
                                fieldProductAndAge = event.fieldProductAndAge
                                    ?: UiText.DynamicString(
                                        ""
                                    )
                            ))

                        navController.navigateToWeatherDetail()
                    }

                    is DashboardNavigationEvent.OnNavigateToTimeline -> {
                        // The timeline reads its crop id from `activitySharedViewModel`, so it is
                        // set first.
                        mainGraphSharedViewModels.activitySharedViewModel.setCurrentFieldCropId(
                            event.fieldCropId)

                        navController.navigateToTimeLine()
                    }

                    is DashboardNavigationEvent.OnNavigateToField -> {
                        // The same field info screen as the re-crop path. Here the `Normal` type
                        // is set, and that type alone selects the dashboard behaviour.
                        mainGraphSharedViewModels.fieldSharedViewModel.setCurrentField(
                            event.fieldCrop)

                        mainGraphSharedViewModels.fieldSharedViewModel.setCurrentFieldInfoType(
                            FieldInfoType.Normal)

                        navController.navigateToFieldInfo()
                    }

                    is DashboardNavigationEvent.OnNavigateToTutorialFlow -> {
                        // The tutorial is pushed with no options, so back returns to the
                        // dashboard.
                        navController.navigateToTutorialDetail(
                            navOptions = null,
                            tutorialId = event.id
                        )
                    }

                    is DashboardNavigationEvent.OnNavigateToDiagnosisSummary -> {
                        // The previous summary mode is cleared before the new `View` mode is set.
                        // `pageIn` records that the summary was opened from the dashboard.
                        mainGraphSharedViewModels.diagnosisSharedViewModel.clearDiagnosisSummaryMode()

                        mainGraphSharedViewModels.diagnosisSharedViewModel.setCurrentDiagnosisSummaryMode(
                            DiagnosisSummaryMode.View(
                                diseaseInsectDiagnosisInfo = event.diseaseInsectDiagnosisInfo,
                                pageIn = DiagnosisPage.Dashboard
                            ))

                        navController.navigateToDiagnosisSummary()
                    }

                    is DashboardNavigationEvent.OnNavigateToDiagnosisField -> {
                        // The field weather and full diagnosis history go into
                        // `dashboardSharedViewModel`, which is the view model
                        // `diagnosisFieldScreen` receives. Both must be set before navigating.
                        mainGraphSharedViewModels.dashboardSharedViewModel.setFieldWeatherData(
                            event.fieldWeather)

                        mainGraphSharedViewModels.dashboardSharedViewModel.setAllDiagnosisHistoryList(
                            event.diagnosisHistory)

                        navController.navigateToDiagnosisField(
                            navOptions = null
                        )
                    }
                }
            }
        )

        diagnosisFieldScreen(
            dashboardSharedViewModel = mainGraphSharedViewModels.dashboardSharedViewModel,
            navigationEvent = { event ->

                when (event) {
                    is DiagnosisFieldNavigationEvent.OnNavigateUp -> {
                        navController.navigateUp()
                    }

                    is DiagnosisFieldNavigationEvent.OnNavigateToDiagnosisSummary -> {
                        // Mirrors the dashboard branch: clear, then set `View` mode. `pageIn` is
                        // also `DiagnosisPage.Dashboard` here, although the event comes from the
                        // diagnosis field screen.
                        mainGraphSharedViewModels.diagnosisSharedViewModel.clearDiagnosisSummaryMode()

                        mainGraphSharedViewModels.diagnosisSharedViewModel.setCurrentDiagnosisSummaryMode(
                            DiagnosisSummaryMode.View(
                                diseaseInsectDiagnosisInfo = event.diseaseInsectDiagnosisInfo,
                                pageIn = DiagnosisPage.Dashboard
                            ))

                        navController.navigateToDiagnosisSummary()
                    }
                }
            }
        )

        // The settings screen gets no shared view model. All its branches navigate directly.
        settingScreen(
            navigationEvent = { event ->
                when (event) {
                    is SettingNavigationEvent.OnNavigateToPDPAFlow -> {
                        // Unlike the other privacy branches, there is no back-stack rebuild: the
                        // notice is pushed in `READ_ONLY` mode on top of settings.
                        navController.navigateToPrivacyNotice(
                            pdpaType = PDPAType.READ_ONLY
                        )
                    }

                    is SettingNavigationEvent.OnNavigateUp -> {
                        navController.navigateUp()
                    }

                    is SettingNavigationEvent.OnNavigateToTutorialFlow -> {
                        navController.navigateToTutorialDetail(
                            navOptions = null,
                            tutorialId = event.id
                        )
                    }

                    is SettingNavigationEvent.OnNavigateToNotificationFlow -> {
                        // Pushed with null options, so back returns to settings.
                        navController.navigateToNotificationSetting(
                            navOptions = null
                        )
                    }
                }
            }
        )
    }
}
