/*
 * Supported languages as parcelable singletons keyed by their code.
 */
package com.garderia.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Language(val id: String): Parcelable {
    @Parcelize
    object English : Language("en")

    @Parcelize
    object Thai : Language("th")

    companion object {
        /**
         * Unknown codes such as "fr" default to Thai.
         */
        fun fromId(id: String) = when (id) {
            "th" -> Thai
            "en" -> English
            else -> Thai
        }
    }
}
