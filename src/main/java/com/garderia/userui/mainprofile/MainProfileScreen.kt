/*
 * Renders the main profile screen and connects it to its view model. MainProfileScreen collects
 * MainProfileViewModel state and feeds the shared user info into that model once the info exists.
 * It turns one-shot UI events into navigation callbacks and layers the error, loading,
 * logout-confirmation and logout-toast UI over the stateless MainProfileScreenContent. User
 * actions go back as MainProfileEvent values through viewModel.onEvent, while plain screen changes
 * go straight to onNavigationEvent. LogoutDialog and the preview are built from the same pieces
 * with fixed inputs.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garderia.userui.mainprofile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon as MaterialIcon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.localAnalyticsHelper
import com.garderia.analytic.rememberScreenTimeTracker
import com.garderia.core.R
import com.garderia.core_design_system.R as DesignR
import com.garderia.designsystem.localAgriFarmerColor
import com.garderia.designsystem.localAgriFarmerTextStyle
import com.garderia.designsystem.localSpacing
import com.garderia.designsystem.component.card.AgriFarmerMenuCard
import com.garderia.designsystem.component.card.AgriFarmerUserImageAndNameCard
import com.garderia.designsystem.component.toast.AgriFarmerToast
import com.garderia.designsystem.component.transparentpage.LoadingDialog
import com.garderia.designsystem.dialog.ActionDialog
import com.garderia.designsystem.dialog.NormalErrorDialog
import com.garderia.designsystem.icon.Icon
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.navigation.agriFarmerBottomNavigationBarHeight
import com.garderia.designsystem.util.LaunchedEventEffect
import com.garderia.userui.mainprofile.navigation.MainProfileNavigationEvent
import com.garderia.userui.sharedviewmodel.UserInfoSharedViewModel
import unnamed.AgriFarmMainButtonColorStyle
import unnamed.AgriFarmMainButtonSizeStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton
import unnamed.AgriFarmerTopAppBarNavigation

/**
 * userInfoSharedViewModel has no default, so every caller must pass the shared instance. The
 * screen view model defaults to a Hilt-provided one. onNavigationEvent defaults to a no-op, so
 * navigation events are silently dropped unless the caller supplies it.
 */
@Composable
fun MainProfileScreen(
    viewModel: MainProfileViewModel = hiltViewModel(),
    userInfoSharedViewModel: UserInfoSharedViewModel,
    onNavigationEvent: (MainProfileNavigationEvent) -> Unit = {},
) {
    // uiState is a delegated State, so each emission from the view model's flow recomposes every
    // reader below.
    val uiState by viewModel.uiState.collectAsState()
    // A method reference to the view model's handler is passed down, so child composables can only
    // emit events and never touch the view model directly.
    val onEvent = viewModel::onEvent

    val context = LocalContext.current
    val analytics = localAnalyticsHelper.current
    // One tracker instance, taken from the shared view model, is given both to the content's
    // contract card and to the FarmPro sync navigation event. Both paths therefore carry the same
    // object.
    val tracker = rememberScreenTimeTracker(
        tracker = userInfoSharedViewModel.selectContractCheckingScreenTimeTracker,
        disabled = true
    )
    val imageUrl = remember { mutableStateOf(uiState.imageUrl) }

    // The effect is keyed on the userInfo value, so it restarts whenever the shared model exposes
    // a different one. A null value is skipped, so loadInitialData runs only once user info
    // exists, and runs again on each later change.
    LaunchedEffect(userInfoSharedViewModel.userInfo) {
        userInfoSharedViewModel.userInfo?.let {
            viewModel.loadInitialData(it)
        }
    }

    LaunchedEffect(uiState) {
        imageUrl.value = uiState.imageUrl ?: uiState.lineImageUrl
    }

    // The current uiEvent and onStateEventConsumed are handed over together. Each event is mapped
    // to a navigation callback, and only the FarmPro sync case forwards the screen-time tracker.
    LaunchedEventEffect(uiState.uiEvent, { viewModel.onStateEventConsumed() }) { event ->
        when (event) {
            is MainProfileUiEvent.OnNavigateToRegisterFlow -> onNavigationEvent(MainProfileNavigationEvent.OnNavigateToRegisterFlow)
            is MainProfileUiEvent.OnNavigateToFarmProSync -> onNavigationEvent(MainProfileNavigationEvent.OnNavigateToSyncFarmPro(tracker))
        }
    }

    // The content is emitted before the dialogs and toast below, so those overlays come later in
    // composition order than the screen body.
    MainProfileScreenContent(
        state = uiState,
        onEvent = onEvent,
        onNavigationEvent = onNavigationEvent,
        screenTimeTracker = tracker
    )


    // Dismissing only sends OnSetShowNormalErrorDialog(false). The dialog stays on screen until
    // the view model clears visibleNormalErrorDialog.
    if (uiState.visibleNormalErrorDialog) {
        NormalErrorDialog(modifier = Modifier) {
            onEvent(MainProfileEvent.OnSetShowNormalErrorDialog(false))
        }
    }

    // Either loading flag shows the dialog, and when both are true a single LoadingDialog is still
    // shown.
    if (uiState.visibleLoading || uiState.visibleLoadingCompanyList) {
        LoadingDialog()
    }

    // Cancel reuses OnUserLogout with false, the same event the top-bar icon sends with true. Only
    // confirm sends OnConfirmLogout.
    if (uiState.visibleLogoutDialog) {
        LogoutDialog(
            onClickConfirmLogout = { onEvent(MainProfileEvent.OnConfirmLogout) },
            onClickCancelLogout = { onEvent(MainProfileEvent.OnUserLogout(false)) }
        )
    }

    // The logout event is logged once each time the toast flag turns true, not on every
    // recomposition while the toast is shown.
    if (uiState.visibleLogoutSuccessToast) {
        LaunchedEffect(Unit) {
            analytics.logEvent(
                AnalyticsEvent(
                    type = "logout"
                )
            )
        }
        // show is fixed to true because the enclosing if controls visibility. When the toast
        // finishes, OnLogoutToastSuccess carries the Context to the view model.
        AgriFarmerToast(
            message = stringResource(id = R.string.logout_success_toast),
            image = ImageType.DrawableResourceIcon(DesignR.drawable.ic_logout_success),
            show = true,
            onToastSuccess = { onEvent(MainProfileEvent.OnLogoutToastSuccess(context)) }
        )
    }
}

/**
 * Stateless body of the screen: it reads only the given state and reports actions through the two
 * callbacks, which makes it usable in the preview. The tracker is required because the contract
 * card sends it with its event.
 */
@Composable
fun MainProfileScreenContent(
    state: MainProfileState,
    onEvent: (MainProfileEvent) -> Unit = {},
    onNavigationEvent: (MainProfileNavigationEvent) -> Unit = {},
    screenTimeTracker: ScreenTimeTracker<Unit>
) {
    val color = localAgriFarmerColor.current
    val style = localAgriFarmerTextStyle.current
    val spacing = localSpacing.current
    val context = LocalContext.current

    // The whole screen uses a vertical gradient from green25 at the top to green50 at the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(
                        color.green25,
                        color.green50,
                    )
                )
            )
    ) {
        // The app bar container is transparent so the gradient shows through. The power icon only
        // sends OnUserLogout(true) and does not log out by itself.
        AgriFarmerTopAppBarNavigation(
            titleRes = R.string.profile_title,
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = Color.Transparent
            ),
            actionContent = {
                IconButton(
                    onClick = {
                        onEvent(MainProfileEvent.OnUserLogout(true))
                    },
                ) {
                    MaterialIcon(
                        painter = painterResource(id = DesignR.drawable.ic_power_off),
                        contentDescription = "Logout",
                        modifier = Modifier.size(24.dp),
                        tint = color.black24
                    )
                }
            }
        )

        // weight(1f) gives this scrollable column the height left between the top bar and the
        // bottom spacer, so its content scrolls instead of pushing the spacer off screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .padding(all = spacing.spaceMedium)
                .verticalScroll(
                    state = rememberScrollState()
                )
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = spacing.spaceMedium)
            ) {
                // Picks the picture in priority order: a local imageUri first, then imageUrl, then
                // an empty string. For example, with imageUri null and imageUrl set, the URL is
                // shown.
                val imageUrl = state.imageUri?.toString() ?: state.imageUrl ?: ""
                AgriFarmerUserImageAndNameCard(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 16.dp),
                    name = state.displayName().asString(context),
                    imageUrl = imageUrl,
                    isClickable = false,
                )
            }

            // Both cards use weight(1f), so they split the row width equally after the spaceMedium
            // gap between them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = spacing.spaceExtraMedium)
            ) {
                // The profile card navigates directly, with no view model step.
                AgriFarmerMenuCard(
                    modifier = Modifier.weight(1f),
                    title = stringResource(R.string.main_profile_menu_card_info_title),
                    subTitle = stringResource(R.string.main_profile_menu_card_sub_title),
                    icon = DesignR.drawable.ic_user_info,
                    onClick = { onNavigationEvent(MainProfileNavigationEvent.OnNavigateToProfile) }
                )
                Spacer(modifier = Modifier.width(spacing.spaceMedium))
                // Unlike the profile card, the contract card goes through the view model and
                // passes the tracker inside OnClickSeeContract.
                AgriFarmerMenuCard(
                    modifier = Modifier.weight(1f),
                    title = stringResource(R.string.main_profile_menu_card_contract_title),
                    subTitle = stringResource(R.string.main_profile_menu_card_sub_title),
                    icon = DesignR.drawable.ic_contract_info,
                    onClick = { onEvent(MainProfileEvent.OnClickSeeContract(screenTimeTracker)) }
                )
            }
            // The settings button navigates directly, with left-aligned content and spaceMedium
            // padding on all sides.
            AgriFarmerMainButton(
                modifier = Modifier.padding(top = spacing.spaceMedium),
                text = stringResource(R.string.main_profile_menu_setting),
                style = AgriFarmMainButtonColorStyle.WhiteColor,
                sizeStyle = AgriFarmMainButtonSizeStyle.Normal,
                typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                leftIcon = Icon.DrawableResourceIcon(DesignR.drawable.ic_setting),
                rightIcon = Icon.DrawableResourceIcon(DesignR.drawable.ic_arrow_right_white),
                paddingValues = PaddingValues(all = spacing.spaceMedium),
                contentAlignment = Alignment.Start,
                onClick = { onNavigationEvent(MainProfileNavigationEvent.OnNavigateToSetting) }
            )
        }
        // A white strip whose bottom padding equals the bottom navigation bar height minus
        // spaceSmall. It reserves that much room below the scrolling column.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .background(color.white)
                .padding(bottom = agriFarmerBottomNavigationBarHeight - spacing.spaceSmall)
        )
    }
}

/**
 * The dialog is non-closable, so the only ways out are the two buttons, which the caller maps to
 * the cancel and confirm events.
 */
@Composable
private fun LogoutDialog(
    onClickConfirmLogout: () -> Unit,
    onClickCancelLogout: () -> Unit
) {
    ActionDialog(
        image = {
            Image(
                painter = painterResource(id = DesignR.drawable.ic_alert),
                contentDescription = null
            )
        },
        textTopic = stringResource(R.string.logout_dialog_topic),
        textDetail = stringResource(R.string.logout_dialog_detail),
        buttons = {
            Spacer(modifier = Modifier.height(localSpacing.current.spaceMedium))
            Row(
                modifier = Modifier
            ) {
                // Cancel sits on the left and confirm on the right. Each has weight(1f), so both
                // get equal width around the 8dp gap.
                AgriFarmerOutlineButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.button_canceled),
                    style = AgriFarmOutlineButtonStyle.Black,
                    typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                    onClick = { onClickCancelLogout() }
                )
                Spacer(modifier = Modifier.width(8.dp))
                AgriFarmerMainButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.logout_button),
                    style = AgriFarmMainButtonColorStyle.Red,
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                    onClick = { onClickConfirmLogout() }
                )
            }
            Spacer(modifier = Modifier.height(localSpacing.current.spaceMedium))
        },
        isClosable = false
    )
}

/**
 * The preview passes no callbacks, so taps fall to the no-op defaults. The tracker comes from
 * rememberScreenTimeTracker's defaults. The mask pattern has 13 characters, matching the 13-digit
 * sample personalId.
 */
@Preview
@Composable
fun PreviewProfileScreen() {
    MainProfileScreenContent(
        state = MainProfileState(
            firstName = "\u0e1b\u0e23\u0e30\u0e22\u0e07\u0e04\u0e4c",
            lastName = "\u0e43\u0e08\u0e40\u0e01\u0e29\u0e15\u0e23",
            birthDate = "01/01/1990",
            telNumber = "0812345678",
            personalId = "1234567890123",
            isContractFarmer = false,
            isFarmProConnect = false,
            personalIdMaskPattern = "#############"
        ),
        screenTimeTracker = rememberScreenTimeTracker()
    )
}
