/*
 * Stores an image given as a bitmap, a remote URL or a content Uri as a file under the app's
 * private files directory and returns that File. All of the work runs on the injected IO
 * dispatcher. Each branch builds the target path from filesDir plus outputPath. The Uri branch
 * also passes the source to deleteFileFromUri after copying, which removes the original.
 */
package com.garderia.filedomain.usecase

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.core.net.toFile
import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.filedomain.model.ImageFile
import com.bumptech.glide.Glide
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SaveImageToFileCacheImpl @Inject constructor(
    @param:ApplicationContext
    private val context: Context,
    @param:Dispatcher(AgriFarmDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher
) : SaveImageToFileCache {
    /**
     * outputPath is relative, so "images/a.png" becomes filesDir/images/a.png.
     */
    override suspend operator fun invoke(imageFile: ImageFile, outputPath: String) =
        withContext(ioDispatcher) {
            when (imageFile) {
                is ImageFile.BitmapImage -> {
                    val finalPath = context.filesDir.absolutePath + File.separator + outputPath
                    val file = File(finalPath)
                    // Missing folders are created first, because FileOutputStream cannot open a
                    // file in a directory that does not exist.
                    file.parentFile?.mkdirs()
                    val fos = FileOutputStream(file)
                    fos.use {
                        imageFile.bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                    }
                    file
                }

                is ImageFile.URL -> {
                    val finalPath = context.filesDir.absolutePath + File.separator + outputPath
                    // get() blocks this IO thread until Glide has the file, and throws if the
                    // download fails.
                    val sourceFile = Glide.with(context)
                        .downloadOnly()
                        .load(imageFile.url)
                        .submit()
                        .get()
                    // With overwrite set, any earlier file is replaced, and the copied file is
                    // returned.
                    sourceFile.copyTo(File(finalPath), true)
                }

                is ImageFile.Uri -> {
                    val finalPath = context.filesDir.absolutePath + File.separator + outputPath
                    // If the Uri already points at the target, nothing is copied or deleted;
                    // toFile then needs a file-scheme Uri.
                    if (finalPath == imageFile.uri.path) {
                        imageFile.uri.toFile()
                    } else {
                        val file = File(finalPath)
                        file.parentFile?.mkdirs()
                        val inputStream = context.contentResolver.openInputStream(imageFile.uri)
                        // A null stream skips the copy, but the deletion and the return below
                        // still run.
                        inputStream?.use { inputStream ->
                            FileOutputStream(file).use { outputStream ->
                                inputStream.copyTo(outputStream)
                            }
                        }
                        deleteFileFromUri(imageFile.uri, context)
                        file
                    }
                }
            }
        }

    /**
     * Returns true only when the ContentResolver reports at least one deleted row. Any exception
     * is logged and turned into false.
     */
    fun deleteFileFromUri(uri: Uri, context: Context): Boolean {
        return try {
            // Delete the file using ContentResolver
            val deleted = context.contentResolver.delete(uri, null, null) > 0
            if (deleted) {
                Log.d("deleteFileFromUri", "Successfully deleted file: $uri")
            } else {
                Log.d("deleteFileFromUri", "Failed to delete file: $uri or file not found")
            }
            deleted
        } catch (e: Exception) {
            Log.w("deleteFileFromUri", "Exception while deleting file: $uri", e)
            false
        }
    }
}
