/*
 * Renders the contract information page for one contract id. A Hilt-provided view model is
 * initialized with the id, and its UI state is collected. A stateless content composable then
 * draws a fixed header, the contract number, the crop area and three expandable cards for farmer
 * details, the contract PDF and attached documents. User actions go back to the view model as
 * ContractInfoEvent values. One-time effects come back as state.uiEvent and are dispatched to
 * navigation or an Android chooser. Loading and error dialogs are shown from independent flags in
 * the same state.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garderia.syncfarmproui.contract

import android.content.Intent
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.analytic.rememberScreenTimeTracker
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.card.AgriFarmerExpandableCard
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.component.transparentpage.LoadingDialog
import com.garderia.designsystem.dialog.NormalErrorDialog
import com.garderia.designsystem.icon.AgriFarmerIcon
import com.garderia.designsystem.icon.Icon
import com.garderia.designsystem.util.LaunchedEventEffect
import com.garderia.fileui.attachment.AgriFarmerAttachment
import com.garderia.fileui.attachment.Attachment
import com.garderia.syncfarmprodomain.model.Contract
import com.garderia.syncfarmprodomain.model.FarmProSyncContractInfo
import com.garderia.syncfarmprodomain.model.FarmerDocument
import com.garderia.syncfarmprodomain.model.FarmerToCompanyWithFarmerDocument
import com.garderia.syncfarmproui.contract.navigation.ContractInfoNavigationEvent
import unnamed.AgriFarmMainButtonColorStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton
import unnamed.AgriFarmerTopAppBarNavigation

@Composable
fun ContractInfoScreen(
    contractId: String,
    viewModel: ContractInfoViewModel = hiltViewModel(),
    onNavigationEvent: (ContractInfoNavigationEvent) -> Unit = {},
    screenTimeTracker: ScreenTimeTracker<Unit>,
) {
    // Collecting the StateFlow-like uiState makes every emission recompose this screen, and the
    // dialog flags and content below all read from this single snapshot.
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Keyed on viewModel, so children get the same function reference on every recomposition, and
    // it is rebuilt only if a different view model instance is supplied.
    val onEvent = remember(viewModel) { viewModel::onEvent }

    // Keyed on Unit, so initialize runs once each time this composable enters composition; a later
    // change to contractId alone will not call it again.
    LaunchedEffect(Unit) { viewModel.initialize(contractId) }

    // Handle one-time UI events (navigation, file opening)
    LaunchedEventEffect(
        event = state.uiEvent,
        onConsumed = { viewModel.onStateEventConsumed() },
    ) { uiEvent ->
        when (uiEvent) {
            is ContractInfoUiEvent.OnNavigateUp ->
                onNavigationEvent(ContractInfoNavigationEvent.OnNavigateUp)

            is ContractInfoUiEvent.OnNavigateToContractPDF ->
                onNavigationEvent(ContractInfoNavigationEvent.OnNavigateToContractPDF(uiEvent.pdfUrlKey, screenTimeTracker))

            is ContractInfoUiEvent.OpenSharedPDF ->
                context.startActivity(Intent.createChooser(uiEvent.intent, null))
        }
    }

    // The content receives only state and callbacks, with no view model, which is what lets the
    // preview below render it directly.
    ContractInfoScreenContent(
        state = state,
        onEvent = onEvent,
        screenTimeTracker = screenTimeTracker,
    )

    // The two dialog flags are checked independently, so the loading and error dialogs can both be
    // present in the same frame.
    if (state.isLoading) {
        LoadingDialog(text = stringResource(id = R.string.loading))
    }

    // Closing only sends OnDismissNormalErrorDialog; the dialog stays up until the state reports
    // showNormalErrorDialog as false.
    if (state.showNormalErrorDialog) {
        NormalErrorDialog(
            modifier = Modifier,
            onCloseDialog = { onEvent(ContractInfoEvent.OnDismissNormalErrorDialog) },
        )
    }
}

@Composable
fun ContractInfoScreenContent(
    state: ContractInfoState,
    onEvent: (ContractInfoEvent) -> Unit = {},
    screenTimeTracker : ScreenTimeTracker<Unit>
) {
    // The nested with blocks put the design-system color and text-style objects in scope as
    // receivers, which is where green50, headerH4Bold and the other bare style names resolve from.
    with(LocalAgriFarmerColor.current) {
        with(LocalAgriFarmerTextStyle.current) {
            Box(
                modifier = Modifier
                    .background(green50)
                    .fillMaxSize()
            ) {
                // The header sits outside the scrolling column, so it stays pinned while the body
                // below it scrolls.
                Column {
                    // Back is not navigated here; it is sent as OnClickBack with the screen-time
                    // tracker. In this file, navigation happens only when the view model later
                    // emits OnNavigateUp through uiEvent.
                    ContractInfoHeader(onClickBack = {
                        onEvent.invoke(ContractInfoEvent.OnClickBack(screenTimeTracker))
                    })
                    // The 16dp padding is applied before verticalScroll, so the inset stays around
                    // the scrolling area rather than scrolling with the content.
                    Column(
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                    ) {
                        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                            // Falls back to "-" when the info, its contract or the contract number
                            // is null; any missing link in the chain gives the dash.
                            AgriFarmerText(
                                text = state.farmProSyncContractInfo?.contract?.contractNo?: "-",
                                style = headerH4Bold
                            )
                            Row {
                                Image(
                                    painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_planting),
                                    contentDescription = "planting"
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                                // The crop area is a ready-made string shown as is, with no unit
                                // or formatting added here. The previews pass "10" and a value
                                // that already includes its unit.
                                AgriFarmerText(
                                    text = state.farmProSyncContractInfo?.sumFieldCropAreaSquareMeter?:"-",
                                    style = displayD7SemiBold
                                )
                            }
                            Spacer(modifier = Modifier.height(32.dp))
                            // The farmer-details card receives the nullable info directly and does
                            // its own null fallbacks.
                            ContractInfoItemScreen(state.farmProSyncContractInfo)
                            Spacer(modifier = Modifier.height(16.dp))
                            // Both callbacks read state at click time and expect pdfUrlContract
                            // and pdfKey to be non-null. Their buttons render only when
                            // pdfFileContract is non-empty, so the state must set those fields
                            // together.
                            ContractDownloadScreen(state.pdfFileContract, onClickViewInfo = {
                                onEvent.invoke(ContractInfoEvent.OnOpenToContractPDF(state.pdfUrlContract!!, screenTimeTracker))
                            }, onClickDownload = {
                                onEvent.invoke(ContractInfoEvent.OnClickDownloadPDF(state.pdfKey!!))
                            })
                            Spacer(modifier = Modifier.height(16.dp))
                            // Arguments follow the parameter order (id card, book bank, land). The
                            // card itself displays book bank first.
                            ContractDocumentScreen(state.idCardImg, state.bookBankImg, state.landDocument)
                        }
                    }
                }

            }
        }
    }
}

@Composable
fun ContractInfoItemScreen(
    farmProSyncContractInfo: FarmProSyncContractInfo?,
    isExpanded : Boolean = false
) {
    with(LocalAgriFarmerTextStyle.current) {
        // fullName is null only when the whole farmer record is missing, so the "-" fallback below
        // applies in that case alone. Otherwise the first and last names are joined with one
        // space.
        val fullName = farmProSyncContractInfo?.farmerToCompanyWithFarmerDocument?.let {
            "${it.localFirstname } ${it.localLastname}"
        }
        // isExpanded defaults to false, so each card of this kind is passed a collapsed state
        // unless a caller overrides it.
        AgriFarmerExpandableCard(
            title = {
                AgriFarmerText(
                    text = stringResource(R.string.user_contract_info_topic),
                    style = t4Heading
                )
            },
            startIcon = {},
            expanded = isExpanded,
            content = {
                Column{
                    // The label and value share a Row, and the trailing space appended to the
                    // label string separates them on the same line.
                    Row {
                        AgriFarmerText(
                            text = stringResource(R.string.user_contract_info_subtitle_cv) + " ",
                            style = bodyB2Bold
                        )
                        AgriFarmerText(
                            text = farmProSyncContractInfo?.farmerToCompanyWithFarmerDocument?.cvCode?:"-",
                            style = bodyB4Regular
                        )
                    }
                    Row {
                        AgriFarmerText(
                            text = stringResource(R.string.user_contract_info_subtitle_name) + " ",
                            style = bodyB2Bold
                        )
                        AgriFarmerText(
                            text = fullName?:"-",
                            style = bodyB4Regular
                        )
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                Column{
                    // Phone number and ID card use a Column instead, placing the label above its
                    // value.
                    AgriFarmerText(
                        text = stringResource(R.string.user_contract_info_subtitle_phone_number),
                        style = bodyB2Bold
                    )
                    AgriFarmerText(
                        text = farmProSyncContractInfo?.farmerToCompanyWithFarmerDocument?.phoneNumber?:"-",
                        style = bodyB4Regular
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                Column{
                    AgriFarmerText(
                        text = stringResource(R.string.user_contract_info_subtitle_id_card),
                        style = bodyB2Bold
                    )
                    // The ID number goes through two nullable links, farmer record and
                    // farmerDocument; a null at either step, or a null personalId, shows "-".
                    AgriFarmerText(
                        text = farmProSyncContractInfo?.farmerToCompanyWithFarmerDocument?.farmerDocument?.personalId?:"-",
                        style = bodyB4Regular
                    )
                }
            }
        )
    }
}

/**
 * Shows the contract PDF attachment list. The view and download buttons appear only when at least
 * one attachment exists.
 */
@Composable
fun ContractDownloadScreen(
    pdfFile : List<Attachment> = listOf(),
    onClickViewInfo : () -> Unit = {},
    onClickDownload : () -> Unit = {},
    isExpanded : Boolean = false
) {
    with(LocalAgriFarmerTextStyle.current) {
        AgriFarmerExpandableCard(
            title = {
                AgriFarmerText(
                    text = stringResource(R.string.user_contract_info_title_download_document),
                    style = t4Heading
                )
            },
            startIcon = {},
            expanded = isExpanded,
            content = {
                AgriFarmerAttachment(
                    title = stringResource(R.string.user_contract_info_subtitle_document_contract),
                    attachments = pdfFile
                )
                if (pdfFile.isNotEmpty()){
                    // Each button has weight 0.5f, so they split the width left over after the 8dp
                    // spacer evenly. For example, on a 300dp row each gets 146dp.
                    Row(horizontalArrangement = Arrangement.SpaceBetween) {
                        AgriFarmerMainButton(
                            modifier = Modifier.weight(0.5f),
                            text = stringResource(R.string.button_view_information),
                            style = AgriFarmMainButtonColorStyle.Green,
                            typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                            onClick = {
                                onClickViewInfo.invoke()
                            }
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // contentModifier fills the button and centers its content, so the icon
                        // and text stay centered within its half of the row.
                        AgriFarmerOutlineButton(
                            text = stringResource(R.string.button_download),
                            style = AgriFarmOutlineButtonStyle.Green,
                            typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                            contentModifier = Modifier.fillMaxWidth(),
                            contentHorizontalArrangement = Arrangement.Center,
                            iconLeft = Icon.DrawableResourceIcon(com.garderia.core_design_system.R.drawable.ic_download_document),
                            onClick = {
                                onClickDownload.invoke()
                            },
                            modifier = Modifier.weight(0.5f),
                        )
                    }
                }
            }
        )
    }
}

/**
 * Shows three attachment groups, each with its own attachment view model.
 */
@Composable
fun ContractDocumentScreen(
    idCardImg : List<Attachment> = listOf(),
    bookBankImg : List<Attachment> = listOf(),
    landDocument : List<Attachment> = listOf(),
    isExpanded : Boolean = false
) {
    with(LocalAgriFarmerTextStyle.current) {
        AgriFarmerExpandableCard(
            title = {
                AgriFarmerText(
                    text = stringResource(R.string.user_contract_info_title_attached_document),
                    style = t4Heading
                )
            },
            startIcon = {},
            expanded = isExpanded,
            content = {
                Column {
                    // Each group asks Hilt for its view model under a distinct key. Without
                    // distinct keys, the same view model type requested from the same owner would
                    // return one shared instance for all three lists.
                    AgriFarmerAttachment(
                        title = stringResource(R.string.user_contract_info_subtitle_book_bank),
                        attachments = bookBankImg,
                        model = hiltViewModel(key = "bookBankViewModel")
                    )
                    AgriFarmerAttachment(
                        title = stringResource(R.string.user_contract_info_subtitle_id_card),
                        attachments = idCardImg,
                        model = hiltViewModel(key = "idCardViewModel")
                    )
                    AgriFarmerAttachment(
                        title = stringResource(R.string.user_contract_info_subtitle_another_document),
                        attachments = landDocument,
                        model = hiltViewModel(key = "landDocumentViewModel")
                    )
                }
            }
        )
    }
}

/**
 * Wraps the shared top app bar in a full-width row whose height follows its content.
 */
@Composable
fun ContractInfoHeader(
    onClickBack : () -> Unit = {},
) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()) {
        // Transparent container colors let the green50 background from the screen content show
        // through the bar.
        AgriFarmerTopAppBarNavigation(
            titleRes = R.string.user_contract_info_topic,
            navigationIcon = Icon.ImageVectorIcon(AgriFarmerIcon.arrowBack),
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(Color.Transparent),
            navigationIconContentDescription = "navigation icon top app bar",
            onNavigationClick = {
                onClickBack.invoke()
            }
        )
    }
}

/**
 * Builds the screen content from a hand-made state, with no view model. The PDF and document lists
 * keep the state's own defaults.
 */
@Preview
@Composable
fun ContractInfoScreenPreview() {
    ContractInfoScreenContent(
        state = ContractInfoState(
            farmProSyncContractInfo = FarmProSyncContractInfo(
                contract = Contract(id = 1, contractNo = "cv00001"),
                farmerToCompanyWithFarmerDocument = FarmerToCompanyWithFarmerDocument(
                    localFirstname = "สมพร",
                    localLastname = "มีสีสัน",
                    phoneNumber = "0899999999",
                    cvCode = "cv00001",
                    farmerDocument = FarmerDocument(personalId = "122233339999")
                ),
                sumFieldCropAreaSquareMeter = "10"
            )
        ),
        onEvent = {},
        screenTimeTracker = rememberScreenTimeTracker()
    )
}

/**
 * Previews the farmer-details card alone, including a crop-area string that carries its own unit.
 */
@Preview
@Composable
fun ContractInfoItemScreenPreview() {
    ContractInfoItemScreen(
        farmProSyncContractInfo = FarmProSyncContractInfo(
            contract = Contract(
                id = 1,
                contractNo = "cv00001",
            ),
            farmerToCompanyWithFarmerDocument = FarmerToCompanyWithFarmerDocument(
                localFirstname = "สมพร",
                localLastname = "มีสีสัน",
                phoneNumber = "0899999999",
                cvCode = "cv00001",
                farmerDocument = FarmerDocument(
                    personalId = "122233339999"
                )
            ),
            sumFieldCropAreaSquareMeter = "12 ไร่"
        )
    )
}

@Preview
@Composable
fun ContractDownloadScreenPreview() {
    // With an empty list, only the attachment block renders and the view and download buttons stay
    // hidden.
    ContractDownloadScreen(emptyList())
}
