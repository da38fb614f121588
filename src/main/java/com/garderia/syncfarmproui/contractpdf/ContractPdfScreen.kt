/*
 * Shows a contract PDF full screen, with a close icon and a download-or-share button, driven by a
 * view model. ContractPdfScreen collects the view model's state, starts the view model once with
 * the given URI, and turns one-shot UI events into navigation or a share chooser.
 * ContractPdfScreenContent only draws the state it is given and forwards clicks as
 * ContractPdfEvent values. The same screenTimeTracker travels with the close and dismiss events.
 * Loading and error dialogs are shown over the content based on flags in the state.
 */
package com.garderia.syncfarmproui.contractpdf

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.analytic.rememberScreenTimeTracker
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.transparentpage.LoadingDialog
import com.garderia.designsystem.dialog.NormalErrorDialog
import com.garderia.designsystem.util.LaunchedEventEffect
import com.garderia.fileui.attachment.PdfViewer
import com.garderia.syncfarmproui.contractpdf.navigation.ContractPdfNavigationEvent
import unnamed.AgriFarmMainButtonColorStyle
import unnamed.AgriFarmerMainButton

@Composable
fun ContractPdfScreen(
    uriContractPdf: String,
    viewModel: ContractPdfViewModel = hiltViewModel(),
    onNavigationEvent: (ContractPdfNavigationEvent) -> Unit = { },
    screenTimeTracker: ScreenTimeTracker<Unit>
) {
    // collectAsState recomposes the screen each time the view model emits a new state.
    val state by viewModel.uiState.collectAsState()
    val onEvent = viewModel::onEvent
    val context = LocalContext.current

    // Keyed on Unit, so it runs once when the screen enters composition. A different
    // uriContractPdf passed on a later recomposition is not sent to the view model.
    LaunchedEffect(key1 = Unit) {
        viewModel.initialize(uriContractPdf)
    }
    // After a UI event is handled, onStateEventConsumed tells the view model the event is done, so
    // that single event is not treated as new on the next state.
    LaunchedEventEffect(
        event = state.uiEvent,
        onConsumed = { viewModel.onStateEventConsumed() }
    ) { uiEvent ->
        when (uiEvent) {
            is ContractPdfUiEvent.OnNavigateUp -> {
                onNavigationEvent(ContractPdfNavigationEvent.OnNavigateUp)
            }
            is ContractPdfUiEvent.OpenSharedPDF -> {
                // The null title leaves the chooser's heading to the system. The user picks which
                // app receives the intent the view model built.
                context.startActivity(Intent.createChooser(uiEvent.intent, null))
            }
        }
    }
    // The dialogs below depend only on their own state flags, so the loading and error dialogs can
    // both show if both flags are true.
    ContractPdfScreenContent(state, onEvent, screenTimeTracker)
    if (state.isLoading) {
        LoadingDialog()
    }
    if (state.showNormalErrorDialog) {
        NormalErrorDialog(
            modifier = Modifier,
            onCloseDialog = {
                onEvent(
                    ContractPdfEvent.OnDismissNormalErrorDialog(screenTimeTracker)
                )
            },
        )
    }
}

@Composable
fun ContractPdfScreenContent(
    state: ContractPdfState,
    onEvent: (ContractPdfEvent) -> Unit = { },
    screenTimeTracker: ScreenTimeTracker<Unit>
) {
    val color = LocalAgriFarmerColor.current
    val dimensions = LocalSpacing.current

    Box(
        modifier = Modifier
            .background(color.graySurface)
            .fillMaxSize()
    ) {
        // While uriContractPdf is null, only the gray background is drawn. The preview shows this
        // case.
        state.uriContractPdf?.let {
            Box(modifier = Modifier.fillMaxSize()) {

                // The white column holds the header row, a spacer and the viewer. The button
                // column comes later in the same Box, so it is drawn above this column.
                Column(modifier = Modifier
                    .fillMaxSize()
                    .background(color.white)) {
                    Box(
                        modifier = Modifier
                            .padding(
                                horizontal = dimensions.spaceMedium,
                                vertical = dimensions.spaceSmall
                            )
                            .fillMaxWidth()
                    ) {
                        // The 32dp close icon is aligned to the end of the padded header row.
                        Image(
                            painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_close),
                            contentDescription = "icon close",
                            modifier = Modifier
                                .size(32.dp)
                                .align(Alignment.CenterEnd)
                                .clickable {
                                    onEvent(ContractPdfEvent.OnClickClose(screenTimeTracker))
                                },
                        )
                    }

                    Spacer(modifier = Modifier.height(dimensions.spaceSmall))

                    // Inside the Column, fillMaxSize takes only the height left after the header
                    // and spacer.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                    ) {
                        PdfViewer(uri = it)
                    }
                }
                // This column comes second in the outer Box and is aligned to the bottom, so it
                // overlaps the lower part of the PDF viewer rather than shrinking it.
                Column(
                    modifier = Modifier
                        .padding(16.dp)
                        .align(Alignment.BottomCenter)
                ) {
                    // Unlike close, the download click sends no screenTimeTracker with its event.
                    AgriFarmerMainButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(com.garderia.core.R.string.button_download_or_share),
                        style = AgriFarmMainButtonColorStyle.Green,
                        onClick = {
                            onEvent(ContractPdfEvent.OnClickDownloadPDF)
                        }
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun ContractPdfScreenContentPreview() {
    // With a null URI, the preview renders only the gray background.
    ContractPdfScreenContent(
        state = ContractPdfState(uriContractPdf = null),
        onEvent = { },
        screenTimeTracker = rememberScreenTimeTracker(initialState = Unit)
    )
}
