/*
 * Navigation events the FarmProSync screen sends out through its navigationEvent callback; each
 * subclass carries the data its destination needs.
 */
package com.garderia.syncfarmproui.farmprosync.navigation

import com.garderia.userdomain.model.UserInfo
import com.garderia.userui.sharedviewmodel.model.PhoneMode

sealed class FarmProSyncNavigation {
    data class OnNavigateToFarmProSyncOtpScreen(val phoneMode: PhoneMode): FarmProSyncNavigation()
    /**
     * A singleton object, because going back needs no data.
     */
    object OnNavigateUp : FarmProSyncNavigation()
    data class OnSaveDataSuccess(val userInfo: UserInfo) : FarmProSyncNavigation()
    data class OnNavigateToTutorialFlow(val id: Int) : FarmProSyncNavigation()
    data class OnNavigateToContractInto(val contractId: Int?) : FarmProSyncNavigation()
}
