/*
 * Downloads a PDF into the app cache and returns a file Uri for it. A string that the URL
 * constructor accepts is used directly. Any other string is treated as a key and resolved through
 * FetchImagePresignedUrl, and the first pre-signed URL it returns is downloaded. All of this runs
 * on the IO dispatcher.
 */
package com.garderia.filedomain.usecase

import android.content.Context
import android.net.Uri
import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.filedomain.model.ImageItem
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LoadPDFImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    @Dispatcher(AgriFarmDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val fetchImageData: FetchImagePresignedUrl
) : LoadPDF {
    override suspend fun invoke(urlKey: String): Result<Uri> = withContext(ioDispatcher){
        try {
            var url: URL? = null
            if (isUrlValid(urlKey)){
                url = URL(urlKey)
            }else{
                // If the lookup fails, its failure is returned as is.
                fetchImageData.invoke(
                    listOf(ImageItem(urlKey))
                ).onSuccess { list ->
                    url = URL(list.first().pre_signed_url)
                }.onFailure {
                    return@withContext Result.failure(it)
                }
            }

            val connection = url?.openConnection()
            connection?.connect()
            // Create an input stream
            val input = BufferedInputStream(url?.openStream(), 8192)
            input.use {

            // Create an output stream to save the file locally
            val file = File.createTempFile("downloaded_pdf", ".pdf", context.cacheDir)
            val output = FileOutputStream(file)
            output.use {

            val data = ByteArray(1024)
            var count: Int
            // Reads until read returns -1 and writes only count bytes, because a read can be
            // short; for example, a 2500-byte file arrives as 1024, 1024 and 452 bytes.
            while (input.read(data).also { count = it } != -1) {
                output.write(data, 0, count)
            }

            output.flush()
            output.close()
            input.close()
            }

            // This is the last expression of both use blocks and of the try, so it becomes the
            // value that invoke returns.
            Result.success(Uri.fromFile(file))
            }


        }catch (exception: Exception){
            // This is also reached when the lookup returns an empty list, because first() then
            // throws; any Exception ends up as a failed Result.
            exception.printStackTrace()
        Result.failure(exception)
    }
    }

    private fun isUrlValid(url: String) : Boolean{
        return try {
            URL(url)
            true
        }catch (exception: Exception){
            false
        }
    }
}
