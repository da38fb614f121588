/*
 * Renders the notification settings screen from the view model's state flow and turns every user
 * action into a NotificationSettingEvent sent back to that view model. NotificationSettingScreen
 * collects the state and passes one-shot navigation events to its caller. It also re-checks the
 * notification permission each time the host activity starts, and shows the permission, loading,
 * offline and error dialogs according to state flags. The content composables hold no state of
 * their own: they read NotificationSettingState and call onEvent, so a switch moves only when the
 * view model publishes a new state. The master switch card is always shown, while per-group cards
 * appear only while notification permission is granted.
 */
package com.garderia.notificationui.setting

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.card.AgriFarmerReloadCard
import com.garderia.designsystem.component.contentview.AgriFarmerTopicContent
import com.garderia.designsystem.component.switch_.Switch
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.component.transparentpage.LoadingDialog
import com.garderia.designsystem.dialog.NoInternetConnectionDialog
import com.garderia.designsystem.dialog.NormalErrorDialog
import com.garderia.designsystem.dialog.PermissionDialog
import com.garderia.designsystem.dialog.style.ActionDialogType
import com.garderia.designsystem.icon.AgriFarmerIcon
import com.garderia.designsystem.icon.Icon
import com.garderia.designsystem.util.LaunchedEventEffect
import com.garderia.notificationdomain.model.NotificationSetting
import com.garderia.notificationui.setting.navigation.NotificationSettingNavigationEvent
import unnamed.AgriFarmerTopAppBarNavigation

@Composable
internal fun NotificationSettingScreen(
    model: NotificationSettingViewModel = hiltViewModel(),
    onNavigate: (NotificationSettingNavigationEvent) -> Unit = {},
) {
    // collectAsState recomposes the screen on every emitted state, and the by delegate reads the
    // latest value on each recomposition.
    val state by model.uiState.collectAsState()
    // One bound reference is handed to every child, so all UI events reach the model through the
    // same onEvent.
    val onEvent: (NotificationSettingEvent) -> Unit = model::onEvent

    // After an event is handled, onConsumed reports back through onStateEventConsumed. The when
    // block maps only OnNavigateUp, turning it into the caller's OnNavigateUp navigation event.
    com.garderia.designsystem.util.LaunchedEventEffect(
        event = state.stateEvent,
        onConsumed = {
            model.onStateEventConsumed()
        },
        action = {
            when (it) {
                is NotificationSettingUiEvent.OnNavigateUp -> {
                    onNavigate(NotificationSettingNavigationEvent.OnNavigateUp)
                }
            }
        },
    )

    val view = LocalView.current
    // Because the effect is keyed on Unit, the observer is added once when the screen enters
    // composition and removed in onDispose, so recompositions never stack extra observers. A
    // DefaultLifecycleObserver added to a lifecycle that has already started is brought up to the
    // current state. That means checkGrantPermission runs once right away, and again every time
    // the activity starts after being stopped.
    DisposableEffect(Unit) {
        // This is a safe cast: if the view's context is not a ComponentActivity, activity is null,
        // no observer is registered and the permission is never re-checked from this effect.
        val activity = view.context as? ComponentActivity
        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                model.checkGrantPermission()
            }
        }

        activity?.lifecycle?.addObserver(lifecycleObserver)

        onDispose {
            activity?.lifecycle?.removeObserver(lifecycleObserver)
        }
    }

    // The showRequest flag is the inverse of isNotificationGrant. The settings action sends the
    // dismiss event before calling handleIntentToSetting, so the dialog flag is cleared in the
    // same way as on a plain dismiss.
    if (state.isPermissionDialogShown) {
        PermissionDialog(
            type = ActionDialogType.NotificationPermission,
            isPermanentlyDeclined = state.isNotificationGrant.not(),
            onDismiss = {
                onEvent(NotificationSettingEvent.OnNotificationDismissPermissionDialog)
            },
            onOkClick = {},
            onGoToAppSettingsClick = {
                onEvent(NotificationSettingEvent.OnNotificationDismissPermissionDialog)
                model.handleIntentToSetting()
            },
        )
    }

    // Each dialog below is driven by its own flag, so several of them can be visible at the same
    // time over this content.
    NotificationSettingContent(
        onEvent = onEvent,
        state = state
    )
    if(state.isLoading){
        LoadingDialog()
    }

    if(state.isPatchNetworkDisconnected){
        // The retry lambda sends OnClickReLoadPatchNotificationItem, which is a different event
        // from OnClickReloadNotification sent by the reload card in EmptyNotificationContent.
        NoInternetConnectionDialog {
            onEvent(NotificationSettingEvent.OnClickReLoadPatchNotificationItem)
        }
    }
    if (state.isPatchFailed) {
        NormalErrorDialog(
            modifier = Modifier,
        ) {
            onEvent(NotificationSettingEvent.OnDismissNormalErrorDialog)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationSettingContent(
    onEvent: (NotificationSettingEvent) -> Unit = {},
    state: NotificationSettingState,
) {
    // The whole screen sits on a vertical gradient running from green25 at the top to green50 at
    // the bottom.
    val color = LocalAgriFarmerColor.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(
                        color.green25,
                        color.green50
                    )
                )
            )
    ) {
        AgriFarmerTopAppBarNavigation(
            title = stringResource(id = R.string.setting_title),
            navigationIcon = Icon.ImageVectorIcon(imageVector = AgriFarmerIcon.arrowBack),
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = Color.Transparent
            ),
            onNavigationClick = {
                onEvent(NotificationSettingEvent.OnClickBack)
            }
        )

        // weight(1f) gives this column only the height left under the top bar, and verticalScroll
        // lets a long list of groups scroll inside that space instead of being clipped.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            AllNotificationContent(
                onEvent = onEvent,
                state = state
            )
            // Without permission, only the master switch card is shown. With permission,
            // visibleReLoadDialog swaps the group list for a reload card; otherwise each group
            // gets its own card preceded by a 16dp gap. For example, three groups produce master
            // card, gap, card, gap, card, gap, card.
            if(state.isNotificationGrant){
                if(state.isNetworkDisconnected){
                    Spacer(modifier = Modifier.height(16.dp))
                    EmptyNotificationContent(onEvent = onEvent)
                }else{
                    // The position of each group in notificationSettingList becomes groupIndex, so
                    // every switch event from that card carries its group's position.
                    state.notificationSettingList.forEachIndexed { index, item ->
                        Spacer(modifier = Modifier.height(16.dp))
                        NotificationContent(
                            onEvent = onEvent,
                            state = state,
                            item = item,
                            groupIndex = index
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws the white rounded card holding the master switch that covers all notifications.
 */
@Composable
fun AllNotificationContent(
    onEvent: (NotificationSettingEvent) -> Unit = {},
    state: NotificationSettingState,
) {
    val shape = RoundedCornerShape(8.dp)
    val color = LocalAgriFarmerColor.current
    Column(
        modifier = Modifier
            .background(color.white, shape = shape)
            .padding(horizontal = 16.dp, vertical = 24.dp)
    ) {
        // checked reads state.isSwitchOn, so the switch only shows what the model publishes; the
        // requested new value travels in OnClickAllNotification.
        NotificationItemContent(
            modifier = Modifier.height(40.dp),
            text = stringResource(id = R.string.setting_all_notification_title),
            checked = state.isAllNotificationOn,
            onSwitchChange = { isOn ->
                onEvent(
                    NotificationSettingEvent.OnClickAllNotification(isOn)
                )
            }
        )
    }
}

@Composable
fun NotificationContent(
    onEvent: (NotificationSettingEvent) -> Unit = {},
    state: NotificationSettingState,
    item: NotificationSetting,
    groupIndex: Int,
) {
    val shape = RoundedCornerShape(8.dp)
    val color = LocalAgriFarmerColor.current
    Column(
        modifier = Modifier
            .background(color.white, shape = shape)
            .padding(horizontal = 16.dp, vertical = 24.dp)
    ) {
        // A null group name is shown as an empty title, and a null notificationSettingList leaves
        // the card with a title and no rows.
        AgriFarmerTopicContent(
            topic = item.notificationGroupName ?: "",
            content = {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(24.dp)
                ) {
                    // Each event carries the subgroup id together with groupIndex and subIndex; a
                    // null id is sent as 0, and a null isActive draws the switch off. For example,
                    // the second switch in the first group sends groupIndex 0 and subIndex 1.
                    item.notificationSettingList?.forEachIndexed { index, subItem ->
                        NotificationItemContent(
                            modifier = Modifier.height(40.dp),
                            text = subItem.notificationSubGroupName ?: "",
                            checked = subItem.isActive ?: false,
                            onSwitchChange = { isOn ->
                                onEvent(
                                    NotificationSettingEvent.OnClickNotificationItem(
                                        isActive = isOn,
                                        id = subItem.id ?: 0,
                                        groupIndex = groupIndex,
                                        subGroupIndex = index
                                    )
                                )
                            }
                        )
                    }
                }
            }
        )
    }
}

/**
 * Takes the place of the group list when the state asks for a reload; tapping the reload card
 * sends OnClickReloadNotification.
 */
@Composable
fun EmptyNotificationContent(
    onEvent: (NotificationSettingEvent) -> Unit = {}
) {
    val shape = RoundedCornerShape(8.dp)
    val color = LocalAgriFarmerColor.current
    val typo = LocalAgriFarmerTextStyle.current
    Column(
        modifier = Modifier
            .background(color.white, shape = shape)
            .padding(horizontal = 16.dp, vertical = 24.dp)
    ) {
        AgriFarmerText(
            text = stringResource(id = R.string.notification_list_topic),
            color = color.base700,
            style = typo.headerH6Bold
        )
        Spacer(modifier = Modifier.height(8.dp))
        AgriFarmerReloadCard {
            onEvent(NotificationSettingEvent.OnClickReloadNotification)
        }
    }
}

/**
 * The same row is used for the master switch and for every subgroup switch. The text column has
 * weight 1f and fills whatever width the wrapContentWidth switch column leaves, so a long label
 * cannot push the switch out of the row.
 */
@Composable
fun NotificationItemContent(
    modifier: Modifier = Modifier,
    text: String,
    checked: Boolean,
    onSwitchChange: (Boolean) -> Unit
) {
    val typo = LocalAgriFarmerTextStyle.current
    val color = LocalAgriFarmerColor.current

    // The caller's modifier is applied first, so a height passed in, such as 40dp, bounds the row
    // before the background and padding are added.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = color.gray25,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f)) {
            AgriFarmerText(
                text = text,
                color = color.textNormal700,
                textAlign = TextAlign.Start,
                style = typo.titleT5SemiBold
            )
        }
        Column(Modifier.wrapContentWidth()) {
            Switch(
                checked = checked,
                onSwitchChange = onSwitchChange
            )
        }
    }
}

/**
 * Builds the full content from a default NotificationSettingState with the no-op onEvent; no view
 * model is needed because the content only reads state.
 */
@Composable
fun NotificationSettingContentPreview() {
    NotificationSettingContent(
        state = NotificationSettingState()
    )
}

/**
 * Renders only AllNotificationContent, the master switch card, from a default state.
 */
@Composable
fun NotificationContentPreview() {
    AllNotificationContent(
        state = NotificationSettingState()
    )
}


/**
 * Uses fixed text, checked set to true and a no-op callback, so the switch is drawn on and stays
 * on when tapped, because checked never changes.
 */
@Composable
fun NotificationItemContentPreview() {
    NotificationItemContent(
        modifier = Modifier.height(40.dp),
        text = "แจ้งเตือนทั้งหมด",
        checked = true,
        onSwitchChange = {}
    )
}
