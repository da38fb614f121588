package com.garderia.filedomain.model

/**
 * One stored file, named by its storage key, whose presigned download link is wanted.
 */
data class ImageItem(
    val key: String
)
