/*
 * Models the two attachment kinds: a PDF with a url and an optional uri, or an image.
 */
package com.garderia.fileui.attachment

import android.net.Uri
import com.garderia.designsystem.image.ImageType

sealed class AttachmentItem {
    data class PDF(
        val url: String,
        val uri: Uri? = null,
    ) : AttachmentItem()

    data class Image(
        val image: ImageType,
    ) : AttachmentItem()
}
