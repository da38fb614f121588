/*
 * Shows the farm-pro sync screen and switches between two bodies based on whether the account is
 * already connected. FarmProSyncScreen collects FarmProSyncViewModel.uiState. It forwards every
 * user action to viewModel.onEvent and turns one-shot uiEvent values from the state into
 * FarmProSyncNavigation callbacks. The not-synced body takes a personal ID to validate. The synced
 * body lists contract companies, and tapping one sets a state flag that opens a bottom sheet of
 * that company's contracts. Dialogs for errors, loading, a missing farmer record and phone-number
 * choice are drawn on top whenever their flags in the state are set, so the view model alone
 * decides what is visible.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garderia.syncfarmproui.farmprosync

import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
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
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.analytic.logScreenView
import com.garderia.analytic.provide.LocalAnalyticsHelper
import com.garderia.core.R
import com.garderia.core_design_system.R as DesignSystemR
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.bottomsheet.AgriFarmStaticBottomSheet
import com.garderia.designsystem.component.card.AgriFarmerInfoCard
import com.garderia.designsystem.component.card.AgriFarmerUserImageAndNameCard
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.component.textfield.AgriFarmerTextField
import com.garderia.designsystem.component.transparentpage.LoadingDialog
import com.garderia.designsystem.dialog.NormalErrorDialog
import com.garderia.designsystem.dialog.SelectItemDialog
import com.garderia.designsystem.dialog.model.SelectItem
import com.garderia.designsystem.icon.AgriFarmerIcon
import com.garderia.designsystem.icon.Icon as AgriFarmerDesignIcon
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.tutorial.TutorialContentIcon
import com.garderia.designsystem.util.LaunchedEventEffect
import com.garderia.designsystem.util.testTagAsResourceId
import com.garderia.designsystem.util.toTextFieldValue
import com.garderia.syncfarmprodomain.model.FarmProSyncPhoneNumber
import com.garderia.syncfarmproui.farmprosync.component.NotFoundFarmerInfoDialog
import com.garderia.syncfarmproui.farmprosync.navigation.FarmProSyncNavigation
import com.garderia.userui.phoneotp.mapper.toSelectItem
import com.garderia.userui.sharedviewmodel.UserInfoSharedViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerTopAppBarNavigation

/**
 * Entry composable that joins the view model, the shared user info and the navigation callback.
 * Initial data loads only once shared user info exists. Navigation happens only through uiEvent
 * values in the state, not directly from child composables, except for the callbacks passed down
 * as navigationEvent. The select-contract tracker is handed both to the initial load and to the
 * synced body, so both report to the same tracker.
 */
@Composable
fun FarmProSyncScreen(
    viewModel: FarmProSyncViewModel = hiltViewModel(),
    userInfoSharedViewModel: UserInfoSharedViewModel,
    onNavigate: (FarmProSyncNavigation) -> Unit = {},
    screenTimeTrackerSelectContract: ScreenTimeTracker<Unit>,
    screenTimeTrackerViewContract: ScreenTimeTracker<Unit>
) {
    val context = LocalContext.current
    val userInfoShared = userInfoSharedViewModel.userInfo
    val uiState by viewModel.uiState.collectAsState()
    val analyticsHelper = LocalAnalyticsHelper.current
    // Holds the profile image to show, remembered once and then kept current by the effect below
    // rather than read straight from uiState.
    val imageUrl = remember { mutableStateOf(uiState.imageUrl) }
    // Remembering the method reference keyed on the view model keeps the lambda's identity stable
    // across recompositions, so children that take it as a parameter or a remember key are not
    // invalidated on every state change.
    val onEvent = remember(viewModel) { viewModel::onEvent }

    // Re-runs whenever the shared userInfo value changes. A null value is skipped, so
    // loadInitialData is called only after user info is available, and again for each new non-null
    // value.
    LaunchedEffect(key1 = userInfoShared) {
        if (userInfoSharedViewModel.userInfo != null) {
            viewModel.loadInitialData(
                userInfoSharedViewModel.userInfo,
                screenTimeTrackerSelectContract
            )
        }
    }

    // Keyed on the whole uiState, so it runs on every state emission. The explicit image URL wins,
    // and lineImageUrl is used only when imageUrl is null; for example, imageUrl = null and
    // lineImageUrl = "a" gives "a".
    LaunchedEffect(key1 = uiState) {
        imageUrl.value = if (uiState.imageUrl != null) {
            uiState.imageUrl
        } else {
            uiState.lineImageUrl
        }
    }

    // Navigation
    val onStateEventConsumed = remember(viewModel) { { _: FarmProSyncUiEvent -> viewModel.onStateEventConsumed() } }
    // Maps each one-shot UI event to the matching navigation action. The remember keys include
    // context and onNavigate so the lambda never keeps a stale context or callback.
    val onNavigation: (FarmProSyncUiEvent) -> Unit = remember(viewModel, context, onNavigate) {
        { event: FarmProSyncUiEvent ->
            when (event) {
                is FarmProSyncUiEvent.OnNavigateTofFarmProSyncOtpScreen -> onNavigate(FarmProSyncNavigation.OnNavigateToFarmProSyncOtpScreen(event.phoneMode))
                is FarmProSyncUiEvent.OnNavigateToContractInto -> onNavigate(FarmProSyncNavigation.OnNavigateToContractInto(event.contractId))
                is FarmProSyncUiEvent.OnNavigateUp -> onNavigate(FarmProSyncNavigation.OnNavigateUp)
                is FarmProSyncUiEvent.OnSaveDataSuccess -> {
                    // Glide's cache is cleared before navigating away after a save, so the next
                    // screen that loads the profile image does not show the old cached picture.
                    viewModel.clearGlideCache(context)
                    onNavigate(FarmProSyncNavigation.OnSaveDataSuccess(event.userInfo))
                }
            }
        }
    }
    // Watches uiState.uiEvent; each event is routed through onNavigation, and onStateEventConsumed
    // calls viewModel.onStateEventConsumed for it.
    LaunchedEventEffect(
        uiState.uiEvent, onStateEventConsumed, onNavigation
    )

    // Dialog
    if (uiState.visibleNormalErrorDialog) {
        // Dismissing the error dialog only flips the state flag back to false; the dialog
        // disappears when the next state omits it.
        val onCloseNormalErrorDialog = remember(onEvent) {
            { onEvent(FarmProSyncEvent.OnSetShowNormalErrorDialog(false)) }
        }
        NormalErrorDialog(
            modifier = Modifier,
            onCloseDialog = onCloseNormalErrorDialog
        )
    }

    // One loading overlay serves both the general loading flag and the company-list loading flag,
    // so it stays up until both are false.
    if (uiState.visibleLoading || uiState.visibleLoadingCompanyList) {
        LoadingDialog()
    }

    // The contract sheet is composed only while its flag is true. PaginationLazyColumnContract
    // requires contractsListByCompany to be filled by then.
    if (uiState.visibleContractListBottomSheet) {
        PaginationLazyColumnContract(
            state = uiState,
            event = onEvent,
            screenTimeTrackerSelectContract = screenTimeTrackerSelectContract,
            screenTimeTrackerViewContract = screenTimeTrackerViewContract
        )
    }

    // Shown when no farmer record matched; dismissal is reported to the view model, which owns the
    // flag.
    if (uiState.visibleNotFoundFarmerInfoDialog) {
        val onDismiss = remember(onEvent) {
            { onEvent(FarmProSyncEvent.OnDismissNotFoundFarmerInfoDialog) }
        }
        NotFoundFarmerInfoDialog(
            onDismissDialog = onDismiss
        )
    }

    // Lets the user pick which phone number receives the OTP. The options are rebuilt from
    // farmProSyncPhoneNumberList on every recomposition while the dialog is visible.
    if (uiState.visibleSelectPhoneNumberDialog) {
        val title = stringResource(id = R.string.farm_pro_sync_otp_title)
        val subTitle = stringResource(id = R.string.farm_pro_sync_otp_select_phone_number)
        val description = stringResource(id = R.string.farm_pro_sync_otp_number_description)
        val primaryButtonLabel = stringResource(id = R.string.farm_pro_sync_otp_button_send_otp)
        val iconResId = DesignSystemR.drawable.ic_select_phone_number
        // Each entry is converted with toSelectItem, so the item carried inside every SelectItem
        // is a FarmProSyncPhoneNumber; the cast in onSelect relies on that.
        val items = uiState.farmProSyncPhoneNumberList.map { it.toSelectItem() }
        val onSelect = remember(onEvent){
            { item: SelectItem<*> ->
                val selected = item.item as FarmProSyncPhoneNumber
                onEvent(FarmProSyncEvent.OnSelectPhoneNumber(selected))
            }
        }
        // Closing the dialog without choosing logs a "contract_not_sync" screen view before the
        // dismiss event goes to the view model.
        val onDismiss = remember(analyticsHelper, onEvent){
            {
                analyticsHelper.logScreenView("contract_not_sync")
                onEvent(FarmProSyncEvent.OnDismissSelectPhoneNumberDialog)
            }
        }

        SelectItemDialog(
            topic = title,
            title = subTitle,
            description = description,
            textButton = primaryButtonLabel,
            iconRes = iconResId,
            items = items,
            onSelectItem = onSelect,
            onDismissDialog = onDismiss
        )
    }

    // Body
    if (!uiState.isFarmProConnect) {
        // An account that is not yet connected gets the personal-ID form; a connected one gets the
        // contract company list.
        FarmProNotSyncScreenContent(
            state = uiState,
            event = onEvent,
            navigationEvent = onNavigate
        )
    } else {
        FarmProSyncedScreenContent(
            state = uiState,
            event = onEvent,
            navigationEvent = onNavigate,
            screenTimeTracker = screenTimeTrackerSelectContract
        )
    }
}

/**
 * Personal-ID form for accounts not yet linked. Typed text goes to the view model as
 * OnPersonalIdEnter, and the button asks it to validate. Any error comes back as
 * personalIdErrorText in the state and is drawn under the field.
 */
@Composable
fun FarmProNotSyncScreenContent(
    state: FarmProSyncState, event: (FarmProSyncEvent) -> Unit = {},
    navigationEvent: (FarmProSyncNavigation) -> Unit = {}
) {
    val context = LocalContext.current
    // Focus flag set by the text field and read by the label overlay, so both share one source of
    // truth for focus.
    val isFocused = remember {
        mutableStateOf(false)
    }
    // Local text-field value that keeps cursor and selection. Because it is keyed on
    // state.personalId, it is rebuilt whenever the view model stores a different ID, so
    // state-driven changes replace what is shown.
    val personalIdTextField = remember(key1 = state.personalId){mutableStateOf(state.personalId.toTextFieldValue())}
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        LocalAgriFarmerColor.current.green25,
                        LocalAgriFarmerColor.current.green50
                    )
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Back here goes straight to navigation, while the synced body routes back through a
        // view-model event.
        AgriFarmerTopAppBarNavigation(
            title = stringResource(id = R.string.sync_farm_pro_title),
            navigationIcon = AgriFarmerDesignIcon.ImageVectorIcon(AgriFarmerIcon.arrowBack),
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Color.Transparent),
            onNavigationClick = remember(navigationEvent){{ navigationEvent(FarmProSyncNavigation.OnNavigateUp) }},
            actionContent = {
                TutorialContentIcon(
                    onClick = remember(navigationEvent) { { navigationEvent(FarmProSyncNavigation.OnNavigateToTutorialFlow(4)) } }
                )
            }
        )
        // Gap between the transparent top bar and the white rounded panel below it.
        Spacer(Modifier.padding(top = 11.dp))

        // White panel with rounded top corners that sits on the green gradient; it holds the
        // scrollable form and the pinned button.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = LocalAgriFarmerColor.current.white,
                    shape = RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp,
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the scrolling form only the height the button leaves free, so the
            // button stays at the bottom and the form scrolls above it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
                    .padding(start = 16.dp, end = 16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // imageUrl falls back to lineImageUrl, then to an empty string when the state
                    // has neither, so the card always receives a non-null URL.
                    AgriFarmerUserImageAndNameCard(
                        modifier = Modifier
                            .align(alignment = Alignment.Center)
                            .padding(horizontal = 16.dp),
                        name = state.displayName().asString(context),
                        imageUrl = state.imageUrl ?: state.lineImageUrl ?: "",
                        isClickable = false
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                // One-dp spacer filled with outlineGray that serves as a divider line between the
                // profile card and the form.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .padding(horizontal = 8.dp)
                        .background(color = LocalAgriFarmerColor.current.outlineGray)
                )
                Spacer(modifier = Modifier.height(20.dp))
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    AgriFarmerText(
                        text = stringResource(R.string.profile_title_personal_id),
                        color = LocalAgriFarmerColor.current.textNormal700,
                        style = LocalAgriFarmerTextStyle.current.titleT2SemiBold
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // maxLength comes from state.maskedLength(), so the field's limit follows
                    // whatever length the state allows for the masked ID.
                    AgriFarmerTextField(
                        modifier = Modifier.testTagAsResourceId("field_profile_profile_idcard"),
                        label = stringResource(R.string.profile_personal_id),
                        placeholder = stringResource(R.string.placeholder_profile_personal_id),
                        maxLength = state.maskedLength(),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number, imeAction = ImeAction.Done
                        ),
                        value = personalIdTextField.value,
                        onValueChange = remember(personalIdTextField, state, event){
                            { text:TextFieldValue ->
                                personalIdTextField.value = text
                                // Only real text changes are sent. A cursor move or selection
                                // change yields the same text as state.personalId, so it updates
                                // the local value but sends no event; for example, moving the
                                // caret inside "123" sends nothing.
                                if(text.text != state.personalId)
                                    event(FarmProSyncEvent.OnPersonalIdEnter(text.text))
                            }
                        },
                        onFocusChange = {
                            isFocused.value = it.isFocused
                        },
                        errorText = state.personalIdErrorText?.asString(context),
                        isError = state.personalIdErrorText != null
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))
            }
            // Always enabled; whether the ID is acceptable is decided by the view model on
            // OnClickValidatePersonalId, not by the button.
            AgriFarmerMainButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
                text = stringResource(id = R.string.profile_button_validate_contract_info),
                typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                isEnabled = true,
                onClick = remember(event) { { event(FarmProSyncEvent.OnClickValidatePersonalId) } }
            )
        }
    }
}

/**
 * Body for connected accounts, with the profile card on top and a white section listing contract
 * companies beneath it. Back is sent as OnClickBack carrying the screen-time tracker, so the view
 * model can act on the tracker before leaving.
 */
@Composable
fun FarmProSyncedScreenContent(
    state: FarmProSyncState, event: (FarmProSyncEvent) -> Unit = {},
    navigationEvent: (FarmProSyncNavigation) -> Unit = {},
    screenTimeTracker: ScreenTimeTracker<Unit>
) {
    val context = LocalContext.current
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // Surface aligned to the bottom centre of the Box, with full width; it hosts the gradient
        // column.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .align(alignment = Alignment.BottomCenter),
        ) {
            Column(
                modifier = Modifier.fillMaxSize()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                LocalAgriFarmerColor.current.green25,
                                LocalAgriFarmerColor.current.green50
                            )
                        )
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AgriFarmerTopAppBarNavigation(
                    title = stringResource(id = R.string.sync_farm_pro_title),
                    navigationIcon = AgriFarmerDesignIcon.ImageVectorIcon(AgriFarmerIcon.arrowBack),
                    colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Color.Transparent),
                    onNavigationClick = remember(event, screenTimeTracker){ {
                            event(
                                FarmProSyncEvent.OnClickBack(screenTimeTracker)
                            )
                        }
                    },
                    actionContent = {
                        SyncedTopBarActions(navigationEvent)
                    }
                )

                // Scrollable region under the top bar; weight(1f) limits it to the height left
                // after the bar.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row() {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            AgriFarmerUserImageAndNameCard(
                                modifier = Modifier
                                    .align(alignment = Alignment.Center)
                                    .padding(horizontal = 16.dp),
                                name = state.displayName().asString(context),
                                imageUrl = state.imageUrl ?: "",
                                isClickable = false,
                            )
                        }
                    }
                    // Spacer that separates the profile card from the white contract section.
                    Spacer(modifier = Modifier.height(24.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = LocalAgriFarmerColor.current.white,
                                shape = RoundedCornerShape(
                                    topStart = 16.dp,
                                    topEnd = 16.dp,
                                    bottomStart = 0.dp,
                                    bottomEnd = 0.dp
                                )
                            )
                    ) {
                        // The white rounded row holds the contract section: the title plus either
                        // the empty state or the company cards.
                        ContractFarmerContent(state, event)
                    }
                    // White filler spacer placed after the contract row in the scrolling column.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .background(LocalAgriFarmerColor.current.white)
                    )
                }
            }
        }
    }
}

/**
 * Chooses between the empty placeholder and the company list, based only on whether companyList is
 * empty.
 */
@Composable
fun ContractFarmerContent(state: FarmProSyncState, event: (FarmProSyncEvent) -> Unit = {}) {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AgriFarmerText(
            modifier = Modifier.padding(start = 8.dp, end = 8.dp),
            text = stringResource(id = R.string.profile_title_contract_farmer_info),
            color = LocalAgriFarmerColor.current.textNormal700,
            style = LocalAgriFarmerTextStyle.current.titleT2SemiBold
        )
        Spacer(modifier = Modifier.height(16.dp))
        // An empty companyList shows the placeholder; any non-empty list, even a single entry,
        // shows the cards.
        if (state.companyList.isEmpty()) {
            EmptyContractFarmer()
        } else {
            ContractFarmerList(state, event)
        }
    }
}

@Composable
fun EmptyContractFarmer() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row() {
            // tint = Color.Unspecified keeps the drawable's own colours instead of tinting it with
            // the content colour.
            Icon(
                modifier = Modifier.size(150.dp),
                painter = painterResource(id = DesignSystemR.drawable.ic_empty),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row() {
            AgriFarmerText(
                text = stringResource(id = R.string.profile_title_empty_contract_farmer_info),
                color = LocalAgriFarmerColor.current.base400,
                style = LocalAgriFarmerTextStyle.current.bodyB3Medium
            )
        }
    }
}

/**
 * One card per company in companyList order, spaced 16 dp apart. Every card sends the company it
 * represents, so the view model knows whose contracts to show.
 */
@Composable
fun ContractFarmerList(state: FarmProSyncState, event: (FarmProSyncEvent) -> Unit = {}) {
    val list = state.companyList
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        list.forEach { company ->
            AgriFarmerInfoCard(
                title = company.companyName,
                onClick = remember(event, company){
                    { event(FarmProSyncEvent.OnShowContractListBottomSheet(company)) }
                }
            )
        }
    }
}

/**
 * Bottom sheet listing the contracts of the company whose name is the first key of
 * contractsListByCompany. Its height grows with the number of contracts up to a cap, and the
 * company name is the sheet's title.
 */
@Composable
fun PaginationLazyColumnContract(
    state: FarmProSyncState,
    event: (FarmProSyncEvent) -> Unit = {},
    screenTimeTrackerSelectContract: ScreenTimeTracker<Unit>,
    screenTimeTrackerViewContract: ScreenTimeTracker<Unit>
) {
    // Page counter for loading; it starts at 0 and drives the LaunchedEffect below.
    val page = remember { mutableIntStateOf(0) }
    val lazyListState = rememberLazyListState(0, 0)
    // Requires contractsListByCompany to be non-null and non-empty, with an entry for its first
    // key. Otherwise the !! operator or first() throws while the sheet is composed.
    val contractSize = state.contractsListByCompany!![state.contractsListByCompany.keys.first().toString()]!!.size
    val heightDp = 120.dp * contractSize
    val screenHeightDp = LocalConfiguration.current.screenHeightDp

    // Each contract is budgeted 120 dp, capped at 60% of screen height. With 3 contracts and an
    // 800 dp screen that is min(360, 480) = 360 dp; with 6 it is min(720, 480) = 480 dp.
    val heightWrapContent = minOf(heightDp, (screenHeightDp * 0.6).dp) //60%
    // The first key is used both as the sheet title and as the lookup key for the rows, so title
    // and rows always describe the same company.
    val keyName = state.contractsListByCompany.keys.first().toString()
    AgriFarmStaticBottomSheet(
        title = keyName,
        content = { _, _ ->
            LazyColumn(
                modifier = Modifier.height(heightWrapContent),
                state = lazyListState,
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {

                // The row count is the size of that company's list, measured once above; every row
                // is given the full list and its index.
                items(contractSize) { index ->
                    ContractListItem(
                        index = index,
                        list =  state.contractsListByCompany[keyName]!!,
                        onEvent = event,
                        screenTimeTrackerSelectContract = screenTimeTrackerSelectContract,
                        screenTimeTrackerViewContract = screenTimeTrackerViewContract
                    )
                }

                // The footer is always added as the last item after the rows.
                item {
                    ContractListFooter(state)
                }
            }
        },
        onClose = remember(event){ { event(FarmProSyncEvent.OnDismissContractListBottomSheet) } },
        horizontalAlignment = Alignment.CenterHorizontally
    )

    // Load the next contract page of the last company while more contracts remain
    LaunchedEffect(key1 = page.intValue){
        // Runs only when the page counter is above 1. The company to extend is the last key of
        // contractsListByCompany, and its companyList entry is found by matching companyName.
        if(page.intValue > 1 && state.contractsListByCompany!!.isNotEmpty() && state.contractsListByCompany != null){

            val keyCompanyName = state.contractsListByCompany.keys.last().toString()
            val filterCompanyErpId = state.companyList.filter { it.companyName == keyCompanyName }
            // Loads more only while the company reports more contracts than are shown. For
            // example, contractCount 25 with 10 rows loaded sends OnLoadContractList for that
            // page; 10 with 10 sends nothing. first() throws if no company matches the name.
            if(filterCompanyErpId.first().contractCount > contractSize){
                event(
                    FarmProSyncEvent.OnLoadContractList(
                        companyName = filterCompanyErpId.first().companyName,
                        companyId = filterCompanyErpId.first().companyId,
                        page = page.intValue
                    )
                )
            }
        }

    }

    // Started once for the sheet's lifetime. distinctUntilChanged plus the filter make it fire
    // once per move from scrolling to idle, and each scroll stop increments the local previousPage
    // counter and stores it as the page state.
    LaunchedEffect(Unit) {
        var previousPage = page.intValue
        snapshotFlow { lazyListState.isScrollInProgress }
            .distinctUntilChanged()
            .filter { isScrollInProgress ->
                !isScrollInProgress
            }
            .collect{
                page.intValue = ++previousPage
            }
    }

}

/**
 * Preview that draws only the theme wrapper, with no content inside.
 */
@Preview(showBackground = true)
@Composable
fun FarmProSyncScreenPreview() {
    AgriFarmTheme {
    }
}

/**
 * Previews the synced body with a state whose hasContract is false and a fresh ScreenTimeTracker;
 * the event and navigation handlers use their empty defaults.
 */
@Preview(showBackground = true)
@Composable
fun FarmProSyncedScreenContentPreview() {
    AgriFarmTheme() {
        FarmProSyncedScreenContent(
            state = FarmProSyncState(isContractFarmer = false),
            screenTimeTracker = ScreenTimeTracker(defaultInitialState = Unit)
        )
    }
}

/**
 * Preview that draws only the theme wrapper, with no content inside.
 */
@Preview(showBackground = true)
@Composable
fun FarmProNotSyncScreenContentPreview() {
    AgriFarmTheme {
    }
}

/**
 * Preview that draws only the theme wrapper, with no content inside.
 */
@Preview(showBackground = true)
@Composable
fun PersonalInfoContentWithContractFarmerPreview() {
    AgriFarmTheme {
    }
}
