/*
 * Pairs an S3 file key and presigned URL with an optional document id and Metadata.
 */
package com.garderia.common.model

data class PictureAnswer(
    val s3FileKey: String? = null,
    val s3FilePreSignedUrl: String? = null,
    val userDocumentId: Int? = null,
    val metadata: Metadata? = null,
)
