/*
 * Holds a list of ImageItem values as a single image payload.
 */
package com.garderia.filedomain.model

data class Image(
    val data: List<ImageItem>
)
