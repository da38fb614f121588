/*
 * Login methods, each paired with its wire key string.
 */
package com.garderia.userdata.remote.dto.request

enum class LoginFlag(val key: String) {
    LINE("line"),
    PHONE_NUMBER("phoneNumber")
}
