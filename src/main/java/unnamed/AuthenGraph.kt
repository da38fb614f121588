/*
 * Registers the nested authentication navigation graph, which starts at the login route, and turns
 * the navigation events of the login and privacy notice screens into navigation calls and shared
 * view model updates. Leaving for the main page goes through navigateWithClearBackStack with this
 * graph's route as the pop-up route. Inside that callback the caller is told the new start
 * destination, "main_graph", before the main page is opened. The privacy notice paths also store
 * the chosen user role in the register view model and report it through onSetUserRole.
 */
package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import com.garderia.agrifarm.navigation.navigateWithClearBackStack
import com.garderia.mainpageui.main.navigation.navigateToMainPage
import com.garderia.userdomain.model.UserRole
import com.garderia.userui.login.navigation.LoginNavigationEvent
import com.garderia.userui.login.navigation.loginScreen
import com.garderia.userui.phonenumber.navigation.navigateToPhoneNumber
import com.garderia.userui.privacynotice.navigation.PrivacyNoticeNavigationEvent
import com.garderia.userui.privacynotice.navigation.navigateToPrivacyNotice
import com.garderia.userui.privacynotice.navigation.privacyNoticeScreen
import com.garderia.userui.sharedviewmodel.RegisterSharedViewModel
import com.garderia.userui.sharedviewmodel.UserInfoSharedViewModel
import com.garderia.userui.sharedviewmodel.model.PhoneMode

/**
 * Route of this nested graph, and also the pop-up route passed to navigateWithClearBackStack when
 * leaving for the main page.
 */
const val authenGraph = "authen_graph"

fun NavGraphBuilder.authenGraph(
    navController: NavController,
    registerSharedViewModel: RegisterSharedViewModel,
    userInfoSharedViewModel: UserInfoSharedViewModel,
    onSetUserRole: (UserRole) -> Unit,
    onSetStartDestination: (String) -> Unit,
) = navigation(
    startDestination = "login_route",
    route = authenGraph,
) {
    loginScreen {
        when (it) {
            // Navigation Up
            is LoginNavigationEvent.OnNavigateUp -> navController.navigateUp()

            // Navigation To Privacy Notice
            is LoginNavigationEvent.OnNavigateToPrivacyNotice ->{
                navController.navigateToPrivacyNotice(
                    pdpaType = it.pdpaType,
                )
            }

            // Navigation To Main
            is LoginNavigationEvent.OnNavigateToMainPage -> {
                // The login path to the main page sets no user role, unlike the two privacy notice
                // paths below.
                navController.navigateWithClearBackStack(
                    popUpRoute = authenGraph
                ) { navOption ->
                    onSetStartDestination("main_graph")
                    navController.navigateToMainPage(navOption)
                }
            }
        }
    }
    privacyNoticeScreen(navController) {
        when (it) {
            // privacyNoticeScreen navigates up by itself.
            is PrivacyNoticeNavigationEvent.OnNavigateUp -> Unit

            is PrivacyNoticeNavigationEvent.OnNavigateToMain -> {
                val role = UserRole.Auth
                // The role goes into the view model before navigating, but is reported to
                // onSetUserRole only inside the navigation callback.
                registerSharedViewModel.setCurrentUserRole(role)
                // Only this Auth path stores line user info; the guest path below stores the role
                // alone.
                registerSharedViewModel.setCurrentLineUserInfo(it.lineUserInfo)
                navController.navigateWithClearBackStack(popUpRoute = authenGraph) { navOption ->
                    onSetUserRole(role)
                    onSetStartDestination("main_graph")
                    navController.navigateToMainPage(
                        navOptions = navOption,
                    )
                }
            }

            is PrivacyNoticeNavigationEvent.OnNavigateToMainWithGuest -> {
                val role = UserRole.Guest
                registerSharedViewModel.setCurrentUserRole(role)
                navController.navigateWithClearBackStack(popUpRoute = authenGraph) { navOption ->
                   onSetUserRole(role)
                    onSetStartDestination("main_graph")
                    navController.navigateToMainPage(
                        navOptions = navOption,
                    )
                }
            }
            is PrivacyNoticeNavigationEvent.OnNavigateToPhoneNumber ->  {
                // Register mode is stored before navigating, so it is already set when the phone
                // number screen opens.
                userInfoSharedViewModel.setCurrentPhoneMode(PhoneMode.Register())
                navController.navigateToPhoneNumber()
            }
        }
    }
}
