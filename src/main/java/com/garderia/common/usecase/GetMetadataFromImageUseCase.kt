/*
 * Turns the image behind a content Uri into a Metadata value holding GPS latitude and longitude
 * and a UTC ISO-8601 timestamp string. invoke parses the stream with metadata-extractor and
 * formats the EXIF original date through toISOString. Only when that yields null does it ask the
 * content resolver for row timestamps through mediaQuery.
 */
package com.garderia.common.usecase

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.garderia.common.model.Metadata
import com.drew.imaging.ImageMetadataReader
import com.drew.metadata.exif.ExifSubIFDDirectory
import com.drew.metadata.exif.GpsDirectory
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

class GetMetadataFromImageUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {
    operator fun invoke(filePath: Uri): Metadata {
        // use closes the stream once readMetadata returns, including when parsing throws.
        val metadata = context.contentResolver.openInputStream(filePath).use { inputStream ->
            ImageMetadataReader.readMetadata(inputStream)
        }
        // Prefer the EXIF capture date, fall back to the media store timestamps
        val datetime = metadata.getFirstDirectoryOfType(
            ExifSubIFDDirectory::class.java
        )?.getDateOriginal(TimeZone.getDefault())
            ?.toISOString() ?: mediaQuery(filePath)
        // updatedDate always equals createdDate, so both hold the same EXIF or media store time.
        return Metadata(
            latitude = metadata.getFirstDirectoryOfType(GpsDirectory::class.java)?.geoLocation?.latitude,
            longitude = metadata.getFirstDirectoryOfType(GpsDirectory::class.java)?.geoLocation?.longitude,
            createdDate = datetime,
            updatedDate = datetime
        )
    }

    private fun Date.toISOString(): String? {
        return try {
            // The 'Z' is only a literal, so setting timeZone to UTC is what makes it accurate. The
            // US number format keeps the digits ASCII whatever the device locale.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
                timeZone = TimeZone.getTimeZone("UTC")
                numberFormat = NumberFormat.getInstance(Locale.US)
            }.format(this)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun mediaQuery(filePath: Uri): String? {
        try {
            // The result is null for a null cursor, no first row, columns that are all absent,
            // null or zero, or an IllegalArgumentException from the query.
            val queryResult = context.contentResolver.query(filePath, null, null, null, null)
                ?: return null
            queryResult.use {
                if (it.moveToFirst()) {
                    // Columns are tried in this order, so last_modified wins over DATE_TAKEN when
                    // both hold nonzero values.
                    for (columnName in listOf(
                        "last_modified",
                        MediaStore.Images.Media.DATE_TAKEN
                    )) {
                        val columnIndex = it.getColumnIndex(columnName)
                        if (columnIndex >= 0 && !it.isNull(columnIndex)) {
                            val timestamp = it.getLong(columnIndex)
                            // Zero is treated as unset, and the loop moves on to the next column
                            // name.
                            if (timestamp != 0L) {
                                return Instant.ofEpochMilli(timestamp).atZone(ZoneOffset.UTC).format(
                                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                                )
                            }
                        }
                    }
                }
            }
        } catch (e: IllegalArgumentException) {
            return null
        }
        return null
    }
}
