/*
 * Wraps two remote APIs behind the ImageDataRepository interface and turns every call into a
 * Result. Image metadata is fetched, or storage is reserved, through ImageDataApi, and the replies
 * are mapped into domain models such as ImageDataItem and UploadPresignedUrl. Image bytes, read
 * from a file path or encoded from a Bitmap, are then sent to a given URL through UploadImageApi.
 * Each method runs its network and disk work on the injected dispatcher and catches exceptions, so
 * callers get a failed Result instead of a throw.
 */
package com.garderia.filedata.repository

import android.graphics.Bitmap
import android.net.Uri

import androidx.core.net.toFile

import com.garderia.filedata.mapper.toImageDataItem
import com.garderia.filedata.mapper.toImageDataRequest
import com.garderia.filedata.mapper.toImageReserveRequest
import com.garderia.filedata.mapper.toUploadPresignedUrl
import com.garderia.filedata.remote.ImageDataApi
import com.garderia.filedata.remote.UploadImageApi
import com.garderia.filedomain.model.Image
import com.garderia.filedomain.model.ImageDataItem
import com.garderia.filedomain.model.ImageReserve
import com.garderia.filedomain.model.UploadPresignedUrl
import com.garderia.filedomain.repository.ImageDataRepository

import java.io.ByteArrayOutputStream
import java.io.File

import kotlin.io.readBytes

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The ioDispatcher is used by every method through withContext, so callers may invoke these
 * suspend functions from the main thread.
 */
class ImageDataRepositoryImpl(
    private val api: ImageDataApi,
    private val uploadImageApi: UploadImageApi,
    private val ioDispatcher: CoroutineDispatcher,
) : ImageDataRepository {

    override suspend fun fetchImageData(
        image: Image
    ): Result<List<ImageDataItem>> {
        return try {
            withContext(ioDispatcher) {
                val response = api.fetchImageData(
                    data = image.toImageDataRequest(),
                )
                if (response.isSuccessful) {
                    // The non-null assertion on data means a successful response with a null body
                    // or null data throws a NullPointerException inside the try, which the catch
                    // turns into Result.failure.
                    Result.success(response.body()?.data!!.map { it.toImageDataItem() })
                } else {
                    // The failure message comes from the body, so it is null when the body or its
                    // message is absent.
                    Result.failure(Throwable(response.body()?.message))
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of reporting a normal failed
            // Result; every method repeats this check.
            if (e is CancellationException) throw e
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * Has the same flow as reserveImage and differs only in calling reserveImageStorageAnonymous.
     * Each ImageReserve is mapped to a request entry, and each entry in the reply maps to one
     * UploadPresignedUrl.
     */
    override suspend fun reserveImageAnonymous(
        image: List<ImageReserve>
    ): Result<List<UploadPresignedUrl>> {
        return try {
            withContext(ioDispatcher) {
                val request = image.map { it.toImageReserveRequest() }
                val response = api.reserveImageStorageAnonymous(
                    data = request,
                )
                if (response.isSuccessful) {
                    Result.success(response.body()?.data!!.map { it.toUploadPresignedUrl() })
                } else {
                    Result.failure(Throwable(response.body()?.message))
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            Result.failure(e)
        }
    }

    override suspend fun reserveImage(
        image: List<ImageReserve>
    ): Result<List<UploadPresignedUrl>> {
        return try {
            withContext(ioDispatcher) {
                val request = image.map { it.toImageReserveRequest() }
                val response = api.reserveImageStorage(
                    data = request,
                )
                if (response.isSuccessful) {
                    Result.success(response.body()?.data!!.map { it.toUploadPresignedUrl() })
                } else {
                    Result.failure(Throwable(response.body()?.message))
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            Result.failure(e)
        }
    }

    override suspend fun uploadImage(
        targetFile: String,
        url: String,
        contentType: String
    ): Result<Boolean> {
        return try {
            withContext(ioDispatcher) {
                // Going from the path through a file Uri and back gives a File. readBytes loads
                // the whole file into memory, and a missing or unreadable file throws, which the
                // catch turns into a failure.
                val file = Uri.fromFile(File(targetFile)).toFile()
                val byteArray = file.readBytes()

                // The body covers the full array, from offset 0 for byteArray.size bytes. If
                // contentType cannot be parsed, toMediaTypeOrNull gives null and the body is sent
                // with no media type.
                val requestFile: RequestBody = byteArray.toRequestBody(
                    contentType.toMediaTypeOrNull(), 0, byteArray.size
                )

                val response = uploadImageApi.uploadImage(
                    body = requestFile,
                    url = url
                )

                // As in the Bitmap overload, success is reported only for a successful HTTP status.
                if (response.isSuccessful) {
                    Result.success(true)
                } else {
                    Result.failure(Exception("Upload failed with status code: ${response.code()}"))
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * Encodes the bitmap in memory with bitmapToByteArray and then uploads it the same way as the
     * path-based overload, with the contentType string passed through unchanged.
     */
    override suspend fun uploadImage(
        bitmapFile: Bitmap,
        url: String,
        contentType: String
    ): Result<Boolean> {
        return try {
            withContext(ioDispatcher) {
                val byteArray = bitmapToByteArray(bitmapFile)

                val requestFile: RequestBody = byteArray.toRequestBody(
                    contentType.toMediaTypeOrNull(), 0, byteArray.size
                )

                val response = uploadImageApi.uploadImage(
                    body = requestFile,
                    url = url
                )

                if (response.isSuccessful) {
                    Result.success(true)
                } else {
                    Result.failure(Exception("Upload failed with status code: ${response.code()}"))
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            Result.failure(e)
        }
    }

    private fun bitmapToByteArray(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so Android ignores the quality value of 100 for this format.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }
}
