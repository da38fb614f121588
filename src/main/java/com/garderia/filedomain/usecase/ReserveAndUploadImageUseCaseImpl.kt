/*
 * Reserves upload slots for one or many images, then decodes each image from its Uri into a Bitmap
 * and hands it to the upload step with its presigned target. Both entry points run on the IO
 * dispatcher, fetch the user id first, build one reservation entry per image, and stop at the
 * first failed reservation or upload. Exceptions thrown inside, including decode failures, are
 * caught and returned as Result.failure instead of being thrown.
 */
package com.garderia.filedomain.usecase

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.common.usecase.GetUserIdUseCase
import com.garderia.filedomain.model.ImageReserve
import com.garderia.filedomain.model.UploadPresignedUrl
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ReserveAndUploadImageUseCaseImpl @Inject constructor(
    private val getUserIdUseCase: GetUserIdUseCase,
    private val reserveImage: ReserveImage,
    private val uploadImage: UploadImage,
    @Dispatcher(AgriFarmDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @ApplicationContext private val context: Context
): ReserveAndUploadImageUseCase {
    override suspend fun invoke(
        fileGroupName: String,
        imageUri: Uri
    ): Result<UploadPresignedUrl> = withContext(ioDispatcher){
        try {
            val userId = getUserIdUseCase()
            // The random UUID prefix keeps names distinct when a group name repeats; the group
            // name is joined directly to "image.jpeg", so group "crop" gives
            // "<uuid>_cropimage.jpeg".
            val imageDetails = ImageReserve(fileFullName = "${UUID.randomUUID()}_${fileGroupName}image.jpeg", contentType = "image/jpeg", userType = "farmer", userId = userId)

            val reserveResult = reserveImage(listOf(imageDetails))
            if (reserveResult.isFailure) {
                // A failed Result that carries no exception still becomes a failure, with a
                // generic message.
                return@withContext Result.failure(reserveResult.exceptionOrNull() ?: Exception("Unknown error during reservation"))
            }
            // Only the first reserved URL is used; an empty list counts as a failure.
            val presignedUrl = reserveResult.getOrNull()?.firstOrNull() ?: return@withContext Result.failure(Exception("No image reserved"))

            // Decode the image into a bitmap
            val bitmap = uriToBitmap(imageUri)

            // Upload the bitmap
            val uploadResult = uploadImage(bitmapFile = bitmap, presignedUrl)
            if (uploadResult.isFailure) {
                return@withContext Result.failure(uploadResult.exceptionOrNull() ?: Exception("Unknown error during upload"))
            }
            // Success returns the reservation target, not any value from the upload result.
            Result.success(presignedUrl)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun invokeBulk(fileGroupName: String, imageUris: List<Uri>): Result<List<Pair<Uri, UploadPresignedUrl>>> = withContext(ioDispatcher){
        try {
            val userId = getUserIdUseCase()

            // Create ImageReserve objects for all URIs
            val imageDetailsList = imageUris.map { uri ->
                ImageReserve(
                    fileFullName = "${UUID.randomUUID()}_${fileGroupName}image.jpeg",
                    contentType = "image/jpeg",
                    userType = "farmer",
                    userId = userId
                )
            }

            // Reserve all images in one call
            val reserveResult = reserveImage(imageDetailsList)
            if (reserveResult.isFailure) {
                return@withContext Result.failure(reserveResult.exceptionOrNull() ?: Exception("Unknown error during reservation"))
            }
            val presignedUrls = reserveResult.getOrNull() ?: return@withContext Result.failure(Exception("No images reserved"))

            // Pairing is by position, and zip stops at the shorter list, so Uris beyond the number
            // of returned URLs are never decoded, uploaded or returned.
            val results = presignedUrls.zip(imageUris).map { (presignedUrl, uri) ->
                // Convert each image URI to a bitmap
                val bitmap = uriToBitmap(uri)

                // Upload the image to the presigned URL
                val uploadResult = uploadImage(bitmapFile = bitmap, presignedUrl)
                // Uploads run one after another; returning from withContext inside map discards
                // the partial list, though earlier uploads have already completed.
                if (uploadResult.isFailure) {
                    // Fail early if any upload fails
                    return@withContext Result.failure(uploadResult.exceptionOrNull() ?: Exception("Unknown error during upload"))
                }
                Pair(uri, presignedUrl)
            }

            // Return the results if all uploads were successful
            Result.success(results)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Uses the MediaStore call below API 28 and ImageDecoder from API 28 on.
     */
    private fun uriToBitmap(imageUri: Uri): Bitmap {
        val bitmap = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // For Android 8.1 (API 27) and below
            @Suppress("DEPRECATION")
            var bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, imageUri)

            // Handle orientation
            if (imageUri.scheme == "file") {
                // Rotation is read only for file-scheme Uris, because ExifInterface is opened from
                // a filesystem path here; content Uris skip EXIF correction on this branch.
                val exif = ExifInterface(imageUri.path.toString())
                val orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
                )
                // For example, ORIENTATION_ROTATE_90 gives 90 degrees; any other value gives 0,
                // which still produces a new bitmap through createBitmap.
                bitmap = rotateBitmap(bitmap, exifToDegrees(orientation).toFloat())
            }
            bitmap
        } else {
            // For Android 9 (API 28) and above
            val source = ImageDecoder.createSource(context.contentResolver, imageUri)
            // The software allocator and the mutable flag produce a bitmap that is held in
            // ordinary memory and can be modified, rather than a hardware bitmap.
            ImageDecoder.decodeBitmap(source) { decoder, _, _ ->
                decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
                decoder.isMutableRequired = true
            }
        }

        // The elvis operator covers a null result from either decode path.
        return bitmap ?: throw IllegalArgumentException("Failed to open InputStream from URI")
    }
    // Utility method to rotate bitmap if needed
    private fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        // createBitmap sizes the output to the rotated bounds, so a 90 degree turn swaps width and
        // height; the final argument enables filtering.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    // Utility method to calculate the orientation degree from EXIF data
    private fun exifToDegrees(exifOrientation: Int): Int {
        // Only the three pure rotations are mapped; flipped or transposed orientations give 0, so
        // they are left uncorrected.
        return when (exifOrientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    }
}
