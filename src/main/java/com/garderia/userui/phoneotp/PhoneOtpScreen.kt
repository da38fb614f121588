/*
 * Renders the OTP confirmation step for a phone number and connects it to PhoneOtpViewModel.
 * PhoneOtpScreen collects the view model's uiState, loads initial data once the shared view model
 * has a phoneMode, and turns one-shot PhoneOtpUiEvents into PhoneOtpNavigationEvents.
 * PhoneOtpScreenContent draws everything from a PhoneOtpState and sends every user action back as
 * a PhoneOtpEvent through onEvent, so all state changes go through the view model. Dialogs, the
 * loading overlay and the success toast are composed only while their visible flag in the state is
 * true. The previews feed fixed states into PhoneOtpScreenContent, one per phone mode or dialog
 * case.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garderia.userui.phoneotp

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.garderia.analytic.Analytics
import com.garderia.analytic.logScreenView
import com.garderia.analytic.TrackScreenViewEvent
import com.garderia.analytic.provide.LocalAnalyticsHelper
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.core.R
import unnamed.AgriFarmMainButtonTypeStyle
import com.garderia.designsystem.agriFarmFonts
import com.garderia.designsystem.icon.AgriFarmerIcon
import com.garderia.designsystem.icon.Icon
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.card.AgriFarmerCard
import com.garderia.designsystem.component.text.AgriFarmerOtpTextField
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.component.text.CountDownTimer
import com.garderia.designsystem.component.textfield.AgriFarmerClickableTextFieldWithoutKeyup
import com.garderia.designsystem.component.textfield.AgriFarmerTextField
import com.garderia.designsystem.component.toast.AgriFarmerToast
import com.garderia.designsystem.component.transparentpage.LoadingDialog
import com.garderia.designsystem.dialog.NormalErrorDialog
import com.garderia.designsystem.dialog.SelectItemDialog
import com.garderia.designsystem.dialog.model.SelectItem
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.AppText
import com.garderia.designsystem.util.LaunchedEventEffect
import com.garderia.designsystem.util.toReadOnlyTextFieldValue
import com.garderia.syncfarmprodomain.model.FarmProSyncPhoneNumber
import com.garderia.userdomain.model.ConfirmOtp
import com.garderia.userdomain.model.toDisplayRefCode
import com.garderia.userui.phoneotp.component.ExistingPhoneErrorDialog
import com.garderia.userui.phoneotp.component.OtpReachedLimitDialog
import com.garderia.userui.phoneotp.component.RequestOtpAgainButton
import com.garderia.userui.phoneotp.mapper.toSelectItem
import com.garderia.userui.phoneotp.navigation.PhoneOtpNavigationEvent
import com.garderia.userui.sharedviewmodel.UserInfoSharedViewModel
import com.garderia.userui.sharedviewmodel.model.PhoneMode
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerTopAppBarNavigation
import com.garderia.core_design_system.R as DesignR
import kotlinx.coroutines.android.awaitFrame

/**
 * Each # stands for one digit position, grouped three, three and four with hyphens.
 */
internal const val maskHiddenPattern = "###-###-####"

/**
 * Stateful entry point: owns the view model, lifecycle observer and dialogs, and passes a plain
 * state snapshot to PhoneOtpScreenContent. Navigation leaves the screen only through
 * onNavigationEvent, either from the top bar or from a consumed PhoneOtpUiEvent.
 */
@Composable
fun PhoneOtpScreen(
    viewModel: PhoneOtpViewModel = hiltViewModel(),
    userInfoSharedViewModel: UserInfoSharedViewModel,
    onNavigationEvent: (PhoneOtpNavigationEvent) -> Unit = {},
    screenTimeTracker: ScreenTimeTracker<Unit>,
) {
    // Reading state.value below subscribes this composable, so every new PhoneOtpState emitted by
    // uiState recomposes the screen and its dialogs.
    val state = viewModel.uiState.collectAsState()
    // Remembered per view model so the same function reference survives recompositions; the many
    // remember(onEvent) callbacks below stay cached instead of being rebuilt each time.
    val onEvent = remember(viewModel) { viewModel::onEvent }
    val localAnalyticsHelper = LocalAnalyticsHelper.current

    // Stays false until a non-null phoneMode has been loaded. The same state object is handed to
    // the lifecycle observer, so the observer reads its current value rather than a copy taken at
    // registration.
    val isInitialized = remember { mutableStateOf(false) }

    val phoneMode = userInfoSharedViewModel.phoneMode

    // Runs again whenever phoneMode changes. If it is null, nothing is loaded and isInitialized
    // stays false. The flag is set before loadInitialData starts.
    LaunchedEffect(key1 = phoneMode) {
        val phoneMode = userInfoSharedViewModel.phoneMode
        if (phoneMode != null) {
            isInitialized.value = true
            viewModel.loadInitialData(phoneMode)
        }
    }

    // Pending one-shot event in the current state, or whatever uiEvent holds when none is pending.
    val stateEvent = state.value.uiEvent
    // The event argument is ignored; consuming just tells the view model to clear its pending
    // uiEvent, so the same event is not handled twice on a later recomposition.
    val onStateEventConsumed = remember(viewModel) { { _: PhoneOtpUiEvent -> viewModel.onStateEventConsumed() } }
    // Maps each UI event one to one onto a navigation event. SetPhoneNumber is the only case that
    // carries data (event.userInfo). Keyed on onNavigationEvent so a new navigation callback from
    // the caller is picked up.
    val onUiEvent = remember(onNavigationEvent) {
        { event: PhoneOtpUiEvent ->
            when (event) {
                is PhoneOtpUiEvent.NavigateToMain -> onNavigationEvent(PhoneOtpNavigationEvent.OnNavigateToMain)
                is PhoneOtpUiEvent.NavigateUp -> onNavigationEvent(PhoneOtpNavigationEvent.OnNavigateUp)
                is PhoneOtpUiEvent.NavigateToProfileDetail -> onNavigationEvent(PhoneOtpNavigationEvent.OnNavigateToProfileDetail)
                is PhoneOtpUiEvent.SetPhoneNumber -> onNavigationEvent(PhoneOtpNavigationEvent.OnSetPhoneNumber(event.userInfo))
                is PhoneOtpUiEvent.NavigateToPhoneNumber -> onNavigationEvent(PhoneOtpNavigationEvent.OnNavigateToPhoneNumber)
            }
        }
    }

    // Receives the pending event, the handler that turns it into navigation, and the callback that
    // clears it in the view model.
    LaunchedEventEffect(stateEvent, onStateEventConsumed, onUiEvent)

    val view = LocalView.current
    // Keyed on Unit, so the observer is registered once per entry into composition. It is removed
    // in onDispose, so it does not outlive the screen.
    DisposableEffect(Unit) {
        // Safe cast: if the view's context is not a ComponentActivity, activity is null and the
        // observer is never attached.
        val activity = (view.context as? ComponentActivity)
        val lifecycleObserver = PhoneOtpLifecycleObserver(onEvent, isInitialized)
        activity?.lifecycle?.addObserver(lifecycleObserver)

        onDispose {
            activity?.lifecycle?.removeObserver(lifecycleObserver)
        }
    }

    // The content is composed before the dialogs below, so the dialogs are drawn after it.
    PhoneOtpScreenContent(
        state = state.value,
        onEvent = onEvent,
        onNavigationEvent = onNavigationEvent,
        screenTimeTracker = screenTimeTracker,
    )

    // Closing the dialog sends OnSetShowNormalErrorDialog(false). The dialog goes away only when
    // the view model emits a state with the flag cleared.
    if (state.value.visibleNormalErrorDialog) {
        val onDismissNormalErrorDialog =
            remember(onEvent) { { onEvent(PhoneOtpEvent.OnSetShowNormalErrorDialog(false)) } }
        NormalErrorDialog(
            modifier = Modifier,
            onCloseDialog = onDismissNormalErrorDialog,
        )
    }

    // Shown for as long as visibleLoading is true; this screen offers no way to dismiss it.
    if (state.value.visibleLoading) {
        LoadingDialog()
    }

    // Dialog for choosing which synced phone number receives the OTP. A screen view for
    // "contract_select_phone" is tracked while it is composed.
    if (state.value.visibleSelectPhoneNumberDialog) {
        TrackScreenViewEvent(screenName = "contract_select_phone")
        val title = stringResource(R.string.farm_pro_sync_otp_title)
        val selectContract = stringResource(R.string.farm_pro_sync_otp_select_phone_number)
        val selectContractDescription = stringResource(R.string.farm_pro_sync_otp_number_description)
        val secondaryActionText = stringResource(R.string.farm_pro_sync_otp_button_send_otp)
        val icon = DesignR.drawable.ic_select_phone_number

        // Null when no number is selected yet. The list is rebuilt from the state on every
        // recomposition.
        val selectItem = state.value.selectedFarmProSyncPhoneNumber?.toSelectItem()
        val list = state.value.farmProSyncPhoneNumberList.map { it.toSelectItem() }
        // Logs the "contract_confirm_otp" screen view, then sends OnSelectPhoneNumber with the
        // payload of the chosen SelectItem cast to FarmProSyncPhoneNumber.
        val onClickCallBack = remember(localAnalyticsHelper, onEvent) {
            { item: SelectItem<FarmProSyncPhoneNumber> ->
                localAnalyticsHelper.logScreenView("contract_confirm_otp")
                onEvent(
                    PhoneOtpEvent.OnSelectPhoneNumber(
                        item.item as FarmProSyncPhoneNumber,
                    ),
                )
            }
        }
        // Dismissing the dialog logs the same "contract_confirm_otp" screen view as selecting,
        // then sends OnCloseSelectPhoneNumberDialog.
        val onClickItemAction = remember(localAnalyticsHelper, onEvent) {
            {
                localAnalyticsHelper.logScreenView("contract_confirm_otp")
                onEvent(PhoneOtpEvent.OnCloseSelectPhoneNumberDialog)
            }
        }

        SelectItemDialog(
            topic = title,
            title = selectContract,
            description = selectContractDescription,
            textButton = secondaryActionText,
            iconRes = icon,
            item = selectItem,
            items = list,
            onSelectItem = onClickCallBack,
            onDismissDialog = onClickItemAction,
        )
    }

    // The success message depends on phoneMode. The toast's completion callback sends
    // OnShowToastSuccess, which lets the view model act once the toast has finished.
    if (state.value.visibleSuccessDialog) {
        val text = stringResource(state.value.phoneMode.getMessageSuccessDialogRes())
        val type = ImageType.RawRes(DesignR.raw.success_save)
        val onShowToastSuccess = remember(onEvent) { { onEvent(PhoneOtpEvent.OnShowToastSuccess) } }
        AgriFarmerToast(
            message = text,
            image = type,
            show = true,
            onToastSuccess = onShowToastSuccess,
        )
    }

    // Cancel and confirm are sent as separate events, so the view model decides what each choice
    // does.
    if (state.value.visibleExistingPhoneErrorDialog) {
        val onCancel = remember(onEvent) { { onEvent(PhoneOtpEvent.OnCancelExistingPhoneErrorDialog) } }
        val onSubmit = remember(onEvent) { { onEvent(PhoneOtpEvent.OnConfirmExistingPhoneErrorDialog) } }
        ExistingPhoneErrorDialog(
            onClickCancel = onCancel,
            onClickConfirm = onSubmit,
        )
    }
}

/**
 * Sample masked number passed as phoneNumber in every preview state below.
 */
internal const val mockHiddenPhoneNumber = "088-XXX-9999"

/**
 * Stateless layout: the top bar, a card with a scrollable body (image, texts, phone number, ref
 * code, OTP field, countdown, request-again button) and a confirm button fixed under the scrolling
 * area. Every interaction is sent out as an event, and nothing here changes state directly.
 */
@Composable
internal fun PhoneOtpScreenContent(
    state: PhoneOtpState,
    onEvent: (PhoneOtpEvent) -> Unit = {},
    onNavigationEvent: (PhoneOtpNavigationEvent) -> Unit = {},
    screenTimeTracker: ScreenTimeTracker<Unit>,
) {
    val focusManager = LocalFocusManager.current

    val agriFarmerColor = LocalAgriFarmerColor.current
    val agriFarmerTextStyle = LocalAgriFarmerTextStyle.current
    val pad = LocalSpacing.current

    val scrollState = rememberScrollState()

    // Attached to the OTP field, so forceOpenKeyboard can move focus into it from code.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Runs again only when forceOpenKeyboard changes; setting the flag to false does nothing.
    // awaitFrame waits one frame so the OTP field holding focusRequester is attached before
    // requestFocus, which throws if the requester has no node yet. keyboardController may be null,
    // and then only focus moves.
    LaunchedEffect(key1 = state.forceOpenKeyboard) {
        if (state.forceOpenKeyboard) {
            awaitFrame()
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }

    // White base behind the mode-colored Column. The Box also lets the OTP-limit overlay be placed
    // over the content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(agriFarmerColor.white)
            .pointerInput(Unit) {
                // A tap on empty space clears focus, which takes focus off the OTP field.
                // pointerInput(Unit) keeps one gesture detector for the composable's lifetime.
                detectTapGestures(onTap = { focusManager.clearFocus() })
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // Main Content
        Column(
            modifier =
            Modifier
                .fillMaxSize()
                .background(state.phoneMode.getBackgroundColor()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The top bar title comes from phoneMode. The back arrow always sends OnNavigateUp
            // directly, without going through the view model.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Top App Bar
                AgriFarmerTopAppBarNavigation(
                    titleRes = state.phoneMode.getTitleRes(),
                    navigationIcon =
                    Icon.ImageVectorIcon(
                        AgriFarmerIcon.arrowBack,
                    ),
                    navigationIconContentDescription = "navigation icon top app bar",
                    colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                        containerColor = Color.Transparent,
                    ),
                    onNavigationClick = remember(onNavigationEvent) {
                        { onNavigationEvent(PhoneOtpNavigationEvent.OnNavigateUp) }
                    },
                )
            }

            // Zero shadow elevation, so the card is set apart only by its padding and background.
            AgriFarmerCard(
                modifier = Modifier.padding(pad.spaceMedium),
                shadowElevation = 0.dp,
            ) {
                // The outer card column splits the height between the weighted scrolling area and
                // the confirm button row at the bottom.
                Column(
                    modifier = Modifier
                        .padding(horizontal = pad.spaceMedium, vertical = pad.spaceExtraMedium),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // weight(1f) gives this column all the height left after the confirm button,
                    // and verticalScroll scrolls only inside that space, so the button stays
                    // visible on small screens.
                    Column(
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .verticalScroll(scrollState),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Image(
                            modifier = Modifier.size(160.dp),
                            painter = painterResource(id = DesignR.drawable.ic_phone_otp),
                            contentDescription = null,
                        )

                        // getTitleDescriptionRes is called twice; the !! below relies on this null
                        // check. With a description the gap is spaceExtraMedium, the text, then
                        // spaceSmall2; without one it is a single spaceLarge.
                        if (state.phoneMode.getTitleDescriptionRes() != null) {
                            Spacer(modifier = Modifier.height(pad.spaceExtraMedium))
                            AgriFarmerText(
                                text = stringResource(state.phoneMode.getTitleDescriptionRes()!!),
                                color = agriFarmerColor.textLight500,
                                style = agriFarmerTextStyle.bodyB3Medium,
                            )
                            Spacer(modifier = Modifier.height(pad.spaceSmall2))
                        } else {
                            Spacer(modifier = Modifier.height(pad.spaceLarge))
                        }

                        // IntrinsicSize.Max makes this column as wide as its widest child.
                        // Children with fillMaxWidth (the phone rows, the ref code row, the OTP
                        // field) then stretch to that width, not to the full card width.
                        Column(
                            modifier =
                            Modifier
                                .width(IntrinsicSize.Max),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // Two texts on one line with a small gap. The second uses an
                                // inline 22sp/30sp normal-weight style instead of a theme style,
                                // so it differs from the bold first part.
                                Row(
                                    horizontalArrangement = Arrangement.spacedBy(pad.spaceExtraSmall2),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Column(horizontalAlignment = Alignment.Start) {
                                        AgriFarmerText(
                                            text = stringResource(R.string.otp_detail_start),
                                            color = agriFarmerColor.textNormal700,
                                            style = agriFarmerTextStyle.headerH5Bold,
                                        )
                                    }

                                    Column(horizontalAlignment = Alignment.Start) {
                                        AgriFarmerText(
                                            text = stringResource(R.string.otp_detail_end),
                                            color = agriFarmerColor.textNormal700,
                                            style =
                                            TextStyle(
                                                fontSize = 22.sp,
                                                lineHeight = 30.sp,
                                                fontWeight = FontWeight.Normal,
                                                fontFamily = agriFarmFonts,
                                            ),
                                        )
                                    }
                                }

                                // Focus is cleared before OnClickPhoneNumber is sent, so the OTP
                                // field drops focus when the user goes to change the number.
                                PhoneNumberComponent(
                                    state = state,
                                    onClick =
                                    remember(
                                        focusManager,
                                        onEvent,
                                    ) {
                                        {
                                            focusManager.clearFocus()
                                            onEvent(PhoneOtpEvent.OnClickPhoneNumber)
                                        }
                                    },
                                )
                            }

                            // Drawn only when the current phoneMode supplies a phone description
                            // resource.
                            state.phoneMode.getPhoneDescriptionRes()?.let {
                                Spacer(modifier = Modifier.height(pad.spaceSmall2))
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.Top,
                                ) {
                                    AgriFarmerText(
                                        text = stringResource(it),
                                        color = agriFarmerColor.black,
                                        style = agriFarmerTextStyle.bodyB4Regular,
                                    )
                                }
                            }

                            // Spacer
                            Spacer(modifier = Modifier.height(pad.spaceExtraMedium))
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.Top,
                            ) {
                                // The ref code from confirmOtp is formatted through
                                // toDisplayRefCode into the otp_ref_code string.
                                AgriFarmerText(
                                    text = stringResource(
                                        R.string.otp_ref_code,
                                        state.confirmOtp.toDisplayRefCode(),
                                    ),
                                    color = agriFarmerColor.base700,
                                    style = agriFarmerTextStyle.bodyB5Regular,
                                )
                            }

                            // Spacer
                            Spacer(modifier = Modifier.height(pad.spaceMedium))

                            // OTP
                            AgriFarmerOtpTextField(
                                otpText = state.otp,
                                onOtpTextChange = remember(onEvent) { { otpCode, isBackspace -> onEvent(PhoneOtpEvent.OnPhoneOtpEnter(otpCode)) } },
                                text = state.otpErrorText,
                                disable = state.disableFillOtp,
                                focusRequester = focusRequester,
                                modifier = Modifier.fillMaxWidth(),
                            )

                            // Spacer
                            Spacer(modifier = Modifier.height(pad.spaceMedium))
                        }

                        // Label, countdown value and unit on one line. CountDownTimer starts from
                        // state.time (the previews pass 10000 or 0) and sends OnCountdownTimeOut
                        // when it finishes.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            AgriFarmerText(
                                text = stringResource(R.string.otp_login_countdown),
                                color = agriFarmerColor.textLight500,
                                style = agriFarmerTextStyle.bodyB3Medium,
                            )
                            Spacer(modifier = Modifier.width(pad.spaceSmall))
                            CountDownTimer(
                                delaySeconds = state.time,
                                color = agriFarmerColor.blue400,
                                textStyle = agriFarmerTextStyle.bodyB3Medium,
                                onFinished = remember(onEvent) { { onEvent(PhoneOtpEvent.OnCountdownTimeOut) } },
                            )
                            Spacer(modifier = Modifier.width(pad.spaceSmall))
                            AgriFarmerText(
                                text = stringResource(R.string.minute),
                                color = agriFarmerColor.textLight500,
                                style = agriFarmerTextStyle.bodyB3Medium,
                            )
                        }
                        Spacer(modifier = Modifier.height(pad.spaceMedium))
                        // Request OTP Again
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Enabled only while state.enabledRequestAgainButton is true; a click
                            // sends OnRequestOtpAgainClick.
                            RequestOtpAgainButton(
                                title = stringResource(R.string.button_otp_request_again),
                                enabled = state.enabledRequestAgainButton,
                                onClick = remember(onEvent) { { onEvent(PhoneOtpEvent.OnRequestOtpAgainClick) } },
                            )
                        }

                        Spacer(modifier = Modifier.height(pad.spaceLarge))
                    } // End of inner scrollable Column

                    // Confirm Phone Number
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The screenTimeTracker is sent inside OnConfirmClick, so the view model
                        // gets the tracker along with the confirm action. The callback is
                        // remembered on both onEvent and the tracker, so a new tracker replaces
                        // the cached lambda.
                        AgriFarmerMainButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(state.phoneMode.getConfirmPhoneOtpRes()),
                            typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                            isEnabled = state.enabledConfirmButton,
                            onClick = remember(onEvent, screenTimeTracker) {
                                {
                                    onEvent(
                                        PhoneOtpEvent.OnConfirmClick(
                                            screenTimeTracker = screenTimeTracker,
                                        ),
                                    )
                                }
                            },
                        )
                    }
                }
            }
        }

        // Overlay for OTP Reached Limit
        if (state.visibleOtpReachedLimitDialog) {
            // Composed last in the Box, so it is drawn over the main content. It is aligned to the
            // bottom center with fixed side and bottom padding, and dismissing it sends
            // OnDismissOtpReachedLimitDialog.
            OtpReachedLimitDialog(
                modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(start = 32.dp, end = 32.dp, bottom = 68.dp),
                onDismiss =
                remember(onEvent) {
                    {
                        onEvent(
                            PhoneOtpEvent.OnDismissOtpReachedLimitDialog,
                        )
                    }
                },
            )
        }
    }
}

/**
 * Shows hiddenPhoneNumber in one of two fields. Register mode, or any mode with
 * visibleChangePhoneNumberButton set, gets a clickable field with a green "change phone number"
 * pill that calls onClick. Every other case gets a read-only centered field whose onValueChange
 * ignores input.
 */
@Composable
fun PhoneNumberComponent(
    state: PhoneOtpState,
    onClick: () -> Unit = {},
) {
    val agriFarmerColor = LocalAgriFarmerColor.current
    val agriFarmerTextStyle = LocalAgriFarmerTextStyle.current
    val pad = LocalSpacing.current

    Spacer(modifier = Modifier.height(pad.spaceSmall2))
    // Either condition is enough. In the ChangePhoneNumber, ConfirmPhoneNumber and SyncFarmPro
    // modes only the state flag decides which field is shown.
    if (state.phoneMode is PhoneMode.Register || state.visibleChangePhoneNumberButton) {
        AgriFarmerClickableTextFieldWithoutKeyup(
            supportLabelIconContent = {
                Column(
                    modifier =
                    Modifier
                        .wrapContentSize()
                        .background(
                            color = agriFarmerColor.green400,
                            shape = RoundedCornerShape(50.dp),
                        )
                        .padding(horizontal = 16.dp, vertical = 4.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    AgriFarmerText(
                        text = stringResource(R.string.otp_change_phone_number),
                        color = agriFarmerColor.white,
                        style = agriFarmerTextStyle.bodyB3Medium,
                    )
                }
            },
            value = state.hiddenPhoneNumber,
            onClick = onClick,
        )
    } else {
        // toReadOnlyTextFieldValue wraps the string for a text field, and the empty onValueChange
        // means typing never changes what is shown.
        AgriFarmerTextField(
            value = state.hiddenPhoneNumber.toReadOnlyTextFieldValue(),
            onValueChange = {},
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Register mode with a partial OTP, an error text and the request-again button enabled. It matches
 * PhoneOtpScreenPreview except that the button is enabled.
 */
@Preview
@Composable
fun PhoneOtpScreenSmallPreview() {
    AgriFarmTheme {
        PhoneOtpScreenContent(
            state =
            PhoneOtpState(
                confirmOtp = ConfirmOtp(refCode = "ABC"),
                otp = "989",
                enabledConfirmButton = false,
                otpErrorText = AppText(id = R.string.invalid_reference_code_or_otp),
                phoneNumber = mockHiddenPhoneNumber,
                time = 10000,
                enabledRequestAgainButton = true,
                phoneMode = PhoneMode.Register(),
            ),
            screenTimeTracker = ScreenTimeTracker(defaultInitialState = Unit),
        )
    }
}

/**
 * Register mode with a partial OTP, an error text, confirm disabled and request-again disabled.
 */
@Preview
@Composable
fun PhoneOtpScreenPreview() {
    AgriFarmTheme {
        PhoneOtpScreenContent(
            state =
            PhoneOtpState(
                confirmOtp = ConfirmOtp(refCode = "ABC"),
                otp = "989",
                enabledConfirmButton = false,
                otpErrorText = AppText(id = R.string.invalid_reference_code_or_otp),
                phoneNumber = mockHiddenPhoneNumber,
                time = 10000,
                enabledRequestAgainButton = false,
                phoneMode = PhoneMode.Register(),
            ),
            screenTimeTracker = ScreenTimeTracker(defaultInitialState = Unit),
        )
    }
}

/**
 * Sets visibleNormalErrorDialog, with the timer at 0, no error text and both buttons enabled.
 */
@Preview
@Composable
fun PhoneOtpScreenErrorPreview() {
    AgriFarmTheme {
        PhoneOtpScreenContent(
            state =
            PhoneOtpState(
                visibleNormalErrorDialog = true,
                confirmOtp = ConfirmOtp(refCode = "ABC"),
                otp = "989",
                phoneNumber = mockHiddenPhoneNumber,
                enabledConfirmButton = true,
                otpErrorText = null,
                time = 0,
                enabledRequestAgainButton = true,
                phoneMode = PhoneMode.Register(),
            ),
            screenTimeTracker = ScreenTimeTracker(defaultInitialState = Unit),
        )
    }
}

/**
 * visibleOtpReachedLimitDialog is true, so the bottom overlay is drawn over the content, with the
 * timer at 0 and request-again disabled.
 */
@Preview
@Composable
fun PhoneOtpScreenErrorReachLimitPreview() {
    AgriFarmTheme {
        PhoneOtpScreenContent(
            state =
            PhoneOtpState(
                visibleOtpReachedLimitDialog = true,
                confirmOtp = ConfirmOtp(refCode = "ABC"),
                otp = "989",
                phoneNumber = mockHiddenPhoneNumber,
                enabledConfirmButton = true,
                otpErrorText = null,
                time = 0,
                enabledRequestAgainButton = false,
                phoneMode = PhoneMode.Register(),
            ),
            screenTimeTracker = ScreenTimeTracker(defaultInitialState = Unit),
        )
    }
}

/**
 * Register mode with no error text, so the clickable change-number field is shown.
 */
@Preview
@Composable
fun PhoneOtpScreenRegisterModePreview() {
    AgriFarmTheme {
        PhoneOtpScreenContent(
            state =
            PhoneOtpState(
                visibleNormalErrorDialog = false,
                confirmOtp = ConfirmOtp(refCode = "ABC"),
                otp = "989",
                enabledConfirmButton = false,
                otpErrorText = null,
                phoneNumber = mockHiddenPhoneNumber,
                time = 10000,
                enabledRequestAgainButton = false,
                phoneMode = PhoneMode.Register(),
            ),
            screenTimeTracker = ScreenTimeTracker(defaultInitialState = Unit),
        )
    }
}

/**
 * Same state as the register preview except for ChangePhoneNumber mode, which changes the titles,
 * texts and background that phoneMode supplies.
 */
@Preview
@Composable
fun PhoneOtpScreenChangePhoneNumberModePreview() {
    AgriFarmTheme {
        PhoneOtpScreenContent(
            state =
            PhoneOtpState(
                visibleNormalErrorDialog = false,
                confirmOtp = ConfirmOtp(refCode = "ABC"),
                otp = "989",
                enabledConfirmButton = false,
                otpErrorText = null,
                phoneNumber = mockHiddenPhoneNumber,
                time = 10000,
                enabledRequestAgainButton = false,
                phoneMode = PhoneMode.ChangePhoneNumber(),
            ),
            screenTimeTracker = ScreenTimeTracker(defaultInitialState = Unit),
        )
    }
}

/**
 * ConfirmPhoneNumber mode with otherwise the same values as the previews above.
 */
@Preview
@Composable
fun PhoneOtpScreenConfirmPhoneNumberModePreview() {
    AgriFarmTheme {
        PhoneOtpScreenContent(
            state =
            PhoneOtpState(
                visibleNormalErrorDialog = false,
                confirmOtp = ConfirmOtp(refCode = "ABC"),
                otp = "989",
                enabledConfirmButton = false,
                otpErrorText = null,
                phoneNumber = mockHiddenPhoneNumber,
                time = 10000,
                enabledRequestAgainButton = false,
                phoneMode = PhoneMode.ConfirmPhoneNumber(),
            ),
            screenTimeTracker = ScreenTimeTracker(defaultInitialState = Unit),
        )
    }
}

/**
 * SyncFarmPro mode with the invalid reference code or OTP error text shown under the OTP field.
 */
@Preview
@Composable
fun PhoneOtpScreenSyncFarmProModePreview() {
    AgriFarmTheme {
        PhoneOtpScreenContent(
            state =
            PhoneOtpState(
                confirmOtp = ConfirmOtp(refCode = "ABC"),
                otp = "989",
                enabledConfirmButton = false,
                otpErrorText = AppText(id = R.string.invalid_reference_code_or_otp),
                phoneNumber = mockHiddenPhoneNumber,
                time = 10000,
                enabledRequestAgainButton = false,
                phoneMode = PhoneMode.SyncFarmPro(),
            ),
            screenTimeTracker = ScreenTimeTracker(defaultInitialState = Unit),
        )
    }
}
