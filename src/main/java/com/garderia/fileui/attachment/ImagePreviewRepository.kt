package com.garderia.fileui.attachment

import com.garderia.designsystem.image.ImageType

/**
 * Sample attachments for the viewer previews.
 */
object ImagePreviewRepository {
    private const val PREVIEW_IMAGE_URL = "https://picsum.photos/id/239/1280/720"

    /**
     * A URL image attachment with its size known, so the viewer keeps its aspect ratio.
     */
    fun getImageAttachmentPreview(): Attachment = Attachment(
        item = AttachmentItem.Image(
            image = ImageType.ImageUrl(PREVIEW_IMAGE_URL),
        ),
        name = "attachment_image.jpeg",
        width = 1280,
        height = 720,
    )
}
