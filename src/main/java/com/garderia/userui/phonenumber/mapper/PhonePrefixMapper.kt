/*
 * Converts a phone prefix into a dropdown entry shown as flag prefix followed by country name.
 */
package com.garderia.userui.phonenumber.mapper

import com.garderia.designsystem.component.dropdown.DropDownItem
import com.garderia.masterdatadomain.model.PhonePrefix

fun PhonePrefix.toDropdownItem(
    countryFullName: String
): DropDownItem {
    return DropDownItem(
        id = id.toString(),
        value = countryId.toString(),
        textDisplay = "${phonePrefixWithFlag.orEmpty()} $countryFullName"
    )
}
