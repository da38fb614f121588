/*
 * Adapts a sync phone number so it can be shown in a selection dialog.
 */
package com.garderia.userui.phoneotp.mapper

import com.garderia.designsystem.dialog.model.SelectItem
import com.garderia.syncfarmprodomain.model.FarmProSyncPhoneNumber

/**
 * The key is the id, not the phone number, and the picked entry comes back as the whole object.
 */
fun com.garderia.syncfarmprodomain.model.FarmProSyncPhoneNumber.toSelectItem(): SelectItem<FarmProSyncPhoneNumber> =
    SelectItem(
        key = farmerToCompanyId.toString(),
        label = phoneNumber,
        item = this
    )
