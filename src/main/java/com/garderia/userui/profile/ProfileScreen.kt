/*
 * Renders the user profile editor in Jetpack Compose. ProfileScreen collects ProfileViewModel
 * state and loads it from the shared user info. It turns one-shot UI events into navigation
 * callbacks and draws the dialogs and toasts that state flags switch on. ProfileScreenContent and
 * PersonalInfoContent are stateless layout: they read a ProfileState and send every tap or edit
 * back as a ProfileEvent, so the view model is the only place state changes. The camera icon
 * starts a CAMERA permission request and reports its result to the view model. Any permission
 * dialogs that follow are drawn from a queue held in state.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garderia.userui.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.analytic.rememberScreenTimeTracker
import com.garderia.common.mapper.getCurrentZonedDateTime
import com.garderia.common.mapper.toZoneDateTime
import com.garderia.core.R
import com.garderia.core_ui_components.photopicker.PhotoPickerDialog
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.card.AgriFarmerUserImageAndNameCard
import com.garderia.designsystem.component.datepicker.DatePickerTextField
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.component.textfield.AgriFarmerTextField
import com.garderia.designsystem.component.toast.AgriFarmerToast
import com.garderia.designsystem.component.transparentpage.LoadingDialog
import com.garderia.designsystem.dialog.ActionDialog
import com.garderia.designsystem.dialog.NormalErrorDialog
import com.garderia.designsystem.dialog.PermissionDialog
import com.garderia.designsystem.dialog.style.ActionDialogType
import com.garderia.designsystem.icon.AgriFarmerIcon
import com.garderia.designsystem.icon.Icon as DesignIcon
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.LaunchedEventEffect
import com.garderia.designsystem.util.delayedClickable
import com.garderia.designsystem.util.testTagAsResourceId
import com.garderia.designsystem.util.toReadOnlyTextFieldValue
import com.garderia.designsystem.util.toTextFieldValue
import com.garderia.userdomain.model.RegisterChannel
import com.garderia.userui.component.ChangePhoneNumberDialog
import com.garderia.userui.profile.navigation.ProfileNavigationEvent
import com.garderia.userui.sharedviewmodel.UserInfoSharedViewModel
import org.threeten.bp.ZonedDateTime
import unnamed.AgriFarmMainButtonColorStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton
import unnamed.AgriFarmerTopAppBarNavigation

/**
 * Stateful entry point. The profile view model comes from Hilt by default, but the shared
 * user-info view model must be passed in. The onEvent default does nothing, so navigation only
 * happens when the caller supplies a handler.
 */
@Composable
fun ProfileScreen(
    viewModel: ProfileViewModel = hiltViewModel(),
    userInfoSharedViewModel: UserInfoSharedViewModel,
    onEvent: (ProfileNavigationEvent) -> Unit = {},
) {
    // Every new ProfileState emitted by the view model causes a recomposition. All the visibility
    // flags read below come from this one snapshot, so a dialog shows or hides only when the view
    // model changes its flag.
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Each queued permission string draws one PermissionDialog, and an empty list shows none. The
    // list is iterated in reverse so the head of the queue is composed last. isPermanentlyDeclined
    // is true when shouldShowRequestPermissionRationale returns false. That call needs the
    // composition's context to be an Activity, otherwise the cast throws.
    val visiblePermissionDialogQueue = state.visiblePermissionDialogQueue

    // This launcher serves the permission dialog's OK button. That button first dismisses the
    // dialog and then asks for CAMERA again. Granted or not, the outcome always goes back to the
    // view model as a camera permission result.
    val cameraPermissionResultLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission(),
            onResult = { isGranted ->
                viewModel.onEvent(ProfileEvent.OnPermissionResult(Manifest.permission.CAMERA, isGranted))
                Log.d("DEV", "Permission isGranted : $isGranted")
            },
        )

    // The tracker belongs to the shared view model, so its lifetime is not tied to this screen's
    // composition.
    val changePhoneNumberCheckingScreenTimeTracker =
        userInfoSharedViewModel.changePhoneNumberCheckingScreenTimeTracker

    // This wraps the shared tracker with isReset = true. It is started when the user taps the
    // change-phone-number link and is handed to the OTP navigation event, so the timing can
    // continue on the next screen.
    val changePhoneNumberCheckingTracker =
        rememberScreenTimeTracker(
            tracker = changePhoneNumberCheckingScreenTimeTracker)

    val userInfo = userInfoSharedViewModel.userInfo

    // Keyed on the userInfo reference, so the load runs again whenever the shared view model holds
    // a different object. While userInfo is null nothing is loaded and the state keeps its
    // defaults.
    LaunchedEffect(key1 = userInfo,) {
        if (userInfoSharedViewModel.userInfo != null)
            viewModel.loadInitialData(userInfoSharedViewModel.userInfo)
    }

    // Handles the one-shot uiEvent from state. It is given the view model's onStateEventConsumed
    // so a handled event can be cleared from state.
    LaunchedEventEffect(
        event = state.uiEvent,
        onConsumed = remember (viewModel) { { viewModel.onStateEventConsumed() } },
        action = remember (viewModel, context, onEvent, changePhoneNumberCheckingTracker) { {
            when (it) {
                is ProfileUiEvent.OnNavigateToRegisterFlow -> {
                    onEvent(ProfileNavigationEvent.OnNavigateToRegisterFlow)
                }
                is ProfileUiEvent.NavigateToOtp -> {
                    // Passes along the phone mode chosen by the view model together with the
                    // running tracker.
                    onEvent(ProfileNavigationEvent.OnNavigateToOtp(it.phoneMode,changePhoneNumberCheckingTracker))
                }
                is ProfileUiEvent.OnSaveDataSuccess -> {
                    // clear glide cache
                    viewModel.clearGlideCache(context)
                    // This runs after the cache call in the same branch and hands the saved user
                    // info to the caller.
                    onEvent(ProfileNavigationEvent.OnSaveDataSuccess(it.userInfo))
                }
                is ProfileUiEvent.OnNavigateUp -> {
                    onEvent(ProfileNavigationEvent.OnNavigateUp)
                }
            }

        } },
    )

    // The content gets viewModel::onEvent, so every field edit and button press goes straight to
    // the view model, and the content keeps no profile data of its own.
    ProfileScreenContent(
        state =
        state,
        onEvent = viewModel::onEvent,
        screenTimeTracker = changePhoneNumberCheckingTracker
    )
    //    PhotoPickerDialog
    if (state.visiblePhotoPicker.value) {
        // The picker returns the chosen image URI through selectImage, and the view model receives
        // it as OnImageProfileSelected. The profile card shows state.imageUri in preference to the
        // stored imageUrl.
        PhotoPickerDialog(
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            onDismiss = {
                // after selection image triggers this function with result uri
                Log.d("onDismissScreen", "PhotoPickerDialog : $it")
                viewModel.onEvent(ProfileEvent.OnImageProfileSelected(it))
            },
        )
    }

    //    Permission Dialog
    visiblePermissionDialogQueue.reversed().forEach { permission ->
        PermissionDialog(
            type = ActionDialogType.CameraPermission,
            isPermanentlyDeclined = !ActivityCompat.shouldShowRequestPermissionRationale(context as Activity, permission),
            onDismiss = { viewModel.onEvent(ProfileEvent.OnDismissPermissionDialog) },
            onOkClick = {
                // clear state for re-composable
                viewModel.onEvent(ProfileEvent.OnDismissPermissionDialog)
                cameraPermissionResultLauncher.launch(Manifest.permission.CAMERA)
            },
            onGoToAppSettingsClick = {
                ContextCompat.startActivity(
                    context,
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null),
                    ),
                    null,
                )
            },
        )
    }

    //    NormalErrorDialog
    if (state.visibleNormalErrorDialog) {
        // Dismissing sends the flag back as false. The dialog stays on screen until the view model
        // updates visibleNormalErrorDialog.
        NormalErrorDialog(
            Modifier,
            onCloseDialog = { viewModel.onEvent(ProfileEvent.OnSetShowNormalErrorDialog(false)) },
        )
    }

    // The toast closes itself because autoDismiss is on. Its onDismiss tells the view model
    // OnSaveToastSuccess, which must clear visibleSaveSuccessDialog or the toast is composed
    // again.
    if (state.visibleSaveSuccessDialog) {
        AgriFarmerToast(
            
                message = stringResource(id = R.string.profile_save_success),
            image = ImageType.RawRes(com.garderia.core_design_system.R.raw.success_save),
            show = true,
            onToastSuccess = {
                viewModel.onEvent(ProfileEvent.OnSaveToastSuccess)
            },
        )
    }

    if (state.visibleChangePhoneNumberDialog) {
        // The OTP button sends OnClickConfirmButton. The call-center button uses ACTION_DIAL with
        // a tel URI built from contactPhoneNumber, which opens the dialer with the number filled
        // in without placing a call. The dialog is shown the masked number, not the raw one.
        ChangePhoneNumberDialog(
            
                onClickSendOTP = { viewModel.onEvent(ProfileEvent.OnClickConfirmButton) },
            onClickContactStaff = {
                context.startActivity(
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.fromParts("tel", state.contactPhoneNumber, null),
                    ),
                )
            },
            onClickDimiss = { viewModel.onEvent(ProfileEvent.OnDisMissChangePhoneNumberDialog) },
            phoneNumber = state.hiddenMaskTelNumber,
        )
    }

    // loading screen
    if (state.visibleLoading) {
        // This covers the screen for as long as visibleLoading is true.
        LoadingDialog(
            
        )
    }

    if (state.visibleDeleteAccountDialog) {
        // Both buttons only send events. The dialog closes when the view model clears
        // visibleDeleteAccountDialog, not when a button is pressed.
        DeleteAccountDialog(
            onConfirm = { viewModel.onEvent(ProfileEvent.OnConfirmDeleteAccount) },
            onCancel = { viewModel.onEvent(ProfileEvent.OnDismissDeleteAccountDialog) }
        )
    }

    if (state.visibleDeleteAccountSuccessDialog) {
        // Same auto-dismiss pattern as the save toast, but dismissing reports
        // OnDeleteAccountToastSuccess instead.
        AgriFarmerToast(
            
                message = stringResource(id = R.string.profile_delete_account_success),
            image = ImageType.RawRes(com.garderia.core_design_system.R.raw.success_save),
            show = true,
            onToastSuccess = {
                viewModel.onEvent(ProfileEvent.OnDeleteAccountToastSuccess)
            },
        )
    }
}

/**
 * Stateless layout driven entirely by state and onEvent, which is why the previews can render it
 * without a view model. screenTimeTracker is passed down to the phone-number link.
 */
@Composable
fun ProfileScreenContent(
    state: ProfileState,
    onEvent: (ProfileEvent) -> Unit = {},
    screenTimeTracker: ScreenTimeTracker<Unit>,
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val localColor = LocalAgriFarmerColor.current

    // This launcher is tied to the camera icon on the profile card. Its result, granted or denied,
    // is reported through onEvent as a CAMERA permission result, just like the dialog's launcher.
    val cameraPermissionResultLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission(),
            onResult = { isGranted ->
                onEvent(ProfileEvent.OnPermissionResult(Manifest.permission.CAMERA, isGranted))
                Log.d("DEV", "Permission isGranted : $isGranted")
            },
        )

    Box(Modifier) {
        // Tapping anywhere on the surface clears focus, which closes the keyboard. The Unit key
        // means the gesture handler is set up once and never restarted.
        Surface(
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .pointerInput(Unit) { detectTapGestures(onTap = { focusManager.clearFocus() }) },
        ) {
            // The gradient from green25 to green50 fills the whole page behind the transparent app
            // bar and the profile card.
            Column(
                Modifier
                    .background(
                        Brush.verticalGradient(
                            colors =
                                listOf(
                                    localColor.green25,
                                    localColor.green50,
                                ),
                        ),
                    ).fillMaxSize(),

                ) {
                // region header
                AgriFarmerTopAppBarNavigation(
                    titleRes = R.string.profile_title,
                    navigationIcon = DesignIcon.ImageVectorIcon(imageVector = AgriFarmerIcon.arrowBack),
                    navigationIconContentDescription = "navigation icon top app bar",
                    onNavigationClick = { onEvent(ProfileEvent.OnClickBack) },
                    colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Color.Transparent),

                    )
                // endregion header

                // region profile image + name

                Column(
                    Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),

                    ) {
                    Row(
                        Modifier,
                    ) {
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp),
                        ) {
                            // The name comes from state.displayName() resolved with the context.
                            // The image source falls back in order: a newly picked imageUri, then
                            // the stored imageUrl, then an empty string. For example, a picked URI
                            // shows at once, even while imageUrl still holds the old address.
                            AgriFarmerUserImageAndNameCard(
                                Modifier
                                    .align(Alignment.Center)
                                    .padding(horizontal = 16.dp),
                                name = state.displayName().asString(context),
                                imageUrl = state.imageUri?.toString() ?: state.imageUrl ?: "",
                                onClick = remember(cameraPermissionResultLauncher) {
                                    {
                                        // The camera icon does not open the picker directly. It
                                        // asks for CAMERA permission, and the view model decides
                                        // what follows from the result.
                                        cameraPermissionResultLauncher.launch(Manifest.permission.CAMERA)
                                    }
                                },
                            )
                        }
                    }

                    // The background is applied before the inner padding. The white card with 16dp
                    // rounded top corners therefore spans the full width, and the fields sit 16dp
                    // in from the sides and 20dp below its top edge.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp)
                            .background(
                                localColor.white,
                                shape = RoundedCornerShape(
                                    topStart = 16.dp,
                                    topEnd = 16.dp,
                                    bottomStart = 0.dp,
                                    bottomEnd = 0.dp,
                                ),
                            )
                            .padding(start = 16.dp, end = 16.dp, top = 20.dp),
                    ) {
                        // region Personal Account Content | Phone Number Account Content
                        PersonalInfoContent(
                            state = state,
                            onEvent = onEvent,
                            screenTimeTracker = screenTimeTracker
                        )
                        // endregion Personal Account Content | Phone Number Account Content

                    }
                    // This white spacer comes after the card inside the scrolling column.
                    Spacer(
                        Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .background(color = localColor.white),
                    )
                }
            }
        }
    }
}

/**
 * The form for first name, last name, birth date and the sign-in channel, plus the save button and
 * the delete-account link. Text edits are kept locally as TextFieldValue and also sent upward on
 * every change.
 */
@Composable
fun PersonalInfoContent(
    state: ProfileState,
    onEvent: (ProfileEvent) -> Unit = {},
    screenTimeTracker: ScreenTimeTracker<Unit>,
) {
    val localTextStyle = LocalAgriFarmerTextStyle.current
    val localColor = LocalAgriFarmerColor.current
    val focusManager = LocalFocusManager.current
    // The error flag lives only in this composable, not in ProfileState. It starts false, so an
    // empty first name is not marked until the user edits the field, and the flag is lost if this
    // composable leaves composition.
    var isNameError by remember { mutableStateOf(false) }

    // The picker's date bounds are recomputed from the current time on every recomposition. For
    // 2024-06-15 the range is 1924-01-01 to 2014-12-31, and the picker opens on 2014-06-15.
    val currentDate = getCurrentZonedDateTime()
    // withDayOfYear(1) moves to 1 January of the current year, and going back 100 years gives the
    // earliest date that can be picked.
    val startDateFirstYearOfCenturyText: ZonedDateTime = currentDate.withDayOfYear(1).minusYears(100)
    // withDayOfYear(31) lands on 31 January, and withMonth(12) then moves it to 31 December. Going
    // back 10 years makes the latest allowed date the last day of the year ten years ago.
    val endDateFirstYearOfCenturyText = currentDate.withDayOfYear(31).withMonth(12).minusYears(10)
    // This is a var so that a parsed birth date can replace the default of ten years before today.
    var currentDateFirstYearOfCenturyText = currentDate.minusYears(10)

    // The local TextFieldValue keeps the cursor and selection between keystrokes. Keying remember
    // on the state string rebuilds it whenever the view model's firstNameTextField changes,
    // including when the typed text comes back through state.
    var firstName by remember(state.firstNameTextField) {
        mutableStateOf(
            state.firstNameTextField.toTextFieldValue(),
        )
    }
    // Same pattern as the first name: the local value is rebuilt whenever state.lastNameTextField
    // changes.
    var lastName by remember(state.lastNameTextField) {
        mutableStateOf(
            state.lastNameTextField.toTextFieldValue(),
        )
    }

    Column(
        Modifier
            .padding(horizontal = 8.dp)
            .fillMaxSize(),
    ) {
        // region field
        Spacer(modifier = Modifier.height(24.dp))

        // Each edit updates the local value, sends OnFirstNameEnter, and sets the error when the
        // trimmed text is empty. For example, "  " flags an error while " A" does not.
        AgriFarmerTextField(
            modifier =
            Modifier.testTagAsResourceId("field_profile_profile_firstname"),
            label =
                stringResource(id = R.string.profile_first_name),
            placeholder =
                stringResource(id = R.string.placeholder_profile_first_name),
            isError = isNameError,
            required = true,
            value = firstName,
            onValueChange = {
                firstName = it
                onEvent(ProfileEvent.OnFirstNameEnter(firstName))
                isNameError = firstName.text.trim().isEmpty()
                // trigger textfield to clear error.
            },
            maxLength = 30,
        )

        Spacer(modifier = Modifier.height(20.dp))
        // The last name is optional. It has no error state and is not required, but it is
        // forwarded on every change just like the first name.
        AgriFarmerTextField(
            modifier =
            Modifier.testTagAsResourceId("field_profile_profile_lastname"),
            label =
                stringResource(id = R.string.profile_last_name),
            placeholder =
                stringResource(id = R.string.placeholder_profile_last_name),
            value = lastName,
            onValueChange = { lastName = it; onEvent(ProfileEvent.OnLastNameEnter(lastName)) },
            maxLength = 30,
        )

        Spacer(modifier = Modifier.height(20.dp))

        // an unparsable birth date keeps the default of ten years ago
        if (state.birthDate.isNotEmpty()) {
            // A birth date that parses successfully becomes the date the picker opens on, so a
            // saved birthday is shown instead of the default.
            state.birthDate.toZoneDateTime()?.let { currentDateFirstYearOfCenturyText = it }
        }

        // birth date
        DatePickerTextField(
            value = stringResource(id = R.string.profile_birth_day),
            placeholder = stringResource(id = R.string.placeholder_profile_birth_day),
            icon = {
                Icon(
                    painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_calendar_detail),
                    contentDescription = "calendar icon",
                    modifier = Modifier.size(24.dp),
                    tint = localColor.green400,
                )
            },
            dialogIcon = {
                Icon(
                    painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_calendar_detail),
                    contentDescription = "calendar icon",
                    modifier = Modifier.size(24.dp),
                    tint = localColor.green400,
                )
            },
            defaultDate = currentDateFirstYearOfCenturyText,
            minDate = startDateFirstYearOfCenturyText,
            maxDate = endDateFirstYearOfCenturyText,
            onValueChange = { onEvent(ProfileEvent.OnBirthDatePick(it)) },
            dateValue = state.birthDate,
            titleDialog = stringResource(id = R.string.title_date_picker_dialog),
        )

        //            phone number
        Spacer(modifier = Modifier.height(20.dp))
        // The channel decides what appears below the birth date. The phone channel shows the
        // masked number as read-only, the LINE channel shows a label with the LINE logo, and any
        // other channel shows nothing here.
        if (state.registerChannel == RegisterChannel.PHONE_NUMBER_CHANNEL)
            // The field is disabled and its onValueChange ignores input. The only action is the
            // trailing change link, and maskedLength comes from state so it matches the masked
            // number.
            AgriFarmerTextField(
                modifier =
                Modifier.testTagAsResourceId("field_profile_profile_phone"),
                label =
                    stringResource(id = R.string.profile_tel_number),
                enabled = false,
                onValueChange = { },
                value = state.hiddenMaskTelNumber.toReadOnlyTextFieldValue(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                maxLength = state.phoneNumberMaskedLength(),
                trailingIcon = {
                    AgriFarmerText(
                        modifier = Modifier.delayedClickable(onClick = {
                            // The tracker is started before the event is sent, so the measured
                            // time begins at the tap, before any dialog or OTP screen appears.
                            screenTimeTracker.startTracking()
                            onEvent(ProfileEvent.OnSetShowChangePhoneNumberDialog(screenTimeTracker))
                        }),
                        text = stringResource(id = R.string.profile_change_phone_number),
                        color = localColor.green400,
                    )
                },
            )
        else if (state.registerChannel == RegisterChannel.LINE_CHANNEL) {
            Column(
                modifier =
                    Modifier,
            ) {
                AgriFarmerText(
                    text =
                        stringResource(id = R.string.profile_register_channel),
                    color = localColor.black,
                    style = localTextStyle.bodyB3Medium,
                )

                Spacer(modifier = Modifier.height(10.dp))

                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The logo is decorative and has an empty content description.
                    Image(
                        painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_logo_line),
                        contentDescription = "",
                        modifier = Modifier.size(20.dp),
                    )
                    Spacer(
                        modifier =
                            Modifier.padding(end = 5.dp),
                    )
                    //                      LINE ID
                    AgriFarmerText(
                        text =
                            stringResource(id = R.string.profile_register_channel_line_id),
                        color = localColor.black,
                        textAlign = TextAlign.Center,
                        style = localTextStyle.displayD7Regular,
                    )
                }
            }
        }

        // endregion field
        Spacer(modifier = Modifier.height(32.dp))

        // Enabled only when state.firstNameTextField is not blank and the view model also allows
        // saving. A name of only spaces keeps the button disabled even when the flag is true.
        // Focus is cleared after OnClickSave so the keyboard closes.
        AgriFarmerMainButton(
            modifier =
            Modifier
                .testTagAsResourceId("btn_profile_personal_info_submit")
                .fillMaxWidth()
                .align(Alignment.End),
            text =
                stringResource(id = R.string.button_save),
            typeStyle = AgriFarmMainButtonTypeStyle.Modal,
            isEnabled =
                !state.firstNameTextField.isBlank() && state.enableSaveButtonPersonalInfoContent,
            onClick = {
                onEvent(ProfileEvent.OnClickSave)
                focusManager.clearFocus()
            },
        )

        Spacer(modifier = Modifier.height(20.dp))
        Row (
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ){
                AgriFarmerText(
                    modifier = Modifier.delayedClickable(onClick = {
                        // The link only asks the view model to show the dialog. The confirmation
                        // dialog appears once the view model sets visibleDeleteAccountDialog.
                        onEvent(ProfileEvent.OnOpenDeleteAccountDialog)
                    }),
                    text = stringResource(R.string.profile_text_delete_account),
                    textAlign = TextAlign.Center,
                    style = LocalAgriFarmerTextStyle.current.bodyB3Medium,
                    color = localColor.textLighter400
                )
        }
        Spacer(modifier = Modifier.height(32.dp))

    }
}

/**
 * A confirmation dialog with a back button and a red delete button. Both callbacks default to
 * doing nothing, which lets the preview call it without arguments.
 */
@Composable
fun DeleteAccountDialog(
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {},
) {
    // Because dismissOnClickOutside is false, tapping outside does not close the dialog, and the
    // choice must come from one of the two buttons.
    ActionDialog(
        image = {
            Image(
                painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_delete_account),
                contentDescription = null,
            )
        },
        textTopic = stringResource(id = R.string.profile_modal_delete_account_title),
        textDetail = stringResource(id = R.string.profile_modal_delete_account_desc),
        buttons = {
            Column(
                modifier =
                    Modifier,
            ) {
                Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))


                // Equal weights give the two buttons the same width, with a 24dp gap between them.
                Row(
                    modifier =
                        Modifier,
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                ) {
                    //                region button Backward

                    AgriFarmerOutlineButton(
                        modifier =
                            Modifier.weight(1f),
                        text =
                            stringResource(id = R.string.button_backward),
                        style = AgriFarmOutlineButtonStyle.Black,
                        typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                        onClick = onCancel,
                    )
                    //                endregion

                    //                region button confirm
                    AgriFarmerMainButton(
                        modifier =
                            Modifier.weight(1f),
                        text =
                            stringResource(id = R.string.profile_text_delete_account),
                        style = AgriFarmMainButtonColorStyle.Red,
                        typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                        onClick = onConfirm,
                    )
                }

                Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))
            }
        },
        isClosable = false,
    )

}

@Preview
@Composable
fun DeleteAccountDialogPreview() {
    // The preview wraps the dialog in the app theme so the design-system colours, text styles and
    // spacing resolve.
    AgriFarmTheme {
        DeleteAccountDialog()
    }
}

@Preview
@Composable
fun PreviewProfilePhoneScreen() {
    // Preview of the phone-number channel. It renders the masked-number field and its change link,
    // with the default onEvent that does nothing.
    ProfileScreenContent(
        ProfileState(
            firstNameTextField = "ประยงค์",
            lastNameTextField = "ใจเกษตร",
            birthDate = "01/01/1990",
            hiddenMaskTelNumber = "1234567890123",
            registerChannel = RegisterChannel.PHONE_NUMBER_CHANNEL,
        ),

        screenTimeTracker = rememberScreenTimeTracker(),
    )
}

@Preview
@Composable
fun PreviewProfileLineScreen() {
    // Preview of the LINE channel. The phone field is replaced by the register-channel label and
    // logo, even though a number is present in the state.
    ProfileScreenContent(
        ProfileState(
            firstNameTextField = "ประยงค์",
            lastNameTextField = "ใจเกษตร",
            birthDate = "01/01/1990",
            hiddenMaskTelNumber = "1234567890123",
            registerChannel = RegisterChannel.LINE_CHANNEL,
        ),

        screenTimeTracker = rememberScreenTimeTracker(),
    )
}
