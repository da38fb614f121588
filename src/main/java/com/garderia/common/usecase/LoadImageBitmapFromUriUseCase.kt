/*
 * Decodes the image at a content Uri into a Bitmap through the given ContentResolver, choosing the
 * decoder by API level.
 */
package com.garderia.common.usecase

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.IOException

class LoadImageBitmapFromUriUseCase(
    private val contentResolver: ContentResolver
) {
    operator fun invoke(uri: Uri): Bitmap? {
        try {
            // ImageDecoder is available from API 28 (P), so older devices use
            // MediaStore.Images.Media.getBitmap instead.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val source = ImageDecoder.createSource(contentResolver, uri)
                ImageDecoder.decodeBitmap(source)
            } else {
                MediaStore.Images.Media.getBitmap(contentResolver, uri)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }
}
