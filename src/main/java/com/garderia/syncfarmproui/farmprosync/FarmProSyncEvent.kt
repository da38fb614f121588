/*
 * Sealed set of inputs for FarmPro sync, one subclass per action or load request. Data classes
 * carry a payload and objects carry none. Because the class is sealed, a when over
 * FarmProSyncEvent can cover every case without an else branch.
 */
package com.garderia.syncfarmproui.farmprosync

import com.garderia.analytic.ScreenTimeTracker
import com.garderia.syncfarmprodomain.model.FarmProSyncContractCompany
import com.garderia.syncfarmprodomain.model.FarmProSyncPhoneNumber

sealed class FarmProSyncEvent {
    data class OnPersonalIdEnter(val personalId: String): FarmProSyncEvent()
    data class OnClickBack(val screenTimeTracker: ScreenTimeTracker<Unit>): FarmProSyncEvent()
    object OnClickValidatePersonalId : FarmProSyncEvent()
    data class OnShowContractListBottomSheet(val companySync: FarmProSyncContractCompany) : FarmProSyncEvent()
    object OnDismissContractListBottomSheet : FarmProSyncEvent()
    object OnDismissNotFoundFarmerInfoDialog: FarmProSyncEvent()
    object OnDismissSelectPhoneNumberDialog: FarmProSyncEvent()
    object ShowToastSuccess: FarmProSyncEvent()
    /**
     * All three fields are nullable, so whatever handles this event must cope with a missing name,
     * id or page.
     */
    data class OnLoadContractList(val companyName: String?, val companyId: Int?, val page: Int?) : FarmProSyncEvent()
    /**
     * Carries a nullable contract id plus two separate screen time trackers, one for selecting and
     * one for viewing.
     */
    data class OnSelectedContractInto(val contractId: Int?,val screenTimeTrackerSelectContract: ScreenTimeTracker<Unit>,val screenTimeTrackerViewContract: ScreenTimeTracker<Unit>) : FarmProSyncEvent()
    data class OnSelectPhoneNumber(val farmProSyncPhoneNumber: FarmProSyncPhoneNumber): FarmProSyncEvent()
    data class OnSetShowNormalErrorDialog(val visible: Boolean): FarmProSyncEvent()
}
