package com.garderia.common.util

import android.net.Uri

/**
 * Thin wrapper so callers encode URI components through one place.
 */
object UriUtils {
    fun encode(uri: String): String {
        // Percent-encodes reserved characters, including "/", so the result suits a single path
        // segment or query value.
        return Uri.encode(uri) // Handles URI encoding properly
    }
}
