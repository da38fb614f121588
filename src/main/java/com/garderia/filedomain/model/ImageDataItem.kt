/*
 * Pairs a key with its pre-signed URL, both plain strings.
 */
package com.garderia.filedomain.model

data class ImageDataItem(
    val key: String,
    val pre_signed_url: String
)
