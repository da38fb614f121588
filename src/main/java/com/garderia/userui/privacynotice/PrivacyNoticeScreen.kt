/*
 * Renders the privacy-notice consent page: a title, a scrollable body and, unless the state
 * reports read-only mode for the given PDPAType, a checkbox with deny and accept buttons. In
 * read-only mode a back-arrow app bar replaces those controls. User actions leave the screen
 * through onEvent, navigationEvent or the LINE login view model. Three LaunchedEffect blocks feed
 * the scroll position, the screen's UI events and the LINE login events into collector objects.
 * Those collectors share the error and loading MutableState holders with the dialogs drawn at the
 * end, and LINE login activity results return through a launcher to the same view model.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garderia.userui.privacynotice

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.garderia.analytic.provide.LocalAnalyticsHelper
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerHtmlText
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.component.transparentpage.LoadingDialog
import com.garderia.designsystem.dialog.NormalErrorDialog
import com.garderia.designsystem.icon.AgriFarmerIcon
import com.garderia.designsystem.icon.Icon
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.testTagAsResourceId
import com.garderia.userdomain.model.PDPAType
import com.garderia.userui.privacynotice.lineviewmodel.LineLoginUiEvent
import com.garderia.userui.privacynotice.lineviewmodel.LineLoginViewModel
import com.garderia.userui.privacynotice.navigation.PrivacyNoticeNavigationEvent
import kotlinx.coroutines.flow.Flow
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton
import unnamed.AgriFarmerTopAppBarNavigation

/**
 * The state drives everything shown, while pdpaType decides read-only mode and which path the
 * accept and deny buttons take. lineLoginViewModel defaults to the Hilt-provided instance, so a
 * caller may pass its own.
 */
@Composable
fun PrivacyNoticeScreen(
    state: PrivacyNoticeState,
    onEvent: (PrivacyNoticeEvent) -> Unit,
    uiEvent: Flow<PrivacyNoticeUiEvent>,
    lineLoginUiEvent: Flow<LineLoginUiEvent>,
    lineLoginViewModel: LineLoginViewModel = hiltViewModel(),
    pdpaType: PDPAType,
    navigationEvent: (PrivacyNoticeNavigationEvent) -> Unit,
) {
    val color = LocalAgriFarmerColor.current
    val style = LocalAgriFarmerTextStyle.current
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    // Kept as MutableState holders, not only as delegated values, so the very same holders can be
    // handed to the collectors below while the dialogs at the end read them through the delegates.
    val normalErrorDialogState = remember { mutableStateOf(false) }
    var showNormalErrorDialog by normalErrorDialogState
    val loadingDialogState = remember { mutableStateOf(false) }
    // Only read here: nothing in this composable sets it, and only the LINE login collector is
    // given its holder.
    val showLoadingDialog by loadingDialogState
    val helper = LocalAnalyticsHelper.current

    // Registering through rememberLauncherForActivityResult keeps the registration across
    // recomposition. Every result, including a cancelled one, has its result code and intent data
    // passed to processLoginIntent.
    val startForResultLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            lineLoginViewModel.processLoginIntent(result.resultCode, result.data)
        }
    // Keyed on scrollState, so collection restarts only if a new scroll state is created.
    // snapshotFlow emits the pixel offset each time it changes.
    LaunchedEffect(scrollState) {
        // Reports each time the body text is scrolled to its end.
        snapshotFlow { scrollState.value }.collect(ScrollEndCollector<Int>(scrollState, onEvent))
    }
    LaunchedEffect(key1 = uiEvent) {
        // Keyed on the flow instance, so passing a different flow cancels the old collection and
        // starts a new one. The collector is given navigationEvent and the error-dialog holder as
        // its only ways to act on this screen.
        uiEvent.collect(UiEventCollector<Unit>(navigationEvent, normalErrorDialogState))
    }
    // The LINE login intent is launched through startForResultLauncher, whose result goes back to
    // the view model.
    LaunchedEffect(key1 = lineLoginUiEvent) {
        // Unlike the UI-event collector, this one also gets the loading-dialog holder and the
        // launcher, besides navigationEvent and the error holder.
        lineLoginUiEvent.collect(
            LineLoginEventCollector<Unit>(
                navigationEvent,
                startForResultLauncher,
                normalErrorDialogState,
                loadingDialogState,
            )
        )
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color.green25),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // The same check, negated, gates the consent controls further down, so for a given
            // state and pdpaType either the app bar or the controls appear, never both.
            if (state.checkReadOnlyMode(pdpaType)) {
                // remember keyed on navigationEvent avoids a new lambda on every recomposition,
                // yet still picks up a replaced callback.
                AgriFarmerTopAppBarNavigation(
                    title = stringResource(id = R.string.privacy_notice_topic),
                    navigationIcon = Icon.ImageVectorIcon(AgriFarmerIcon.arrowBack),
                    navigationIconContentDescription = "navigation icon top app bar",
                    onNavigationClick = remember(navigationEvent) { { navigationEvent(PrivacyNoticeNavigationEvent.OnNavigateUp) } },
                    colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                        containerColor = Color.Transparent
                    )
                )
            }

            Column(Modifier.padding(horizontal = 24.dp)) {
                // A null title becomes an empty string rather than removing the element, so the 16
                // dp vertical padding still takes space.
                AgriFarmerHtmlText(
                    htmlText = state.title?.asString(context) ?: "",
                    color = color.green400,
                    style = style.headerH5Bold,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                )
            }
            // weight(1f) gives this column all the height left after the title and the bottom
            // controls. Only the body text scrolls, and the checkbox and buttons stay at the
            // bottom. scrollState here is the one watched by the scroll-end effect.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 24.dp)
                    .verticalScroll(scrollState)
            ) {
                AgriFarmerHtmlText(
                    htmlText = state.content?.asString(context) ?: "",
                    color = color.positive00,
                    style = style.bodyB4Regular,
                    textAlign = TextAlign.Start
                )
            }

            if (state.checkReadOnlyMode(pdpaType).not()) {
                Column(
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        Modifier
                            .padding(24.dp)
                            .clickable(onClick = remember(state, onEvent) {
                                {
                                    onEvent(
                                        PrivacyNoticeEvent.CheckBoxAccept(
                                            isCheck = state.isCheckAcceptAll
                                        )
                                    )
                                }
                            }),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Box(
                            Modifier
                                .border(
                                    width = 1.dp,
                                    color = color.outlineGray,
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .background(
                                    color = color.white, shape = RoundedCornerShape(8.dp)
                                )
                                .fillMaxWidth()
                                .padding(16.dp),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The icon follows isCheckAcceptAll. contentDescription is null
                                // because the label text beside it carries the meaning.
                                Image(
                                    painter =
                                        painterResource(
                                            id =
                                                if (state.isCheckAcceptAll) {
                                                    com.garderia.core_design_system.R.drawable.ic_checkbox_selected
                                                } else {
                                                    com.garderia.core_design_system.R.drawable.ic_checkbox_un_select
                                                }
                                        ),
                                    contentDescription = null
                                )
                                Spacer(modifier = Modifier.padding(horizontal = 8.dp))
                                AgriFarmerText(
                                    text = stringResource(id = R.string.privacy_notice_checkbox_accept),
                                    style = style.displayD7SemiBold,
                                    color = color.base700
                                )
                            }
                        }
                    }

                    // A fully transparent surface color, so only the white rounded Box below shows
                    // against the green background.
                    Surface(
                        color = Color.White.copy(alpha = 0f)
                    ) {
                        // shadow comes before clip in the modifier chain, so the elevation shadow
                        // is drawn around the rounded top corners instead of being clipped away.
                        // Using the same shape for both keeps them aligned.
                        Box(
                            modifier = Modifier
                                .shadow(
                                    elevation = 3.dp,
                                    shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                                )
                                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                                .background(color = color.white),
                            contentAlignment = Alignment.Center
                        ) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                AgriFarmerOutlineButton(
                                    modifier = Modifier
                                        .testTagAsResourceId("btn_consent_reject")
                                        .weight(1f),
                                    text = stringResource(id = R.string.button_privacy_notice_deny),
                                    onClick = remember(pdpaType, helper, navigationEvent) {
                                        {
                                            // Declining logs the login analytic with "N" only for
                                            // LINE and phone logins. Every other type navigates up
                                            // without logging.
                                            when (pdpaType) {
                                                PDPAType.LINE_LOGIN -> {
                                                    helper.logLoginEvent("line", "N")
                                                }

                                                PDPAType.PHONE_LOGIN -> {
                                                    helper.logLoginEvent("phone_number", "N")
                                                }

                                                else -> {}
                                            }
                                            navigationEvent(PrivacyNoticeNavigationEvent.OnNavigateUp)
                                        }
                                    },
                                    style = AgriFarmOutlineButtonStyle.Black,
                                    typeStyle = AgriFarmOutlineButtonTypeStyle.Modal
                                )
                                Spacer(modifier = Modifier.width(16.dp))
                                AgriFarmerMainButton(
                                    modifier =
                                        Modifier
                                            .testTagAsResourceId("btn_consent_confirm")
                                            .weight(1f)
                                            .fillMaxWidth(),
                                    text = stringResource(id = R.string.button_privacy_notice_accept),
                                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                                    isEnabled = state.enabledAcceptButton && state.isCheckAcceptAll,
                                    clickDebounceTime = 3000L,
                                    onClick = remember(onEvent, pdpaType, lineLoginViewModel, context, navigationEvent) {
                                        {
                                            // Sent for every type before the branch, so the flag
                                            // event is dispatched whichever path follows.
                                            onEvent(PrivacyNoticeEvent.FlagPDPALastedVersion)
                                            when (pdpaType) {
                                                PDPAType.LINE_LOGIN -> {
                                                    // This branch neither navigates nor sends another
                                                    // event itself. For this path, navigationEvent is
                                                    // reached only through the LINE login collector
                                                    // above.
                                                    lineLoginViewModel.performLogin(context)
                                                }

                                                PDPAType.PHONE_LOGIN -> {
                                                    navigationEvent(PrivacyNoticeNavigationEvent.OnNavigateToPhoneNumber)
                                                }

                                                PDPAType.GUEST -> {
                                                    onEvent(PrivacyNoticeEvent.OnNavigateToMainWithGuest)
                                                }

                                                else -> {
                                                    // Any PDPAType not listed falls back to the plain
                                                    // accept event.
                                                    onEvent(PrivacyNoticeEvent.OnAcceptClick)
                                                }
                                            }
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
    // Drawn after the Box rather than inside the layout, so the dialogs cover the whole screen.
    if (showLoadingDialog) {
        LoadingDialog()
    }
    if (showNormalErrorDialog) {
        // remember without keys is enough because the lambda writes through the delegate into the
        // same long-lived holder. Resetting the flag on close lets a later error show the dialog
        // again.
        NormalErrorDialog(onCloseDialog = remember { { showNormalErrorDialog = false } })
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewPrivacyNoticeScreenCheckedAccept() {
    AgriFarmTheme {
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewPrivacyNoticeScreenUnCheckAccept() {
    AgriFarmTheme {
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewPrivacyNoticeScreenReadOnly() {
    AgriFarmTheme {
    }
}
