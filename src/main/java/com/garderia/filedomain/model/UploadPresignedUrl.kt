/*
 * Groups a pre-signed URL with the file's full name and key.
 */
package com.garderia.filedomain.model

data class UploadPresignedUrl(
    val preSignedUrl: String,
    val fileFullName: String,
    val key: String
)
