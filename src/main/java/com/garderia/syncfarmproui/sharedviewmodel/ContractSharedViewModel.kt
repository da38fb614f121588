/*
 * Holds a selected contract id and a PDF string as Compose state, so composables that read them
 * recompose when either setter replaces a value.
 */
package com.garderia.syncfarmproui.sharedviewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class ContractSharedViewModel @Inject constructor(
) : ViewModel() {

    var contractIdSelected: String? by mutableStateOf(null)
        private set

    fun setContractIdSelected(contractId: Int?) {
        // A null id stays null, and 42 becomes "42".
        val temp = contractId?.toString() ?: null
        contractIdSelected = temp
    }

    /**
     * Starts as an empty string, not null.
     */
    var pdfContract: String? by mutableStateOf("")
        private set

    fun setUriContractPdf(urlPDF:String){
        pdfContract = urlPDF
    }
}
