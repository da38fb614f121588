/*
 * Registers the nested navigation graph for the user area: main profile, profile detail, phone
 * number entry and phone OTP screens. Each screen reports an event to a lambda here, which first
 * writes the needed state into the shared view models and then calls the NavHostController.
 * Destinations are opened without arguments, so anything they need must already be in the shared
 * view models. Leaving for login clears user data and pops back to "main_graph". A finished OTP
 * flow pops "authen_graph" and sets the role and start destination before the main page opens.
 */
package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation
import com.garderia.agrifarm.navigation.navigateWithClearBackStack
import com.garderia.mainpageui.main.navigation.navigateToMainPage
import com.garderia.mainpageui.setting.navigator.navigateToSetting
import com.garderia.syncfarmproui.farmprosync.navigation.navigateToFarmProSync
import com.garderia.userdomain.model.UserRole
import com.garderia.userui.login.navigation.navigateToLogin
import com.garderia.userui.mainprofile.navigation.MainProfileNavigationEvent
import com.garderia.userui.mainprofile.navigation.mainProfileScreen
import com.garderia.userui.phonenumber.navigation.PhoneNumberNavigationEvent
import com.garderia.userui.phonenumber.navigation.navigateToPhoneNumber
import com.garderia.userui.phonenumber.navigation.phoneNumberScreen
import com.garderia.userui.phoneotp.navigation.PhoneOtpNavigationEvent
import com.garderia.userui.phoneotp.navigation.navigateToOtp
import com.garderia.userui.phoneotp.navigation.phoneOtpScreen
import com.garderia.userui.profile.navigation.ProfileNavigationEvent
import com.garderia.userui.profile.navigation.navigateToProfileDetail
import com.garderia.userui.profile.navigation.profileDetailScreen
import com.garderia.userui.sharedviewmodel.RegisterSharedViewModel
import com.garderia.userui.sharedviewmodel.UserInfoSharedViewModel
import com.garderia.userui.sharedviewmodel.model.PhoneMode

/**
 * Route of this nested graph. It shares its name with the builder function below, which Kotlin
 * keeps apart as a property and an extension function.
 */
const val userGraph = "user_graph"

/**
 * onSetUserRole and onSetStartDestination go back to the host and are called only on the
 * OTP-to-main path. The two view models are shared across every screen in the graph.
 */
fun NavGraphBuilder.userGraph(
    navController: NavHostController,
    registerSharedViewModel: RegisterSharedViewModel,
    userInfoSharedViewModel: UserInfoSharedViewModel,
    onSetUserRole: (UserRole) -> Unit,
    onSetStartDestination: (String) -> Unit,
) {
    // Navigating to userGraph lands on "main_profile_route", the start destination given here.
    navigation(
        route = userGraph,
        startDestination = "main_profile_route",
    ) {
        mainProfileScreen(
            sharedViewModel = userInfoSharedViewModel,
        ) {
            when (it) {
                is MainProfileNavigationEvent.OnNavigateToSetting -> {
                    navController.navigateToSetting()
                }

                is MainProfileNavigationEvent.OnNavigateToProfile -> {
                    navController.navigateToProfileDetail()
                }

                is MainProfileNavigationEvent.OnNavigateToSyncFarmPro -> {
                    // The tracker is stored before navigating because navigateToFarmProSync is
                    // given no arguments to carry it.
                    userInfoSharedViewModel.setCurrentSelectContactCheckingScreenTimeTracker(it.screenTimeTracker)
                    navController.navigateToFarmProSync()
                }

                is MainProfileNavigationEvent.OnNavigateToRegisterFlow -> {
                    // Inside this lambda, it is the options value passed to navigateToLogin and no
                    // longer the event. User info and line user info are set to null first, so no
                    // earlier account data stays in the shared view models once login opens.
                    navController.navigateWithClearBackStack(
                        popUpRoute = "main_graph",
                    ) {
                        userInfoSharedViewModel.setCurrentUserInfo(null)
                        registerSharedViewModel.setCurrentLineUserInfo(null)
                        navController.navigateToLogin(
                            navOptions = it,
                        )
                    }
                }
            }
        }

        profileDetailScreen(
            sharedViewModel = userInfoSharedViewModel,
        ) {
            when (it) {
                is ProfileNavigationEvent.OnNavigateUp -> {
                    navController.navigateUp()
                }

                is ProfileNavigationEvent.OnNavigateToOtp -> {
                    // The tracker and phone mode are both written before navigateToOtp, because
                    // the OTP destination receives no arguments.
                    userInfoSharedViewModel.setCurrentChangePhoneNumberCheckingScreenTimeTracker(it.screenTimeTracker)
                    userInfoSharedViewModel.setCurrentPhoneMode(it.phoneMode)
                    navController.navigateToOtp()
                }

                is ProfileNavigationEvent.OnSaveDataSuccess -> {
                    // Only the shared user info is replaced here. The screen stays where it is.
                    userInfoSharedViewModel.setCurrentUserInfo(it.userInfo)
                }

                is ProfileNavigationEvent.OnNavigateToRegisterFlow -> {
                    // This is the same logout sequence as the main profile's register-flow event,
                    // with the same clearing order.
                    navController.navigateWithClearBackStack(
                        popUpRoute = "main_graph",
                    ) {
                        userInfoSharedViewModel.setCurrentUserInfo(null)
                        registerSharedViewModel.setCurrentLineUserInfo(null)
                        navController.navigateToLogin(
                            navOptions = it,
                        )
                    }
                }
            }
        }

        phoneNumberScreen(
            userInfoSharedViewModel = userInfoSharedViewModel,
        ) {
            when (it) {
                is PhoneNumberNavigationEvent.OnNavigateUp -> {
                    navController.navigateUp()
                }

                is PhoneNumberNavigationEvent.OnNavigateToOtp -> {
                    userInfoSharedViewModel.setCurrentPhoneMode(it.phoneMode)
                    navController.navigateToOtp()
                }

                is PhoneNumberNavigationEvent.OnNavigateToProfileDetail -> {
                    // The phone mode setter is called with its parameter default.
                    userInfoSharedViewModel.setCurrentPhoneMode()
                    // With inclusive false, profile detail stays on the stack and everything above
                    // it is removed. For example, [main profile, profile detail, phone number]
                    // becomes [main profile, profile detail].
                    navController.popBackStack(
                        route = "profile_detail_page_route",
                        inclusive = false,
                    )
                }
            }
        }

        phoneOtpScreen(
            userInfoSharedViewModel = userInfoSharedViewModel,
        ) {
            when (it) {
                is PhoneOtpNavigationEvent.OnNavigateUp -> {
                    navController.navigateUp()
                }

                is PhoneOtpNavigationEvent.OnNavigateToMain -> {
                    // The Auth role is recorded in the register view model now. It is passed to
                    // the host inside the lambda, next to the start destination change to
                    // "main_graph".
                    registerSharedViewModel.setCurrentUserRole(UserRole.Auth)
                    navController.navigateWithClearBackStack(
                        popUpRoute = "authen_graph",
                    ) {
                        onSetUserRole(UserRole.Auth)
                        onSetStartDestination("main_graph")
                        navController.navigateToMainPage(
                            navOptions = it,
                        )
                    }
                }

                is PhoneOtpNavigationEvent.OnSetPhoneNumber -> {
                    // Only phoneNumber is replaced on a copy of the current info. If userInfo is
                    // null, the safe call yields null and null is stored.
                    userInfoSharedViewModel.setCurrentUserInfo(userInfoSharedViewModel.userInfo?.copy(
                        phoneNumber = it.userInfo.phoneNumber,
                    ))
                }

                is PhoneOtpNavigationEvent.OnNavigateToPhoneNumber -> {
                    // The mode is switched to ChangePhoneNumber before the phone number entry
                    // screen opens, since that screen gets no arguments.
                    userInfoSharedViewModel.setCurrentPhoneMode(PhoneMode.ChangePhoneNumber())
                    navController.navigateToPhoneNumber()
                }

                is PhoneOtpNavigationEvent.OnNavigateToProfileDetail -> {
                    userInfoSharedViewModel.setCurrentPhoneMode()
                    navController.navigateWithClearBackStack(
                        popUpRoute = "profile_detail_page_route",
                        launchSingleTop = false,
                        inclusive = true,
                    ) {
                        navController.navigateToProfileDetail(
                            navOptions = it,
                        )
                    }
                }
            }
        }
    }
}
