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
    var showNormalErrorDialog by remember { mutableStateOf(false) }
    var showLoadingDialog by remember { mutableStateOf(false) }
    val helper = LocalAnalyticsHelper.current

    // The LINE result comes back through this launcher, so it must be registered before the
    // OnSuccess event below launches the intent. Result code and data go to the view model
    // unchanged, including when the user cancels.
    val startForResultLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            lineLoginViewModel.processLoginIntent(result.resultCode, result.data)
        }
    LaunchedEffect(scrollState) {
        // Runs on every scroll offset change and reports false as well as true, so the bottom flag
        // can turn off again when the user scrolls back up. The check is an exact sum: with offset
        // 600, viewport 400 and maxValue 1000 the flag is true, and at offset 599 it is false.
        snapshotFlow { scrollState.value }.collect { value ->
            val scrolledToBottom = value + scrollState.viewportSize == scrollState.maxValue
            onEvent(PrivacyNoticeEvent.OnScrolledToBottom(scrolledToBottom))
        }
    }
    // Each effect is keyed to its flow. Handing in a new flow instance cancels the old collector
    // and starts a new one.
    LaunchedEffect(key1 = uiEvent) {
        uiEvent.collect { event ->
            when (event) {
                is PrivacyNoticeUiEvent.HandleError -> {
                    showNormalErrorDialog = true
                }

                is PrivacyNoticeUiEvent.NavigateToFullProfile -> {
                    navigationEvent(
                        PrivacyNoticeNavigationEvent.OnNavigateToEnterFullProfile(
                            event.pdpaType,
                            false
                        )
                    )
                }

                is PrivacyNoticeUiEvent.NavigateToFullProfileLine -> {
                    navigationEvent(
                        PrivacyNoticeNavigationEvent.OnNavigateToEnterFullProfileLine(
                            type = event.pdpaType,
                            isBack = false
                        )
                    )
                }

                PrivacyNoticeUiEvent.NavigateBack -> {
                    navigationEvent(PrivacyNoticeNavigationEvent.OnNavigateUp)
                }

                is PrivacyNoticeUiEvent.Success -> {
                    navigationEvent(PrivacyNoticeNavigationEvent.OnSuccessLogin(event.pdpaType))
                }
            }
        }
    }
    LaunchedEffect(key1 = lineLoginUiEvent) {
        lineLoginUiEvent.collect { event ->
            when (event) {
                is LineLoginUiEvent.HandleError -> {
                    showNormalErrorDialog = true
                }

                // A finished LINE login always counts as a LINE_LOGIN success, whatever pdpaType
                // this screen was opened with.
                LineLoginUiEvent.IsProcessDone -> {
                    navigationEvent(PrivacyNoticeNavigationEvent.OnSuccessLogin(PDPAType.LINE_LOGIN))
                }

                // Agent and main force updates both lead to the same update screen.
                LineLoginUiEvent.OnAgentForceUpdate -> {
                    navigationEvent(PrivacyNoticeNavigationEvent.OnNavigateToForceUpdate)
                }

                LineLoginUiEvent.OnMainForceUpdate -> {
                    navigationEvent(PrivacyNoticeNavigationEvent.OnNavigateToForceUpdate)
                }

                is LineLoginUiEvent.OnSuccess -> {
                    val intent = event.intent
                    startForResultLauncher.launch(intent)
                }

                // Loading and Done switch one flag, so a Done with no Loading before it only hides
                // a dialog that was not showing.
                LineLoginUiEvent.Loading -> {
                    showLoadingDialog = true
                }

                LineLoginUiEvent.Done -> {
                    showLoadingDialog = false
                }
            }
        }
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
            // Read-only mode shows only the back bar and the text. The checkbox and the accept and
            // deny buttons are left out, so no consent can be given from this view.
            if (state.checkReadOnlyMode(pdpaType)) {
                AgriFarmerTopAppBarNavigation(
                    title = stringResource(id = R.string.privacy_notice_topic),
                    imageVectorNavigationIcon = Icon.ImageVectorIcon(AgriFarmerIcon.arrowBack),
                    navigationIconContentDescription = "navigation icon top app bar",
                    onNavigationClickEvent = remember(navigationEvent) { { navigationEvent(PrivacyNoticeNavigationEvent.OnNavigateUp) } },
                    colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                        containerColor = Color.Transparent
                    )
                )
            }

            Column(Modifier.padding(horizontal = 24.dp)) {
                // A null title or content is drawn as empty HTML text instead of hiding the block,
                // so the layout keeps its place.
                AgriFarmerHtmlText(
                    content = state.title?.asString(context) ?: "",
                    textColor = color.green400,
                    fontStyle = style.headerH5Bold,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                )
            }
            // The weight makes only the body text scroll, which keeps the title and the bottom
            // controls fixed in place. This same scrollState also drives the bottom-reached check
            // above.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 24.dp)
                    .verticalScroll(scrollState)
            ) {
                AgriFarmerHtmlText(
                    content = state.content?.asString(context) ?: "",
                    textColor = color.positive00,
                    fontStyle = style.bodyB4Regular,
                    textAlign = TextAlign.Start
                )
            }

            // This is the opposite of the top bar condition, so exactly one of the back bar and
            // the consent controls is shown.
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
                                    // Sends the checkbox value as it is shown now, not a flipped
                                    // one. The event handler decides the new value.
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
                                    fontStyle = style.displayD7SemiBold,
                                    textColor = color.base700
                                )
                            }
                        }
                    }

                    // The Surface is fully transparent. Only the rounded white box inside it and
                    // its shadow are visible.
                    Surface(
                        color = Color.White.copy(alpha = 0f)
                    ) {
                        // The shadow is drawn before the clip so that it stays outside the rounded
                        // top corners and is not cut off.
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
                                    buttonSize = AgriFarmOutlineButtonStyle.Black,
                                    outlineButtonType = AgriFarmOutlineButtonTypeStyle.Modal
                                )
                                Spacer(modifier = Modifier.width(16.dp))
                                AgriFarmerMainButton(
                                    modifier =
                                        Modifier
                                            .testTagAsResourceId("btn_consent_confirm")
                                            .weight(1f)
                                            .fillMaxWidth(),
                                    text = stringResource(id = R.string.button_privacy_notice_accept),
                                    buttonSize = AgriFarmMainButtonTypeStyle.Modal,
                                    enabled = state.enabledAcceptButton && state.isCheckAcceptAll,
                                    antiSpamMillis = 3000L,
                                    onClick = remember(onEvent, pdpaType, lineLoginViewModel, context, navigationEvent) {
                                        {
                                            // The version flag is sent before any branch runs, so
                                            // it goes out for every PDPA type, even when a LINE
                                            // login started after it later fails.
                                            onEvent(PrivacyNoticeEvent.FlagPDPALastedVersion)
                                            when (pdpaType) {
                                                PDPAType.LINE_LOGIN -> {
                                                    lineLoginViewModel.performLogin(context)
                                                }

                                                PDPAType.PHONE_LOGIN -> {
                                                    navigationEvent(PrivacyNoticeNavigationEvent.OnNavigateToPhoneNumber)
                                                }

                                                PDPAType.GUEST -> {
                                                    onEvent(PrivacyNoticeEvent.OnNavigateToMainWithGuest)
                                                }

                                                else -> {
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
    if (showLoadingDialog) {
        LoadingDialog()
    }
    if (showNormalErrorDialog) {
        // The dismiss lambda is remembered without keys. It only clears local state, so it never
        // needs to be rebuilt.
        NormalErrorDialog(onDismissRequest = remember { { showNormalErrorDialog = false } })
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
