/*
 * Draws the diagnosis home screen: two entry cards, a saved-history list showing its count against
 * a maximum, and a set of dialogs switched by flags in DiagnosisMainState. DiagnosisMainScreen
 * collects the view model's uiState and sends every user action back as a DiagnosisMainEvent
 * through model::onEvent. One-shot DiagnosisMainUiEvent values arriving through
 * LaunchedEventEffect are mapped to DiagnosisMainNavigationEvent calls on the caller's onNavigate.
 * DiagnosisMainScreenContent holds no state: it reads the state and emits events, so previews can
 * drive it with a default state. The view model owns dialog visibility; each dialog stays composed
 * while its flag is true and goes away only when state clears that flag.
 */
package com.garderia.diagnosisui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.material3.Icon
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.localAnalyticsHelper
import com.garderia.core.R
import com.garderia.core_design_system.R as DesignSystemR
import com.garderia.designsystem.localAgriFarmerColor
import com.garderia.designsystem.localAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.component.toast.AgriFarmerToast
import com.garderia.designsystem.component.transparentpage.LoadingDialog
import com.garderia.designsystem.dialog.NormalErrorDialog
import com.garderia.designsystem.dialog.RegisterDialog
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.navigation.agriFarmerBottomNavigationBarHeight
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.LaunchedEventEffect
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisHistory
import com.garderia.diagnosisui.main.component.AnonymousPreRegisterDialog
import com.garderia.diagnosisui.main.component.AuthenLimitDialog
import com.garderia.diagnosisui.main.component.DeleteDiagnosisHistoryDialog
import com.garderia.diagnosisui.main.component.DiagnosisCard
import com.garderia.diagnosisui.main.component.DiagnosisHistoryCard
import com.garderia.diagnosisui.main.component.SelectDiagnosisProductDialog
import com.garderia.diagnosisui.main.navigation.DiagnosisMainNavigationEvent
import com.garderia.diagnosisui.main.style.DiagnosisCardDefaults
import com.garderia.diagnosisui.main.style.DiagnosisHistoryCardDefaults
import com.garderia.diagnosisui.shared.model.DiseasesScanCheckingState
import com.garderia.masterdatadomain.model.Product
import com.garderia.userdomain.model.PDPAType
import unnamed.AgriFarmerTopAppBarNavigation

/**
 * Stateful entry point that gets its view model from Hilt by default. The caller's
 * screenTimeTracker goes into the events that start a scan, OnClickImageProcessing and
 * OnSelectDiagnosisProduct. The scan navigation event then takes its tracker from the UI event,
 * not from this parameter.
 */
@Composable
fun DiagnosisMainScreen(
    model: DiagnosisMainViewModel = hiltViewModel(),
    screenTimeTracker: ScreenTimeTracker<DiseasesScanCheckingState>,
    onNavigate: (DiagnosisMainNavigationEvent) -> Unit = {},
) {
    val state by model.uiState.collectAsState()
    // Remembering the method reference per model keeps it stable across recompositions. Every
    // remember block below keyed on onEvent therefore keeps its lambda until the view model
    // instance changes.
    val onEvent = remember(model) { model::onEvent }
    val analyticsHelper = localAnalyticsHelper.current

    // Each UI event is mapped one-to-one onto a navigation event for the caller, and
    // onStateConsumed reports back through model.onStateEventConsumed once an event has been
    // handled.
    com.garderia.designsystem.util.LaunchedEventEffect(
        event = state.uiEvent,
        onConsumed = { model.onStateEventConsumed() },
        action = { event ->
            when (event) {
                is DiagnosisMainUiEvent.OnNavigateToScanImage -> {
                    // Product and tracker are copied from the UI event itself, not read from the
                    // current screen state.
                    onNavigate(
                        DiagnosisMainNavigationEvent.OnNavigateToScanImage(
                            product = event.product,
                            screenTimeTracker = event.screenTimeTracker,
                        )
                    )
                }

                is DiagnosisMainUiEvent.OnNavigateToDiagnosisSummary -> {
                    onNavigate(
                        DiagnosisMainNavigationEvent.OnNavigateToDiagnosisSummary(
                            diseaseInsectDiagnosisInfo = event.diseaseInsectDiagnosisInfo
                        )
                    )
                }

                is DiagnosisMainUiEvent.OnNavigateToPrivacyNotice -> {
                    // The pdpaType tells the caller which privacy notice to open. It is the value
                    // chosen in the register dialog further down.
                    onNavigate(DiagnosisMainNavigationEvent.OnNavigateToPrivacyNotice(event.pdpaType))
                }
            }
        },
    )

    // The main content is always composed. Each dialog block after it is composed only while its
    // own flag in state is true.
    DiagnosisMainScreenContent(
        state = state,
        onEvent = onEvent,
        onNavigate = onNavigate,
        screenTimeTracker = screenTimeTracker,
    )

    // Product picker. It shows the current selection from state and sends the chosen product
    // together with the tracker.
    if (state.visibleSelectDiagnosisProductDialog) {
        val selectedProduct = state.selectedDiagnosisProduct
        val productList = state.diagnosisProductList

        // Keyed on screenTimeTracker as well as onEvent, so a new tracker instance produces a new
        // callback instead of one still holding the old tracker.
        val onSelectProduct = remember(onEvent, screenTimeTracker) {
            { product: Product -> onEvent(DiagnosisMainEvent.OnSelectDiagnosisProduct(product, screenTimeTracker)) }
        }
        val onDismiss = remember(onEvent) {
            { onEvent(DiagnosisMainEvent.OnDismissSelectDiagnosisProductDialog) }
        }

        SelectDiagnosisProductDialog(
            currentSelectedProduct = selectedProduct,
            productList = productList,
            onClickNext = onSelectProduct,
            onDismissDialog = onDismiss
        )
    }

    // Over-limit dialog. The analytics event is logged once each time this branch enters
    // composition, and the dialog shows the same maximumDiagnosisHistory value that the history
    // header uses.
    if (state.visibleLimitDiagnosisHistoryAuthenDialog) {
        LaunchedEffect(Unit) {
            analyticsHelper.logEvent(
                AnalyticsEvent(
                    type = "diseases_and_insects_save_over_limit",
                )
            )
        }
        val limitedHistory = state.maximumDiagnosisHistory

        AuthenLimitDialog(
            taskCount = limitedHistory,
            onDismissDialog = remember(onEvent) {
                { onEvent(DiagnosisMainEvent.OnDismissLimitDiagnosisHistoryAuthenDialog) }
            },
        )
    }

    // Guest variant of the limit dialog. Its register button first logs dialogue_register with
    // page_in set to diseases, then sends OnOpenRegisterDialog so the register dialog can take
    // over.
    if (state.visibleLimitDiagnosisHistoryGuestDialog) {
        val onRegister = remember(analyticsHelper, onEvent) {
            {
                analyticsHelper.logEvent(
                    AnalyticsEvent(
                        type = "dialogue_register",
                        extras = listOf(
                            AnalyticsEvent.Param("page_in", "diseases"),
                        )
                    )
                )
                onEvent(DiagnosisMainEvent.OnOpenRegisterDialog)
            }
        }
        val onDismiss = remember(onEvent) {
            { onEvent(DiagnosisMainEvent.OnDismissLimitDiagnosisHistoryGuestDialog) }
        }

        AnonymousPreRegisterDialog(
            onClickRegister = onRegister,
            onDismissDialog = onDismiss,
        )
    }

    // Both register options send OnNavigateToPrivacyNotice with a PDPAType, LINE_LOGIN or
    // PHONE_LOGIN. Actual navigation happens only through the UI event handled in
    // LaunchedEventEffect above, never directly from this dialog.
    if (state.visibleRegisterDialog) {
        val onDismiss = remember(onEvent) {
            { onEvent(DiagnosisMainEvent.OnDismissRegisterDialog) }
        }
        val onLineRegister = remember(onEvent) {
            { onEvent(DiagnosisMainEvent.OnNavigateToPrivacyNotice(PDPAType.LINE_LOGIN)) }
        }
        val onPhoneRegister = remember(onEvent) {
            { onEvent(DiagnosisMainEvent.OnNavigateToPrivacyNotice(PDPAType.PHONE_LOGIN)) }
        }
        RegisterDialog(
            modifier = Modifier,
            onCloseDialog = onDismiss,
            onClickLineBtn = onLineRegister,
            onClickPhoneBtn = onPhoneRegister
        )
    }

    // OnDeleteDiagnosisHistory carries no id. The only id sent for a deletion is item.id, passed
    // with OnOpenDeleteDiagnosisHistoryDialog when the list opens this dialog.
    if (state.visibleDeleteDialog) {
        val onDelete = remember(onEvent) {
            { onEvent(DiagnosisMainEvent.OnDeleteDiagnosisHistory) }
        }
        val onDismiss = remember(onEvent) {
            { onEvent(DiagnosisMainEvent.OnDismissDeleteDiagnosisHistoryDialog) }
        }

        DeleteDiagnosisHistoryDialog(
            onClickConfirm = onDelete,
            onDismissDialog = onDismiss
        )
    }

    // Message and icon are resolved inside the branch, so they are only looked up while the toast
    // is visible. With isDismissOnClick set, a tap also sends OnDismissSuccessDialog.
    if (state.visibleSuccessDialog) {
        val successDialogMessage = stringResource(R.string.toast_delete_success)
        val successDialogImage = ImageType.DrawableResourceIcon(DesignSystemR.drawable.ic_success_dialog)
        val onDismiss = remember(onEvent) {
            { onEvent(DiagnosisMainEvent.OnDismissSuccessDialog) }
        }

        AgriFarmerToast(
            message = successDialogMessage,
            image = successDialogImage,
            show = true,
            onToastSuccess = onDismiss,
        )
    }

    // The error dialog has a single positive button, and it is wired to the dismiss event.
    if (state.visibleErrorDialog) {
        val onDismiss = remember(onEvent) {
            { onEvent(DiagnosisMainEvent.OnDismissErrorDialog) }
        }
        NormalErrorDialog(
            onCloseDialog = onDismiss,
        )
    }

    // The loading overlay has no callbacks, so only a state change can remove it.
    if (state.visibleLoadingDialog) {
        LoadingDialog()
    }

}

/**
 * Builds the layout from state alone and reports clicks through onEvent. The default no-op onEvent
 * lets previews render it without a view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DiagnosisMainScreenContent(
    state: DiagnosisMainState,
    onEvent: (DiagnosisMainEvent) -> Unit = {},
    onNavigate: (DiagnosisMainNavigationEvent) -> Unit = {},
    screenTimeTracker: ScreenTimeTracker<DiseasesScanCheckingState>,
) {
    val color = localAgriFarmerColor.current
    val textStyle = localAgriFarmerTextStyle.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color.base),
    ) {
        // A transparent container color lets the outer column's color.base show behind the title.
        AgriFarmerTopAppBarNavigation(
            titleRes = R.string.diagnosis_title,
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = Color.Transparent
            ),
        ) {
        }

        // weight(1f) gives the scrolling body the height left below the app bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            // IntrinsicSize.Max makes the row as tall as its taller card. The fillMaxHeight
            // columns inside then stretch both cards to that height, so they line up even when
            // their titles wrap to different line counts.
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                ) {
                    // The click sends the tracker along with the event, which starts the scan flow
                    // through the view model.
                    DiagnosisCard(
                        title = stringResource(R.string.diagnosis_main_title_image_processing),
                        style = DiagnosisCardDefaults.ImageProcessing.diagnosisCardDefaultsStyle,
                        onClick = remember(onEvent, screenTimeTracker) {
                            { onEvent(DiagnosisMainEvent.OnClickImageProcessing(screenTimeTracker)) }
                        },
                    )
                }

                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                ) {
                    // isConstruction is set and onClick is empty, so this card is displayed but
                    // never sends an event.
                    DiagnosisCard(
                        disable = true,
                        title = stringResource(R.string.diagnosis_main_title_decision),
                        style = DiagnosisCardDefaults.Decision.diagnosisCardDefaultsStyle,
                        onClick = {},
                    )
                }
            }

            // RoundedCornerShape(16.dp, 16.dp) rounds only the top-start and top-end corners,
            // leaving the bottom square. The padding after background is inner spacing, so the
            // white sheet reaches the sides and the text is inset 16dp.
            Column(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxSize()
                    .background(
                        color = color.white,
                        shape = RoundedCornerShape(16.dp, 16.dp),
                    )
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 24.dp,
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column {
                        AgriFarmerText(
                            text = stringResource(R.string.diagnosis_main_title_history),
                            color = color.black,
                            style = textStyle.headerH5Bold,
                        )
                    }

                    Spacer(modifier = Modifier.width(8.dp))

                    Column {
                        // The format receives the saved count and the allowed maximum. For
                        // example, 3 saved records with a maximum of 10 pass 3 and 10 into
                        // diagnosis_main_detail_history.
                        AgriFarmerText(
                            text = stringResource(
                                R.string.diagnosis_main_detail_history,
                                state.diagnosisHistoryList.size,
                                state.maximumDiagnosisHistory,
                            ),
                            color = color.textNormal700,
                            style = textStyle.bodyB3Medium,
                        )
                    }
                }

                // An empty list shows the illustration instead of cards. The header above still
                // shows the count, which is 0 in that case.
                if (state.diagnosisHistoryList.isEmpty()) {
                    EmptyHistoryDiagnosis()
                } else {
                    // Tapping a card sends the whole DiagnosisHistory item. Deleting sends only
                    // its id, which opens the confirmation dialog instead of deleting at once.
                    HistoryDiagnosisList(
                        items = state.diagnosisHistoryList,
                        onClick = remember(onEvent) {
                            { item: DiagnosisHistory ->
                                onEvent(DiagnosisMainEvent.OnClickDiagnosisHistoryItem(item))
                            }
                        },
                        onDelete = remember(onEvent) {
                            { item: DiagnosisHistory ->
                                onEvent(DiagnosisMainEvent.OnOpenDeleteDiagnosisHistoryDialog(item.id))
                            }
                        },
                    )
                }
            }

            // Keeps the list clear of the bottom navigation bar
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = color.white)
                    .padding(bottom = agriFarmerBottomNavigationBarHeight),
            )

            // White filler that carries the sheet background down below the list.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(color = color.white),
            )
        }
    }
}


/**
 * Draws every record eagerly in a plain Column inside the outer scroll, not lazily. The card image
 * is the first entry of diseaseInsectCauseImageUrl, or null when that list is null or empty. The
 * card style is picked from diseaseInsectDiagnosisType.
 */
@Composable
fun HistoryDiagnosisList(
    items: List<DiagnosisHistory>,
    onClick: (DiagnosisHistory) -> Unit = {},
    onDelete: (DiagnosisHistory) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The remember calls inside forEach are positional, so they are keyed on item too. If the
        // list changes, a slot rebuilds its callbacks rather than keeping ones bound to the record
        // that used to sit there.
        items.forEach { item: DiagnosisHistory ->
            DiagnosisHistoryCard(
                title = item.diseaseInsectCauseName,
                dateInformation = item.toDateString(),
                imageUrl = item.diseaseInsectCauseImageUrl
                    ?.firstOrNull(),
                diagnosisType = item.toDiagnosisHistoryType(),
                diagnosisHistoryCardStyle = DiagnosisHistoryCardDefaults.fromDiseaseInsectDiagnosisType(
                    diseaseInsectDiagnosisType = item.diseaseInsectDiagnosisType,
                ).diagnosisHistoryCardStyle,
                onClick = remember(onClick, item) {
                    { onClick(item) }
                },
                onDeleteIconClick = remember(onDelete, item) {
                    { onDelete(item) }
                },
            )
        }
    }
}


/**
 * Placeholder for an empty history. The 160dp icon uses Color.Unspecified so the drawable keeps
 * its own colors, and a null contentDescription treats it as decorative.
 */
@Composable
fun EmptyHistoryDiagnosis() {
    val color = localAgriFarmerColor.current
    val textStyle = localAgriFarmerTextStyle.current

    Column(
        modifier = Modifier
            .padding(
                vertical = 24.dp,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The clip gives the illustration the same 16dp corner radius as the rest of the card
            // styling.
            val modifier = Modifier
                .size(160.dp)
                .clip(shape = RoundedCornerShape(16.dp))

            Icon(
                painter = painterResource(id = DesignSystemR.drawable.ic_empty),
                contentDescription = null,
                modifier = modifier,
                tint = Color.Unspecified,
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            AgriFarmerText(
                text = stringResource(R.string.diagnosis_main_title_empty_history),
                color = color.base400,
                style = textStyle.displayD6SemiBold

            )
        }
    }
}

/**
 * Light and dark previews of the content with a default DiagnosisMainState and a fresh
 * ScreenTimeTracker. Clicks do nothing because onEvent keeps its no-op default.
 */
@PreviewLightDark
@Composable
fun DiagnosisMainScreenPreview() {
    AgriFarmTheme {
        DiagnosisMainScreenContent(
            state = DiagnosisMainState(),
            screenTimeTracker = ScreenTimeTracker(DiseasesScanCheckingState()),
        )
    }
}

