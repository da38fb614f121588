/*
 * Wires the app's navigation. One composable creates a set of shared view models and registers
 * every feature graph on a single NavHostController. Each graph receives only the view model
 * instances it needs, so screens in different graphs read and write the same state objects.
 * App-level values and callbacks from the app view model (download progress, user role, start
 * destination, the push-notification link and its clearing) are forwarded into the graphs. A
 * NavController extension builds pop-up-to options for navigations that clear part of the back
 * stack, and leaves the actual navigate call to the caller.
 */
package com.garderia.agrifarm.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.compose.NavHost

import com.garderia.activityui.shared.ActivityCameraSharedViewModel
import com.garderia.activityui.shared.ActivitySharedViewModel
import com.garderia.agrifarm.navigation.graph.newsgraph.newsGraph
import com.garderia.agrifarm.ui.AgriFarmerAppViewModel
import com.garderia.diagnosisui.shared.DiagnosisSharedViewModel
import com.garderia.fieldui.shared.FieldSharedViewModel
import com.garderia.mainpageui.sharedviewmodel.DashboardSharedViewModel
import com.garderia.mainpageui.splashscreen.navigation.splashScreen
import com.garderia.newsui.sharedviewmodel.NewsSharedViewModel
import com.garderia.notificationui.sharedviewmodel.NotificationSharedViewModel
import com.garderia.syncfarmproui.sharedviewmodel.ContractSharedViewModel
import com.garderia.userui.sharedviewmodel.RegisterSharedViewModel
import com.garderia.userui.sharedviewmodel.UserInfoSharedViewModel
import com.garderia.weatherui.shared.WeatherSharedViewModel

import unnamed.activityCameraGraph
import unnamed.activityGraph
import unnamed.authenGraph
import unnamed.createFieldGraph
import unnamed.diagnosisGraph
import unnamed.mainGraph
import unnamed.MainGraphSharedViewModels
import unnamed.notificationGraph
import unnamed.NotificationGraphSharedViewModels
import unnamed.syncFarmProGraph
import unnamed.tutorialGraph
import unnamed.userGraph

@Composable
fun AgriFarmerNavHost(
    navController: NavHostController,
    startDestination: String = "authen_graph",
    agriFarmerAppViewModel: AgriFarmerAppViewModel
) {
    // All shared view models are obtained here, outside the NavHost builder, so they are scoped to
    // this composable's ViewModelStoreOwner rather than to any destination's back stack entry. The
    // graphs below therefore receive one instance of each. Calling hiltViewModel() inside a
    // destination would give that destination its own separate copy.
    val registerSharedViewModel: RegisterSharedViewModel = hiltViewModel()
    val newsSharedViewModel: NewsSharedViewModel = hiltViewModel()
    val fieldSharedViewModel: FieldSharedViewModel = hiltViewModel()
    val userInfoSharedViewModel: UserInfoSharedViewModel = hiltViewModel()
    val diagnosisSharedViewModel: DiagnosisSharedViewModel = hiltViewModel()
    val weatherSharedViewModel: WeatherSharedViewModel = hiltViewModel()
    val dashboardSharedViewModel: DashboardSharedViewModel = hiltViewModel()
    val activitySharedViewModel: ActivitySharedViewModel = hiltViewModel()
    val contractSharedViewModel: ContractSharedViewModel = hiltViewModel()
    val activityCameraSharedViewModel: ActivityCameraSharedViewModel = hiltViewModel()
    val notificationSharedViewModel: NotificationSharedViewModel = hiltViewModel()
    // startDestination must match the route of a graph or destination registered in this builder.
    // The default "authen_graph" relies on authenGraph registering that route.
    NavHost(
        navController = navController,
        startDestination = startDestination,
    ) {
        // The splash screen reads download progress from the app view model and calls back into it
        // to start its gradient work.
        splashScreen(
            downloadedPercentage = agriFarmerAppViewModel.downloadedPercentage,
            onStartThreadGradient = agriFarmerAppViewModel::startThreadGradient
        )
        activityGraph(
            navController = navController,
            activitySharedViewModel = activitySharedViewModel,
            weatherSharedViewModel = weatherSharedViewModel
        )
        activityCameraGraph(
            navController = navController,
            activityCameraSharedViewModel = activityCameraSharedViewModel
        )
        // authenGraph and userGraph get the same register and user-info instances and the same two
        // callbacks. A role or start-destination change made in either flow therefore lands in the
        // one app view model.
        authenGraph(
            navController = navController,
            registerSharedViewModel = registerSharedViewModel,
            userInfoSharedViewModel = userInfoSharedViewModel,
            onSetUserRole = {
                agriFarmerAppViewModel.onSetUserRole(it)
            },
            onSetStartDestination = {
                agriFarmerAppViewModel.onSetStartDestination(it)
            }
        )
        createFieldGraph(
            fieldSharedViewModel = fieldSharedViewModel,
            navController = navController
        )
        diagnosisGraph(
            navController = navController,
            diagnosisSharedViewModel = diagnosisSharedViewModel
        )
        userGraph(
            navController = navController,
            registerSharedViewModel = registerSharedViewModel,
            userInfoSharedViewModel = userInfoSharedViewModel,
            onSetUserRole = {
                agriFarmerAppViewModel.onSetUserRole(it)
            },
            onSetStartDestination = {
                agriFarmerAppViewModel.onSetStartDestination(it)
            }
        )
        // mainGraph takes its eight shared view models bundled in MainGraphSharedViewModels, along
        // with the pending push-notification link held by the app view model.
        mainGraph(
            navController = navController,
            mainGraphSharedViewModels = MainGraphSharedViewModels(
                registerSharedViewModel = registerSharedViewModel,
                fieldSharedViewModel = fieldSharedViewModel,
                userInfoSharedViewModel = userInfoSharedViewModel,
                weatherSharedViewModel = weatherSharedViewModel,
                dashboardSharedViewModel = dashboardSharedViewModel,
                activitySharedViewModel = activitySharedViewModel,
                diagnosisSharedViewModel = diagnosisSharedViewModel,
                notificationSharedViewModel = notificationSharedViewModel
            ),
            notificationObjectLink = agriFarmerAppViewModel.pushNotificationObjectLink
        )
        // tutorialGraph is given only the controller and shares no view model state with the other
        // graphs.
        tutorialGraph(navController = navController)
        syncFarmProGraph(
            navController = navController,
            contractSharedViewModel = contractSharedViewModel,
            userInfoSharedViewModel = userInfoSharedViewModel
        )
        newsGraph(
            navController = navController,
            newsSharedViewModel = newsSharedViewModel
        )
        // notificationGraph reuses the field, user-info, weather, dashboard and notification
        // instances also passed to mainGraph, so changes made here are visible there. It receives
        // a callback that clears the stored push-notification object in the app view model.
        notificationGraph(
            navController = navController,
            notificationGraphSharedViewModels = NotificationGraphSharedViewModels(
                fieldSharedViewModel = fieldSharedViewModel,
                userInfoSharedViewModel = userInfoSharedViewModel,
                weatherSharedViewModel = weatherSharedViewModel,
                dashboardSharedViewModel = dashboardSharedViewModel,
                notificationSharedViewModel = notificationSharedViewModel
            ),
            clearPushNotificationObject = {
                agriFarmerAppViewModel.onClearPushNotificationObject()
            }
        )
    }
}

// Builds options that pop the back stack up to popUpRoute and hands them to navigateTo.
fun NavController.navigateWithClearBackStack(
    popUpRoute: String,
    launchSingleTop: Boolean = true,
    inclusive: Boolean = true,
    saveState: Boolean = false,
    restoreState: Boolean = false,
    navigateTo: (NavOptions) -> Unit
) {
    // Example with popUpRoute = "main_graph" and the defaults: the back stack is popped up to and
    // including the main_graph entry. launchSingleTop avoids stacking a duplicate of the
    // destination, and saveState = false discards the popped entries' state. The caller's lambda
    // performs the navigation with these options, for example { navigate(route, it) }.
    navigateTo(
        NavOptions.Builder()
            .setLaunchSingleTop(launchSingleTop)
            .setRestoreState(restoreState)
            .setPopUpTo(
                route = popUpRoute,
                inclusive = inclusive,
                saveState = saveState
            )
            .build()
    )
}
