/*
 * Bundles an attachment item with an optional name, width and height.
 */
package com.garderia.fileui.attachment

data class Attachment(
    val item: AttachmentItem,
    val name: String? = null,
    val width: Int? = null,
    val height: Int? = null,
)
