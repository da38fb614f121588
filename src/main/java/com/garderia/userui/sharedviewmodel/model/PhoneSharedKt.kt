/*
 * Formats a stored number for display by stripping a leading country prefix, then left-padding to
 * the prefix's display length; the PhoneShared extension delegates with its own prefixed number.
 */
@file:JvmName("PhoneSharedKt")

package com.garderia.userui.sharedviewmodel.model

import com.garderia.masterdatadomain.model.PhonePrefix

fun PhoneShared.toDisplayPhoneNumber() =
    phoneNumberWithPrefix.toDisplayPhoneNumber(phonePrefix)

fun String.toDisplayPhoneNumber(phonePrefix: PhonePrefix? = null) : String {
    val prefix = phonePrefix?.phonePrefix.orEmpty()
    // Removes only a leading prefix, so the same digits inside the number stay.
    var phoneNumber = removePrefix(prefix)
    // With displayDigit 6 and padding number 0, "1234" becomes "001234"; longer numbers stay
    // unchanged.
    phonePrefix?.displayDigit?.let { digit ->
        if (phoneNumber.length < digit) {
            phoneNumber = phoneNumber.padStart(
                digit, phonePrefix.prefixPaddingNumber.toString()[0]
            )
        }
    }
    return phoneNumber
}
