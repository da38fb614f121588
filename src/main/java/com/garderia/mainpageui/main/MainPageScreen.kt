/*
 * Composes the main page: it draws the content from a MainPageState, sends every user action back
 * as a MainPageEvent through onEvent, and shows at most one dialog on top, picked from the state's
 * flags. On first composition it sends OnInit. It also starts collecting one-off UI events from
 * uiEvent, and it attaches a lifecycle observer to the hosting activity, which is removed when the
 * screen leaves composition. Location permission is handled in two places: the accompanist state
 * reports whether fine location is granted, and a launcher asks for it and reports the answer as
 * OnLocationPermissionResult.
 */
package com.garderia.mainpageui.main

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import com.garderia.activityui.answer.MainAnswerCompose
import com.garderia.activityui.answer.MainAnswerState
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.LocalAnalyticsHelper
import com.garderia.core.R
import com.garderia.designsystem.component.transparentpage.LoadingDialog
import com.garderia.designsystem.dialog.NormalErrorDialog
import com.garderia.designsystem.dialog.PermissionDialog
import com.garderia.designsystem.dialog.RegisterDialog
import com.garderia.designsystem.dialog.style.ActionDialogType
import com.garderia.mainpagedomain.model.toActivityAnswer
import com.garderia.mainpagedomain.model.toUserAnswer
import com.garderia.mainpageui.main.component.AnimationTutorialDialog
import com.garderia.mainpageui.main.component.ConfirmRegisterDialog
import com.garderia.mainpageui.main.component.ConfirmRegisterNotificationDialog
import com.garderia.mainpageui.main.component.ReadyDrawFieldDialog
import com.garderia.mainpageui.main.component.TutorialsDrawFieldDialog
import com.garderia.mainpageui.main.component.WelcomeBackDialog
import com.garderia.mainpageui.main.navigation.MainPageNavigationEvent
import com.garderia.userdomain.model.PDPAType
import com.garderia.userui.userprofile.UserProfileDialog
import com.garderia.userui.userprofile.UserProfileStateScreen
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import kotlinx.coroutines.flow.Flow

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun MainPageScreen(
    state: MainPageState,
    uiEvent: Flow<MainPageUiEvent>,
    onEvent: (MainPageEvent) -> Unit,
    navigationEvent: (MainPageNavigationEvent) -> Unit,
    userProfileStateScreen: UserProfileStateScreen
) {
    val context = LocalContext.current
    val helper = LocalAnalyticsHelper.current

    // Only allPermissionsGranted is read from this state. It decides what the content is told and
    // whether PermissionDialog's OK button asks again or opens the settings.
    val permissionsState = rememberMultiplePermissionsState(
        listOf(android.Manifest.permission.ACCESS_FINE_LOCATION)
    )

    // The result lambda is remembered with onEvent as its key, so a new callback is built only
    // when onEvent changes. Every grant or denial reaches the caller as
    // OnLocationPermissionResult.
    val requestPermissionLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission(),
            onResult = remember(onEvent) {
                { isGranted ->
                    onEvent(MainPageEvent.OnLocationPermissionResult(isGranted))
                    Log.d("DEV", "Permission isGranted : $isGranted")
                }
            }
        )

    // With Unit as its key, this runs once each time the screen enters composition. Recompositions
    // never send OnInit again, but leaving and re-entering composition does.
    LaunchedEffect(Unit) {
        onEvent(MainPageEvent.OnInit)
    }

    // With uiEvent as its key, passing a new Flow instance cancels the old collection and starts a
    // new one. The collector is built once, when the effect starts, so it holds the state value
    // from that moment and not later ones.
    LaunchedEffect(uiEvent) {
        uiEvent.collect(MainPageUiEventCollector(userProfileStateScreen, navigationEvent, state, requestPermissionLauncher))
    }

    val view = LocalView.current

    // Forward the hosting activity's lifecycle events while this screen is shown
    DisposableEffect(Unit) {
        // If the view's context is not a ComponentActivity, the cast gives null. The null-aware
        // calls then skip both adding and removing the observer, and lifecycle events are not
        // forwarded.
        val activity = view.context as? ComponentActivity
        // The effect's key is Unit, so the observer keeps the onEvent captured on first
        // composition for as long as the screen is shown.
        val observer = MainPageLifecycleObserver(onEvent)

        activity?.lifecycle?.addObserver(observer)

        onDispose {
            activity?.lifecycle?.removeObserver(observer)
        }
    }


    // The content is emitted before the dialog branch, so whichever dialog is chosen is drawn
    // above it.
    MainPageScreenContent(
        state,
        onEvent,
        navigationEvent,
        permissionsState.allPermissionsGranted
    )

    // The first true flag wins, so the order of branches sets the priority. For example, if
    // showLoading and showRegisterDialog are both true, only LoadingDialog appears; the register
    // dialog shows once loading is cleared.
    when {
        state.showLoading -> LoadingDialog()
        state.showNormalErrorDialog -> NormalErrorDialog(
            modifier = Modifier,
            onCloseDialog = remember(onEvent) {
                { onEvent(MainPageEvent.OnSetShowNormalErrorDialog(false)) }
            }
        )

        // The profile dialog is driven by userProfileStateScreen's own state, events and UI
        // events. Its dismiss result is passed on unchanged, and a failure inside it raises the
        // shared error dialog.
        state.shouldShowUserProfileDialog -> UserProfileDialog(
            state = userProfileStateScreen.state,
            onEvent = userProfileStateScreen.event,
            uiEvent = userProfileStateScreen.uiEvent,
            onDismissDialog = remember(onEvent) {
                { user -> onEvent(MainPageEvent.OnDismissUserProfileDialog(user)) }
            },
            onOpenNormalErrorDialog = remember(onEvent) {
                { onEvent(MainPageEvent.OnSetShowNormalErrorDialog(true)) }
            }
        )

        // Both login choices lead to the privacy notice; they differ only in the PDPAType they
        // pass.
        state.showRegisterDialog -> RegisterDialog(
            modifier = Modifier,
            onCloseDialog = remember(onEvent) {
                { onEvent(MainPageEvent.OnSetShowRegisterDialog(false)) }
            },
            onClickLineBtn = remember(onEvent) {
                { onEvent(MainPageEvent.OnNavigateToPrivacyNotice(PDPAType.LINE_LOGIN)) }
            },
            onClickPhoneBtn = remember(onEvent) {
                { onEvent(MainPageEvent.OnNavigateToPrivacyNotice(PDPAType.PHONE_LOGIN)) }
            }
        )

        state.showConfirmRegisterDialog -> ConfirmRegisterDialog(
            onClickConfirm = remember(helper, onEvent) {
                {
                    // The tap is logged before confirmation is forwarded, with page_in set to
                    // create_plot. The notification dialog below logs the same type with page_in
                    // set to notification.
                    helper.logEvent(AnalyticsEvent(
                        type = "dialogue_register",
                        extras = listOf(AnalyticsEvent.Param("page_in","create_plot"))
                    ))
                    onEvent(MainPageEvent.OnConfirmConfirmRegisterDialog)
                }
            },
            onClickCancel = remember(onEvent) {
                { onEvent(MainPageEvent.OnSetShowConfirmRegisterDialog(false)) }
            }
        )

        state.showConfirmRegisterNotificationDialog -> ConfirmRegisterNotificationDialog(
            onClickConfirm = remember(helper, onEvent) {
                {
                    helper.logEvent(AnalyticsEvent(
                        type = "dialogue_register",
                        extras = listOf(AnalyticsEvent.Param("page_in","notification"))
                    ))
                    onEvent(MainPageEvent.OnConfirmConfirmRegisterNotificationDialog)
                }
            },
            onClickCancel = remember(onEvent) {
              {  onEvent(MainPageEvent.OnSetShowConfirmRegisterNotificationDialog(false)) }
            }
        )

        // When userInfo is null, the image URL is null and the name is an empty string.
        state.showWelcomeBackDialog -> WelcomeBackDialog(
            state.userInfo?.imageUrl,
            state.userInfo?.formatName() ?: "",
            onDismissDialog = remember(onEvent) {
                { onEvent(MainPageEvent.OnHideWelcomeDialog) }
            }
        )

        // The two callbacks send the same event and differ only in the first argument, true for
        // the first and false for the second. The dialog's hide flag is passed through as the
        // second argument.
        state.showTutorialDialog -> TutorialsDrawFieldDialog(
            remember(onEvent) {
                { hide: Boolean -> onEvent(MainPageEvent.OnHideTutorialDialog(true, hide)) }
            },
            remember(onEvent) {
                { hide: Boolean -> onEvent(MainPageEvent.OnHideTutorialDialog(false, hide)) }
            },
        )

        state.showAnimationTutorialDialog -> AnimationTutorialDialog(
            title = stringResource(R.string.tutorials_land_tooltip_title),
            description = stringResource(R.string.tutorials_land_tooltip_desc),
            onDismiss = remember(helper, onEvent) {
                {
                    // Only closing the tutorial is logged; finishing it through onDrawFieldCrop
                    // sends its event without analytics.
                    helper.logEvent(AnalyticsEvent(
                        type = "view_tutorials",
                        extras = listOf(AnalyticsEvent.Param("end_button","close"))
                    ))
                    onEvent(MainPageEvent.OnHideAnimationTutorialDialog)
                }
            },
            onConfirm = remember(onEvent){
                { onEvent(MainPageEvent.OnFinishAnimationTutorialDialog) }
            }
        )

        state.showReadyDrawFieldDialog -> ReadyDrawFieldDialog(
            onTutorialClick = remember(onEvent) {
                { onEvent(MainPageEvent.OnHideReadyDrawFieldDialog(true)) }
            },
            onAfterClick = remember(onEvent) {
                { onEvent(MainPageEvent.OnHideReadyDrawFieldDialog(false)) }
            }
        )

        state.showLimitCreateFieldCrop -> {
            // This call runs in an effect, so it is logged once each time the dialog is shown,
            // not on every recomposition.
            LaunchedEffect(Unit) {
                helper.logEvent(AnalyticsEvent(type = "create_plot_over_limit"))
            }

            LimitFieldCropDialog(
                onDismiss = remember(onEvent) {
                    { onEvent(MainPageEvent.OnClickOkFromFieldCropLimitDialog) }
                },
            )
        }

        state.showAnswerDialog -> {

            // The answer state is rebuilt from selectedFieldWeather on every recomposition.
            // Missing ids fall back to 0 and the answer list to empty. For example, if
            // selectedFieldWeather is null, id is 0, answerList is empty, and activity, status,
            // farmerId and delayDateCount are null. Each answer takes fieldCropId from the
            // dashboard activity's id and cropId from the field crop's id.
            val answerState = MainAnswerState(
                fieldCropId = state.selectedFieldWeather?.fieldCrop?.id ?: 0,
                activity = state.selectedFieldWeather?.dashBoard?.activity?.toActivityAnswer(),
                activityStatus = state.selectedFieldWeather?.dashBoard?.status,
                farmerId = state.selectedFieldWeather?.dashBoard?.farmerId,
                farmerToCompanyId = state.selectedFieldWeather?.dashBoard?.farmerToCompanyId,
                isEditable = state.selectedFieldWeather?.dashBoard?.isEditable,
                answerList = state.selectedFieldWeather?.dashBoard?.answer?.map { activityAnswerDashboard ->
                    activityAnswerDashboard.toUserAnswer(
                        activityId = state.selectedFieldWeather?.dashBoard?.activity?.id
                            ?: 0,
                        fieldCropId = state.selectedFieldWeather?.fieldCrop?.id ?: 0
                    )
                } ?: emptyList(),
                overDueDate = state.selectedFieldWeather?.dashBoard?.delayDateCount,
                pageIn = "mainpage"
            )

            MainAnswerCompose(
                state = answerState,
                onActivityConfirm = remember(onEvent) { { activityId: Int? -> onEvent(MainPageEvent.OnClickDoActivityLater(activityId)) } },
                onDismissDialog = remember(onEvent) { { _: Boolean -> onEvent(MainPageEvent.OnCloseActivity) } },
                view = view
            )
        }

        // The dialog only follows an earlier prompt, so while fine location is not granted its OK
        // button opens the app settings, where the declined permission can still be granted.
        state.visibleLocationPermissionDialog -> PermissionDialog(
            type = ActionDialogType.LocationPermission,
            isPermanentlyDeclined = !permissionsState.allPermissionsGranted,
            onDismiss = remember(onEvent) {
                {
                    onEvent(MainPageEvent.OnDismissLocationPermissionDialog)
                }
            },
            onOkClick = remember(onEvent, requestPermissionLauncher) {
                {
                    // The dialog is dismissed before the system prompt is launched. The answer
                    // comes back through the launcher's onResult above.
                    onEvent(MainPageEvent.OnDismissLocationPermissionDialog)
                    requestPermissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION)
                }
            },
            onGoToAppSettingsClick = remember(context, onEvent) {
                {
                    // This intent opens this app's own details page in system settings, using a
                    // package URI built from context.packageName. There the user can grant a
                    // permission that can no longer be asked for in a prompt.
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(
                            "package",
                            context.packageName, null
                        )
                    )

                    onEvent(MainPageEvent.OnDismissLocationPermissionDialog)
                    ContextCompat.startActivity(context, intent, null)
                }
            }
        )
    }
}
