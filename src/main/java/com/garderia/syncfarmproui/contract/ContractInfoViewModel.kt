/*
 * Loads and shows one contract's details. initialize fetches the contract info, turns each stored
 * document key into a pre-signed URL, wraps each URL as an image or PDF attachment, loads the
 * contract PDF, and then writes everything into ContractInfoState. onEvent handles the screen's
 * actions. Navigation and sharing are sent as one-shot uiEvent values, which the screen must clear
 * with onStateEventConsumed. All state changes go through setState copy calls.
 */
package com.garderia.syncfarmproui.contract

import androidx.lifecycle.viewModelScope
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.AnalyticsHelper
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.util.BaseViewModel
import com.garderia.designsystem.util.consumed
import com.garderia.designsystem.util.triggered
import com.garderia.filedomain.model.ImageItem
import com.garderia.filedomain.usecase.ImageUseCases
import com.garderia.filedomain.usecase.PDFType
import com.garderia.filedomain.usecase.SharedPDFUseCase
import com.garderia.fileui.attachment.Attachment
import com.garderia.fileui.attachment.AttachmentItem
import com.garderia.syncfarmprodomain.usecase.SyncFarmProUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ContractInfoViewModel @Inject constructor(
    private val syncFarmProUseCases: SyncFarmProUseCases,
    private val imageUseCases: ImageUseCases,
    private val sharedPDFUseCase: SharedPDFUseCase,
    private val analyticsHelper: AnalyticsHelper,
) : BaseViewModel<ContractInfoState>(ContractInfoState()) {

    fun initialize(contractId: String) {
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            // contractId must be a numeric string, because toInt() throws on any other text.
            syncFarmProUseCases.getContractInfoUseCase(contractId.toInt()).let { result ->
                if (!result.isSuccess) {
                    // On failure the loading flag is cleared and the error dialog is shown;
                    // return@launch leaves every other field unchanged.
                    setState { copy(isLoading = false, showNormalErrorDialog = true) }
                    return@launch
                }

                val contractInfo = result.getOrThrow()
                // A missing key gives an empty list. A key whose URL fetch fails gives "", and
                // createAttachmentList also turns that into an empty list.
                val bookBankAttachmentList = contractInfo.farmerToCompanyWithFarmerDocument?.farmerDocument?.bookBankKey?.let { bookBankKey ->
                    val imageUrl = fetchImageUrl(bookBankKey)
                    createAttachmentList(imageUrl, typePdf(bookBankKey))
                } ?: emptyList()

                val farmerPersonalCardAttachment = contractInfo.farmerToCompanyWithFarmerDocument?.farmerDocument?.personalCardSignedKey?.let { personal ->
                    val imageUrl = fetchImageUrl(personal)
                    createAttachmentList(imageUrl, typePdf(personal))
                } ?: emptyList()

                // Deed images from all land documents are gathered into one flat list. URLs are
                // fetched one at a time, in document order and then key order.
                val deedDocumentImage = mutableListOf<Attachment>()
                contractInfo.landDocuments.forEach { landDocument ->
                    landDocument.deedDocumentImageKeys?.forEach { deedDocumentKey ->
                        val imageUrl = fetchImageUrl(deedDocumentKey)
                        deedDocumentImage.addAll(createAttachmentList(imageUrl, typePdf(deedDocumentKey)))
                    }
                }

                val contractPdfKey = contractInfo.contract.pdfKey
                // With no pdfKey the URL is "", so contractFileList is empty, and typePdf(null) is
                // false.
                val contractPdfUrl = contractPdfKey?.let { key -> fetchImageUrl(key) } ?: ""
                val contractFileList = createAttachmentList(contractPdfUrl, typePdf(contractPdfKey))

                val resultLoadPDF = imageUseCases.loadPDF.invoke(contractPdfUrl)
                // If the load fails, pdfUriContract keeps its earlier value. The error is only
                // printed.
                if (resultLoadPDF.isSuccess) {
                    setState { copy(pdfUriContract = resultLoadPDF.getOrThrow()) }
                }
                resultLoadPDF.exceptionOrNull()?.printStackTrace()

                // All lists are written in one update, so the screen sees them together with
                // isLoading set to false.
                setState {
                    copy(
                        isLoading = false,
                        farmProSyncContractInfo = contractInfo,
                        idCardImg = farmerPersonalCardAttachment,
                        bookBankImg = bookBankAttachmentList,
                        landDocument = deedDocumentImage,
                        pdfFileContract = contractFileList,
                        pdfUrlContract = contractPdfUrl,
                        pdfKey = contractPdfKey,
                    )
                }
            }
        }
    }

    fun onEvent(contractInfoEvent: ContractInfoEvent) {
        when (contractInfoEvent) {
            is ContractInfoEvent.OnClickBack -> handleOnClickBack(contractInfoEvent.screenTimeTracker)
            is ContractInfoEvent.OnDismissNormalErrorDialog -> setState { copy(showNormalErrorDialog = false) }
            is ContractInfoEvent.OnOpenToContractPDF -> setState {
                // triggered wraps the navigation as a one-shot event. It stays set until
                // onStateEventConsumed replaces it.
                copy(uiEvent = triggered(ContractInfoUiEvent.OnNavigateToContractPDF(contractInfoEvent.pdfUrl)))
            }

            is ContractInfoEvent.OnClickDownloadPDF -> onClickDownload(contractInfoEvent.pdfKey)
        }

    }

    /**
     * Requests a single ImageItem and reads the pre_signed_url of the first result. Any failure
     * returns "", which callers treat as "no attachment".
     */
    private suspend fun fetchImageUrl(imageKey: String): String {
        val result = imageUseCases.fetchImageData.invoke(listOf(ImageItem(imageKey)))
        return if (result.isSuccess) {
            result.getOrThrow().first().pre_signed_url
        } else ""
    }

    private fun createAttachmentList(fileUrl: String, isTypePdf: Boolean = false): List<Attachment> {
        return if (fileUrl.isNotEmpty()) listOf(
            when {
                isTypePdf -> Attachment(
                    AttachmentItem.PDF(
                        url = fileUrl
                    )
                )

                else -> Attachment(
                    AttachmentItem.Image(
                        image = ImageType.ImageUrl(
                            url = fileUrl
                        )
                    )
                )
            }
        ) else listOf()
    }

    /**
     * Callers pass the storage key, not the fetched URL. "deed.pdf" gives true, "deed.PDF" gives
     * false because the match is case-sensitive, and null gives false.
     */
    private fun typePdf(fileUrl: String?): Boolean = fileUrl?.endsWith(".pdf") ?: false

    /**
     * Handle Event
     */

    private fun onClickDownload(key: String) {
        // The loading flag stays on while the share intent is built from the key. The intent is
        // then delivered as an OpenSharedPDF event in the same update that clears loading.
        viewModelScope.launch {
            setState { copy(isLoading = true) }
            val intent = sharedPDFUseCase(PDFType.Key(key))
            setState { copy(isLoading = false, uiEvent = triggered(ContractInfoUiEvent.OpenSharedPDF(intent))) }
        }
    }

    private fun handleOnClickBack(screenTimeTracker: ScreenTimeTracker<Unit>) {
        // The view_contract event is logged before navigating up, so the recorded time covers the
        // visit up to the back press.
        logViewContract(screenTimeTracker)
        setState { copy(uiEvent = triggered(ContractInfoUiEvent.OnNavigateUp)) }
    }

    private fun logViewContract(screenTimeTracker: ScreenTimeTracker<Unit>) {
        // The elapsed seconds are sent as a string in the time_on_task parameter.
        val timeSpendOnScreen = screenTimeTracker.getCurrentTimeSeconds()
        analyticsHelper.logEvent(
            AnalyticsEvent(
                type = "view_contract",
                extras = listOfNotNull(
                    AnalyticsEvent.Param("time_on_task", timeSpendOnScreen.toString()),
                )
            )
        )
    }

    /**
     * The screen calls this after handling uiEvent so the same event is not handled again.
     */
    fun onStateEventConsumed() {
        setState { copy(uiEvent = consumed()) }
    }
}
