/*
 * Holds one consent item whose mutable isAccept flag defaults to true.
 */
package com.garderia.userdomain.model

import com.garderia.common.util.UiText

data class PdpaData(
    val id: String,
    val title: UiText,
    val description: String,
    var isAccept: Boolean = true
)
