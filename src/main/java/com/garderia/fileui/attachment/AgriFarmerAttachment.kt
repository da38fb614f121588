/*
 * Shows a titled list of image and PDF attachments and opens a viewer for the one the user taps.
 * Each item reports its tap upward to the view model through onPreviewAttachment. The view model
 * exposes three state flows: an image-visible flag, a PDF-visible flag and the attachment being
 * previewed. The matching viewer appears only while its flag is true and an attachment is set, and
 * its close callback hands control back to the view model. Image taps send a copy of the
 * attachment that carries the measured width and height.
 */
package com.garderia.fileui.attachment

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.image.GlideImage
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.delayedClickable
import com.garderia.designsystem.util.loadPdf

/**
 * The viewers are emitted after the Column, so in the caller's layout they sit beside the list
 * rather than inside it as list items.
 */
@Composable
fun AgriFarmerAttachment(
    modifier: Modifier = Modifier,
    title: String,
    attachments: List<Attachment>,
    model: AgriFarmerAttachmentViewModel = hiltViewModel()
) {
    val textStyle = LocalAgriFarmerTextStyle.current
    val colors = LocalAgriFarmerColor.current

    // Collecting these flows makes this function recompose whenever the view model changes preview
    // state, which is how a tap turns into a visible viewer.
    val visiblePreviewImage by model.visiblePreviewImage.collectAsState()
    val visiblePreviewPDF by model.visiblePreviewPDF.collectAsState()
    val previewingAttachment by model.previewingAttachment.collectAsState()

    Column(
        modifier = modifier
    ) {
        AgriFarmerText(
            text = title,
            style = textStyle.bodyB1BodyMedium
        )
        Spacer(modifier = Modifier.height(10.dp))

        // With no attachments the title and its spacer still show, followed by a centered
        // not-found message in place of the list.
        if (attachments.isEmpty()) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AgriFarmerText(
                    text = stringResource(id = R.string.not_found_data),
                    style = textStyle.bodyB6Medium,
                    color = colors.textLighter400
                )
            }
        } else {
            Column {
                // Every attachment, including the last, is followed by a 10dp spacer.
                attachments.forEach { attachment ->
                    AttachmentContent(
                        attachment = attachment,
                        onAttachmentChange = {
                            model.onPreviewAttachment(it)
                        }
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }
        }
    }

    // Both conditions must hold, so a true flag with a null previewing attachment draws nothing.
    if (visiblePreviewImage) {
        previewingAttachment?.let {
            AgriFarmerImageViewer(
                attachment = it,
                onClose = {
                    model.onCloseImagePreview()
                }
            )
        }
    }

    if (visiblePreviewPDF) {
        previewingAttachment?.let {
            AgriFarmerPDFViewer(
                attachment = it,
                onClose = {
                    model.onClosePDFPreview()
                }
            )
        }
    }
}

/**
 * Picks a renderer from the item's subtype. An image tap reports a copy of the attachment with the
 * size measured on screen, for example width 1080 and height 720. A PDF tap passes the attachment
 * unchanged. The name row appears only when name is non-null.
 */
@Composable
fun AttachmentContent(
    modifier: Modifier = Modifier,
    attachment: Attachment,
    onAttachmentChange: (Attachment) -> Unit = {}
) {
    Column(
        modifier = modifier
    ) {
        when (val item = attachment.item) {
            is AttachmentItem.Image -> {
                AttachmentImage(
                    modifier = Modifier
                        .fillMaxWidth(),
                    imageType = item.image
                ) { width, height ->
                    onAttachmentChange(
                        attachment.copy(
                            width = width,
                            height = height
                        )
                    )
                }
            }

            is AttachmentItem.PDF -> {
                AttachmentPDF(
                    modifier = Modifier
                        .fillMaxWidth(),
                    url = item.url,
                    onClick = {
                        onAttachmentChange(attachment)
                    }
                )
            }
        }

        attachment.name?.let {
            Spacer(modifier = Modifier.height(10.dp))
            AttachmentName(
                name = it
            )
        }
    }
}

@Composable
fun AttachmentImage(
    modifier: Modifier = Modifier,
    imageType: ImageType,
    onClick: (width: Int, height: Int) -> Unit
) {
    // Both start as null and are kept across recompositions by remember, so the click guard below
    // waits until a size has been reported.
    var imageWidth by remember { mutableStateOf<Int?>(null) }
    var imageHeight by remember { mutableStateOf<Int?>(null) }

    // Only report a click once the loaded image size is known
    val onImageClick = {
        imageWidth?.let { width ->
            imageHeight?.let { height ->
                onClick(width, height)
            }
        }
    }

    // The click handler sits on the Box, so it wraps whichever image branch renders. The caller's
    // modifier is passed to the image itself, not to the Box.
    Box(
        modifier = Modifier.delayedClickable(
            onClick = {
                onImageClick()
            }
        )
    ) {
        // Any other ImageType subtype renders nothing, though the empty clickable Box is still
        // emitted.
        when (imageType) {
            is ImageType.ImageUrl -> {
                GlideImage(
                    url = imageType.url,
                    modifier = modifier.height(220.dp),
                    shape = RoundedCornerShape(8.dp),
                    onImageLoaded = { width, height ->
                        imageWidth = width
                        imageHeight = height
                    },
                    contentDescription = "attachment image url"
                )
            }

            is ImageType.Bitmap -> {
                LaunchedEffect(imageType.bitmap) {
                    imageWidth = imageType.bitmap.width
                    imageHeight = imageType.bitmap.height
                }
                Image(
                    bitmap = imageType.bitmap.asImageBitmap(),
                    contentDescription = "attachment image bitmap",
                    modifier = modifier
                        .height(220.dp)
                        .clip(RoundedCornerShape(8.dp))
                )
            }

            else -> {}
        }
    }
}

/**
 * Shows a bitmap produced by loadPdf. The success callback stores it and the failure callback
 * clears it, so before loading finishes, or after it fails, nothing is drawn and there is nothing
 * to tap.
 */
@Composable
fun AttachmentPDF(
    modifier: Modifier = Modifier,
    url: String,
    onClick: () -> Unit
) {
    val ctx = LocalContext.current
    var pdfBitmap by remember { mutableStateOf<Bitmap?>(null) }

    // This call sits directly in the composable body, so it runs again each time this function
    // recomposes, including after pdfBitmap changes.
    loadPdf(url, ctx, { pdfBitmap = it }, { pdfBitmap = null })

    pdfBitmap?.let { bitmap ->
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = "attachment image bitmap",
            modifier = modifier
                .height(220.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickable(onClick = onClick)
        )
    }
}

/**
 * A gallery icon, vertically centered, followed by the name and separated from it by the theme's
 * extra-small spacing.
 */
@Composable
fun AttachmentName(
    name: String
) {
    val textStyle = LocalAgriFarmerTextStyle.current
    val colors = LocalAgriFarmerColor.current
    val spacing = LocalSpacing.current

    Row {
        Image(
            painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_gallery),
            contentDescription = "gallery",
            modifier = Modifier
                .align(Alignment.CenterVertically)
        )
        Spacer(modifier = Modifier.width(spacing.spaceExtraSmall))

        AgriFarmerText(
            text = name,
            style = textStyle.bodyB6Medium,
            color = colors.base500
        )
    }
}

@Preview
@Composable
fun AgriFarmerAttachmentEmptyPreview() {
    AgriFarmTheme {

    }
}

@Preview
@Composable
fun AgriFarmerAttachmentListPreview() {
    AgriFarmTheme {

    }
}

@Preview
@Composable
fun AttachmentUIPreview() {
    AgriFarmTheme {

    }
}

@Preview
@Composable
fun AttachmentNamePreview() {
    AgriFarmTheme {

    }
}
