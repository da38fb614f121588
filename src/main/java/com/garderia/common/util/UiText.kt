package com.garderia.common.util

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Text for the UI, given either as a raw string or as a string resource ID.
 */
sealed class UiText : Parcelable {
    /**
     * Raw string content.
     */
    @Parcelize
    data class DynamicString(val text: String) : UiText()

    /**
     * Localized string content, using a resource ID and optional format arguments.
     */
    @Parcelize
    data class StringResource(
        @StringRes val resId: Int,
        val formatArgs: @RawValue Array<Any> = emptyArray()
    ) : UiText() {
        /**
         * Arrays use identity equality, so data-class equality is overridden to compare format
         * arguments by content; two instances with the same ID and equal arguments are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StringResource) return false
            return resId == other.resId && formatArgs.contentEquals(other.formatArgs)
        }

        /**
         * Must agree with equals: combines the resource ID with the content hash of the arguments,
         * never the array identity.
         */
        override fun hashCode(): Int = resId * 31 + formatArgs.contentHashCode()

        /**
         * Prints argument contents instead of the array reference, e.g. "formatArgs=[3, abc]".
         */
        override fun toString(): String =
            "StringResource(resId=$resId, formatArgs=${formatArgs.contentToString()})"
    }

    /**
     * Resolves the content into a standard [String].
     *
     * @param context Optional [Context] required to resolve [StringResource].
     *                Without it a [StringResource] resolves to an empty string.
     * @return The resolved string content.
     */
    fun asString(context: Context? = null): String = when (this) {
        is DynamicString -> text
        is StringResource -> context?.getString(resId, *formatArgs) ?: ""
    }
}
