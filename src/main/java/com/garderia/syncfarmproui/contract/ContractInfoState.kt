/*
 * Carries everything the contract info screen shows as one value: loading progress, the fetched
 * contract, dialog and toast flags, attachment lists, PDF references and one pending UI event.
 */
package com.garderia.syncfarmproui.contract

import android.net.Uri
import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.consumed
import com.garderia.fileui.attachment.Attachment
import com.garderia.syncfarmprodomain.model.FarmProSyncContractInfo

data class ContractInfoState (
    var isLoading : Boolean = false,
    val farmProSyncContractInfo: FarmProSyncContractInfo? = null,
    val visibleCancelDialog   : Boolean = false,
    val visibleCancelSuccessToast   : Boolean = false,
    val visibleDeleteDialog   : Boolean = false,
    val visibleDeleteSuccessToast   : Boolean = false,
    val showNormalErrorDialog : Boolean = false,
    val idCardImg: List<Attachment> = emptyList(),
    val bookBankImg: List<Attachment> = emptyList(),
    val landDocument: List<Attachment> = emptyList(),
    val pdfFileContract: List<Attachment> = emptyList(),
    val pdfUrlContract: String? = null,
    val pdfKey: String? = null,
    val pdfUriContract: Uri? = null,
    var uiEvent: StateEvent<ContractInfoUiEvent> = consumed(),
)
