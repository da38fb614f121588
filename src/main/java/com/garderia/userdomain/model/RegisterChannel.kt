/*
 * Lists the registration channels, each mapped to a lowercase string key.
 */
package com.garderia.userdomain.model

enum class RegisterChannel(val key: String) {
    PHONE_NUMBER_CHANNEL("phone-number"),
    LINE_CHANNEL("line")
}
