/*
 * Decides whether an image picked by URI is small enough to accept. invoke measures the file's
 * size in bytes through getFileSize and compares it with a fixed limit. For content URIs the size
 * is read from the resolver's size column; for other URIs it comes from the file at the URI's
 * path.
 */
package com.garderia.common.usecase

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.garderia.common.model.ImageValidationResult
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

class ValidateImageUseCaseImpl @Inject constructor(
    @ApplicationContext val context: Context
) : ValidateImageUseCase {
    companion object {
        /**
         * 10 * 1024 * 1024 = 10,485,760 bytes.
         */
        private const val MAX_FILE_SIZE_IN_BYTES = 10 * 1024 * 1024 // 10 MB
    }

    override operator fun invoke(
        fileUri: Uri
    ): ImageValidationResult {
        val fileSize = getFileSize(fileUri)
        return when {
            // The check is strictly greater, so a file of exactly 10,485,760 bytes is Valid. A
            // size that could not be read comes back as 0 and is Valid too.
            fileSize > MAX_FILE_SIZE_IN_BYTES -> ImageValidationResult.FileSizeExceeded
            else -> ImageValidationResult.Valid
        }
    }

    private fun getFileSize(fileUri: Uri): Long {
        return if (fileUri.scheme == "content") {
            context.contentResolver.query(
                fileUri,
                null,
                null,
                null,
                null
            )?.use { cursor ->
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                // A missing size column (index -1) or an empty cursor gives 0. A null cursor also
                // gives 0, through the elvis below.
                if (sizeIndex >= 0 && cursor.moveToFirst()) cursor.getLong(sizeIndex) else 0L
            } ?: 0L
        } else {
            getFileSizeForLocalFile(fileUri)
        }
    }

    private fun getFileSizeForLocalFile(uri: Uri): Long {
        // File.length returns 0 when nothing exists at the path.
        val path = uri.path ?: return 0L
        val file = File(path)
        return file.length()
    }
}
