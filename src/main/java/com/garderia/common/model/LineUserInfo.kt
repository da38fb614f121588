/*
 * Holds a phone number, image URL and name, all defaulting to empty strings.
 */
package com.garderia.common.model

data class LineUserInfo(
    val phoneNumber: String = "",
    val imageUrl: String = "",
    val name: String = "",
)
