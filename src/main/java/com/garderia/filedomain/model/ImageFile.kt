/*
 * Image source as exactly one of three: content Uri, in-memory Bitmap or URL string.
 */
package com.garderia.filedomain.model

import android.graphics.Bitmap

sealed class ImageFile {
    data class Uri(val uri: android.net.Uri) : ImageFile()
    data class BitmapImage(val bitmap: Bitmap) : ImageFile()
    data class URL(val url: String) : ImageFile()
}
