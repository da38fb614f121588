/*
 * Reserves an empty JPEG file in the app's private images folder and returns a FileProvider
 * content Uri for it. The disk work runs on the injected IO dispatcher, and an IOException while
 * creating the file yields null.
 */
package com.garderia.common.usecase

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CreateImageUriUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    @Dispatcher(AgriFarmDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) : CreateImageUriUseCase {

    override suspend operator fun invoke(): Uri? =
        withContext(ioDispatcher) {
            // The timestamp only forms the prefix, as in Image_<millis>; createTempFile adds its
            // own random digits before .jpg, so two calls in the same millisecond still get
            // different files.
            val timeStamp: String = System.currentTimeMillis().toString()
            val imageFileName = "Image_$timeStamp"

            // Create directory if it doesn't exist
            val directory = File(context.filesDir, "images")
            // The mkdirs result is not checked; if the folder still cannot be made, createTempFile
            // throws and the method returns null.
            if (!directory.exists()) {
                directory.mkdirs()
            }

            // Create file with the provided name in the app's dedicated directory
            val imageFile = try {
                File.createTempFile(
                    imageFileName, /* prefix */
                    ".jpg", /* suffix */
                    directory /* directory */
                )
            } catch (e: IOException) {
                return@withContext null
            }
            // Return Uri using FileProvider
            FileProvider.getUriForFile(
                context,
                context.applicationContext.packageName + ".provider",
                imageFile
            )
        }
}
