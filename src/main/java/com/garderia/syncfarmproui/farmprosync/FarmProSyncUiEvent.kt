/*
 * Sealed set of outward results: navigate up, go to the OTP step with a PhoneMode, open a contract
 * by nullable id, or report a saved UserInfo.
 */
package com.garderia.syncfarmproui.farmprosync

import com.garderia.userdomain.model.UserInfo
import com.garderia.userui.sharedviewmodel.model.PhoneMode

sealed class FarmProSyncUiEvent {
    object OnNavigateUp: FarmProSyncUiEvent()
    data class OnNavigateTofFarmProSyncOtpScreen(val phoneMode: PhoneMode): FarmProSyncUiEvent()
    data class OnNavigateToContractInto(val contractId: Int?): FarmProSyncUiEvent()
    data class OnSaveDataSuccess(val userInfo: UserInfo): FarmProSyncUiEvent()
}
