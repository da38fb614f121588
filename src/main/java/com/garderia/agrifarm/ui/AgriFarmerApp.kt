/*
 * Builds the root Compose UI of the app. AgriFarmerApp draws the background and gradient, then
 * hands off to AgriFarmerAppContent, which lays out the scaffold, the offline snackbar, the tab
 * bar or rail, the nav host and the guest card. AgriFarmerAppDialog then picks at most one dialog
 * from the view model's flags. All of these share two objects: AgriFarmerAppState supplies the nav
 * controller, window size class, offline flow and tab list, and AgriFarmerAppViewModel holds the
 * dialog and guest-card flags that the buttons here set and clear. Tabs are highlighted by
 * matching the current destination's hierarchy against each tab's name.
 */
package com.garderia.agrifarm.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.garderia.agrifarm.navigation.TopLevelDestination
import com.garderia.agrifarm.navigation.navigateWithClearBackStack
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.AnalyticsHelper
import com.garderia.analytic.provide.localAnalyticsHelper
import com.garderia.common.util.NetworkMonitor
import com.garderia.designsystem.localAgriFarmerTextStyle
import com.garderia.designsystem.component.background.AgriFarmerBackground
import com.garderia.designsystem.component.background.AgriFarmGradientBackground
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.dialog.ErrorLoginAgainDialog
import com.garderia.designsystem.dialog.ForceUpdateAppDialog
import com.garderia.designsystem.dialog.MasterDataErrorDialog
import com.garderia.designsystem.dialog.NormalErrorDialog
import com.garderia.designsystem.dialog.PopupDialog
import com.garderia.designsystem.dialog.RegisterDialog
import com.garderia.designsystem.navigation.AgriFarmerBottomNavigationBar
import com.garderia.designsystem.navigation.AgriFarmerBottomNavigationBarItem
import com.garderia.designsystem.navigation.AgriFarmerNavigationRail
import com.garderia.designsystem.navigation.AgriFarmerNavigationRailItem
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.userdomain.model.PDPAType
import com.garderia.userui.login.navigation.navigateToLogin
import com.garderia.userui.privacynotice.navigation.navigateToPrivacyNotice
import com.garderia.core.R
import unnamed.AgriFarmMainButtonSizeStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmerMainButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garderia.agrifarm.navigation.AgriFarmerNavHost
import com.garderia.designsystem.navigation.agriFarmerBottomNavigationBarHeight
import com.garderia.agrifarm.R as AppR

/**
 * The default appState is remembered from the three inputs above it. Because it sits before
 * agriFarmerAppViewModel, a caller that leaves it out has to pass the view model by name.
 */
@Composable
fun AgriFarmerApp(
    windowSizeClass: WindowSizeClass,
    networkMonitor: NetworkMonitor,
    analyticsHelper: AnalyticsHelper,
    appState: AgriFarmerAppState = rememberAgriFarmerAppState(
        windowSizeClass = windowSizeClass,
        networkMonitor = networkMonitor,
        analyticsHelper = analyticsHelper,
    ),
    agriFarmerAppViewModel: AgriFarmerAppViewModel,
) {
    AgriFarmerBackground {
        // The gradient colors come from appState, so they can follow the app state rather than
        // being fixed here.
        AgriFarmGradientBackground(gradientColors = appState.getGradientColors()) {
            AgriFarmerAppContent(appState = appState, homeViewModel = agriFarmerAppViewModel)
        }
    }
}

/**
 * The app's frame: the nav host with its start destination from [homeViewModel], the tab bar on
 * the four top-level screens (a bottom bar on compact widths, a navigation rail on wider ones),
 * the guest card popup while a guest may still sign in, the offline snackbar and the
 * app-level dialogs.
 */
@Composable
fun AgriFarmerAppContent(
    appState: AgriFarmerAppState,
    homeViewModel: AgriFarmerAppViewModel,
) {
    // remember keeps one host across recompositions, so an indefinite offline snackbar already
    // showing is not lost when this function runs again.
    val snackbarHostState = remember { SnackbarHostState() }
    // Collection stops while the lifecycle is below STARTED, so no offline snackbar is launched
    // for a screen that is not visible.
    val isOffline by appState.isOffline.collectAsStateWithLifecycle()
    ShowOfflineSnackbar(isOffline = isOffline, snackbarHostState = snackbarHostState)

    // Read on each composition and passed to both bars, which compare it with every tab to decide
    // which one is selected.
    val currentDestination = appState.getCurrentDestination()
    // The bars belong to the tab screens only; detail screens, sign-in and splash get none.
    val isTopLevel = appState.getCurrentTopLevelDestination() != null
    // For example, a tab screen on a Compact width gets the bottom bar, while the same screen on a
    // Medium or Expanded width gets the rail. The two are never shown together.
    val showBottomBar = isTopLevel &&
        appState.windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact
    val showNavRail = isTopLevel && !showBottomBar
    // The view model decides per role: a tab the user may not open brings the register dialog.
    val onNavigateToDestination: (TopLevelDestination) -> Unit = { destination ->
        homeViewModel.onNavigateToDestination(destination, appState)
    }

    // With zero content insets and no top or bottom bar, the padding handed to the content is
    // zero, so the screens below handle system bars themselves.
    Scaffold(
        containerColor = Color.Transparent,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
        snackbarHost = {
            // The tab bar is drawn over the content, so the snackbar is lifted above it and
            // leaves the tabs tappable.
            SnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier.padding(
                    bottom = if (showBottomBar) agriFarmerBottomNavigationBarHeight else 0.dp,
                ),
            ) { snackbarData ->
                CustomSnackBar(AppR.drawable.ic_no_signal, snackbarData.visuals.message, Color.Black)
            }
        },
    ) { padding ->
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
        ) {
            // As the first child of the Row, the rail takes its own width on the left, and the Box
            // fills what remains.
            if (showNavRail) {
                AgriFarmerNavRail(
                    destinations = appState.topLevelDestinations,
                    onNavigateToDestination = onNavigateToDestination,
                    currentDestination = currentDestination,
                )
            }
            // Children of the Box are drawn in order, so the guest card and the bottom bar paint
            // on top of the nav host's screens.
            Box(modifier = Modifier.fillMaxSize()) {
                AgriFarmerNavHost(
                    navController = appState.navController,
                    startDestination = homeViewModel.startDestination,
                    agriFarmerAppViewModel = homeViewModel,
                )
                // Hidden on detail screens even while the flag is set. Dismissing the card clears
                // the flag through onSetShowGuestCard(false).
                if (isTopLevel && homeViewModel.showGuestCard) {
                    GuestCardUI(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        agriFarmerAppViewModel = homeViewModel,
                    )
                }
                if (showBottomBar) {
                    AgriFarmerBottomBar(
                        destinations = appState.topLevelDestinations,
                        onNavigateToDestination = onNavigateToDestination,
                        currentDestination = currentDestination,
                    )
                }
            }
        }
    }

    // Offline while still on the splash screen means the master data cannot load: the dialog
    // offers a retry, which does nothing until the device is back online.
    AgriFarmerAppDialog(
        appState = appState,
        viewModel = homeViewModel,
        isSplash = isOffline,
    )
}

@Composable
internal fun AgriFarmerAppDialog(
    appState: AgriFarmerAppState,
    viewModel: AgriFarmerAppViewModel,
    isSplash: Boolean,
) {

    // The else-if chain shows at most one dialog, in this priority order: normal error, master
    // data, register, refresh token, update. For instance, with both showNormalErrorDialog and
    // showRegisterDialog set, the register dialog appears only after showNormalErrorDialog turns
    // false.
    if (viewModel.showNormalErrorDialog) {
        NormalErrorDialog(modifier = Modifier) {
            viewModel.closeErrorDialog()
        }
    } else if (viewModel.showMasterDataErrorDialog || (isSplash && viewModel.startDestination == "splash_screen_route")) {
        MasterDataErrorDialog(modifier = Modifier) {
            // The retry receives the same offline flag that helped open this dialog.
            viewModel.retrySyncMasterData(isSplash)
        }
    } else if (viewModel.showRegisterDialog) {
        // Both sign-in buttons close the dialog first, then pop back to main_page_route without
        // saving its state, and open the privacy notice with the PDPA type of the chosen sign-in
        // method.
        RegisterDialog(
            modifier = Modifier,
            onCloseDialog = { viewModel.onSetRegisterDialog(false) },
            onClickLineBtn = {
                viewModel.onSetRegisterDialog(false)
                appState.navController.navigateWithClearBackStack(
                    popUpRoute = "main_page_route",
                    saveState = false,
                ) {
                    appState.navController.navigateToPrivacyNotice(
                        navOptions = it,
                        pdpaType = PDPAType.LINE_LOGIN,
                    )
                }
            },
            onClickPhoneBtn = {
                viewModel.onSetRegisterDialog(false)
                appState.navController.navigateWithClearBackStack(
                    popUpRoute = "main_page_route",
                    saveState = false,
                ) {
                    appState.navController.navigateToPrivacyNotice(
                        navOptions = it,
                        pdpaType = PDPAType.PHONE_LOGIN,
                    )
                }
            },
        )
    } else if (viewModel.showErrorRefreshTokenDialog) {
        // Clears the refresh-token flag before navigating, so the dialog does not reappear over
        // the login screen.
        ErrorLoginAgainDialog(modifier = Modifier) {
            viewModel.onSetErrorRefreshTokenDialog(false)
            // inclusive = false pops everything above the graph's start destination but keeps that
            // destination, and then pushes login on top of it.
            appState.navController.navigateWithClearBackStack(
                popUpRoute = appState.navController.graph.findStartDestination().route.toString(),
                inclusive = false,
            ) {
                appState.navController.navigateToLogin(
                    navOptions = it,
                )
            }
        }
    } else if (viewModel.showUpdateDialog != null) {
        // Captured before the dialog is built so both button lambdas can use it. The dialog itself
        // appears only if updateMessage is non-null; when it is null this branch still wins, so
        // nothing lower in the chain is shown either.
        val typeUpdateApp = viewModel.showUpdateDialog?.downloadUrl
        viewModel.showUpdateDialog?.updateMessage?.also {
            ForceUpdateAppDialog(
                onClickLater = {
                    (appState.navController.context as? Activity)?.finish()
                },
                onClickUpdateNow = {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(typeUpdateApp))
                    appState.navController.context.startActivity(intent)
                },
                forceUpdateMessage = it.forceUpdateMessage,
                forceUpdateTitle = it.forceUpdateTitle,
                primaryButtonTitle = it.primaryButtonTitle,
                secondaryButtonTitle = it.secondaryButtonTitle,
            )
        }
    }
}

/**
 * Builds the tab rail shown on wider screens. Each item swaps between the selected and unselected
 * icon according to the hierarchy match, and its text label carries the name, so the icon has no
 * content description.
 */
@Composable
private fun AgriFarmerNavRail(
    destinations: List<TopLevelDestination>,
    onNavigateToDestination: (TopLevelDestination) -> Unit,
    currentDestination: NavDestination?,
    modifier: Modifier = Modifier,
) {
    AgriFarmerNavigationRail(
        modifier = modifier,
    ) {
        // Selection is worked out per tab, so exactly those tabs whose name matches the current
        // hierarchy are highlighted.
        destinations.forEach { destination ->
            val selected =
                currentDestination.isTopLevelDestinationInHierarchy(destination)
            AgriFarmerNavigationRailItem(
                selected = selected,
                onClick = { onNavigateToDestination(destination) },
                icon = {
                    Icon(
                        painter = painterResource(if (selected) {
                            destination.selectedIcon
                        } else {
                            destination.unselectedIcon
                        }),
                        contentDescription = null,
                    )
                },
                label = {
                    AgriFarmerText(text = stringResource(destination.iconTextId))
                },
            )
        }
    }
}

/**
 * Builds the compact-width counterpart of the rail. It uses the same selection test and icon swap,
 * but passes the icon as a resource id and the label as a resolved string.
 */
@Composable
internal fun AgriFarmerBottomBar(
    destinations: List<TopLevelDestination>,
    onNavigateToDestination: (TopLevelDestination) -> Unit,
    currentDestination: NavDestination?,
) {
    AgriFarmerBottomNavigationBar {
        destinations.forEach { destination ->
            val selected = currentDestination.isTopLevelDestinationInHierarchy(
                destination = destination,
            )
            AgriFarmerBottomNavigationBarItem(
                selected = selected,
                onClick = {
                    onNavigateToDestination(destination)
                },
                iconRes = if (selected) {
                    destination.selectedIcon
                } else {
                    destination.unselectedIcon
                },
                label = stringResource(destination.iconTextId),
            )
        }
    }
}

/**
 * Shows the no-connection message as an indefinite snackbar while isOffline is true.
 */
@Composable
fun ShowOfflineSnackbar(
    isOffline: Boolean,
    snackbarHostState: SnackbarHostState,
) {
    // Resolved here because stringResource is composable and cannot be called inside the effect's
    // coroutine.
    val notConnectedMessage = stringResource(R.string.not_connected)
    // If the user is offline, show a snackbar. If they're no longer offline, dismiss
    // the snackbar.
    LaunchedEffect(isOffline) {
        // showSnackbar suspends while the indefinite snackbar is on screen. When isOffline
        // changes, the effect is cancelled, and that cancellation is what removes the snackbar;
        // there is no explicit dismiss call.
        if (isOffline) {
            snackbarHostState.showSnackbar(
                message = notConnectedMessage,
                duration = SnackbarDuration.Indefinite,
            )
        }
    }
}

/**
 * Returns a modifier that draws a small dot over the content's upper right. The theme color is
 * read outside the draw lambda because MaterialTheme can only be read in composition.
 */
@Composable
private fun notificationDot(): Modifier {
    val tertiaryColor = MaterialTheme.colorScheme.tertiary
    // drawContent runs first, so the dot is painted over the content rather than under it.
    return Modifier.drawWithContent {
        drawContent()
        // The dot has a 5dp radius. Its centre sits 64dp × 0.45 = 28.8dp right of the centre and
        // 32dp × 0.45 + 6dp = 20.4dp above it.
        drawCircle(
            color = tertiaryColor,
            radius = 5.dp.toPx(),
            center = center + Offset(
                x = 64.dp.toPx() * .45f,
                y = 32.dp.toPx() * -.45f - 6.dp.toPx(),
            ),
        )
    }
}

/**
 * The test is a case-insensitive containment check against any route in the destination's
 * hierarchy, so a nested graph's route counts too. For example, a name of HOME matches a route of
 * home_route. A null destination, or null routes throughout, gives false.
 */
private fun NavDestination?.isTopLevelDestinationInHierarchy(destination: TopLevelDestination) =
    this?.hierarchy?.any {
        it.route?.contains(
            destination.name,
            true,
        ) ?: false
    } ?: false

/**
 * Draws a rounded card filled with the given color at 45% alpha, holding a tinted icon and white
 * centred text.
 */
@Composable
fun CustomSnackBar(@DrawableRes drawableRes: Int, message: String, color: Color = Color.Black) {
    Card(
        shape = RoundedCornerShape(8.dp),
        modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth(),
        colors = CardDefaults
            .cardColors(
                containerColor = color.copy(alpha = 0.45f),
            ),
    ) {
        Row(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = drawableRes),
                contentDescription = null,
                tint = Color(0xFFF8BD26),
            )
            // The padding applies on every side of an empty Spacer, so it leaves a 16dp gap
            // between the icon and the text.
            Spacer(modifier = Modifier.padding(8.dp))
            AgriFarmerText(
                text = message,
                color = Color.White,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Shows the guest sign-in popup. The view model is nullable, so with null both the dismiss and the
 * button calls do nothing, though the analytics event is still logged.
 */
@Composable
fun GuestCardUI(
    modifier: Modifier,
    agriFarmerAppViewModel: AgriFarmerAppViewModel?,
) {

    // Read from a composition local, so whichever AnalyticsHelper the tree provides receives the
    // event.
    var analyticsHelper = localAnalyticsHelper.current

    PopupDialog(
        modifier = modifier,
        title = stringResource(R.string.mainpage_guest_card_login_title),
        titleStyle = localAgriFarmerTextStyle.current.displayD7SemiBold,
        onDismiss = { agriFarmerAppViewModel?.onSetShowGuestCard(false) },
        buttonContent = {
            AgriFarmerMainButton(
                text = stringResource(R.string.mainpage_guest_card_login_button),
                sizeStyle = AgriFarmMainButtonSizeStyle.Small,
                typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                modifier = Modifier.width(110.dp),
            ) {
                // Logged before the flag is set. The event type is dialogue_register, with page_in
                // set to toast to mark the card as its source.
                analyticsHelper.logEvent(
                    AnalyticsEvent(
                        type = "dialogue_register",
                        extras = listOf(
                            AnalyticsEvent.Param(
                                "page_in",
                                "toast",
                            ),
                        ),
                    ),
                )
                // Setting this flag is what makes AgriFarmerAppDialog show RegisterDialog, unless
                // a higher-priority dialog flag is also set.
                agriFarmerAppViewModel?.onSetRegisterDialog(true)
            }
        },
        buttonSpacing = 0.dp,
        contentPadding = PaddingValues(4.dp),

        )
}

/**
 * Wraps an empty body in AgriFarmTheme, so it draws no content of its own.
 */
@Composable
fun GuestCardUIPreview() {
    AgriFarmTheme {
    }
}
