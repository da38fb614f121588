/*
 * Shows an image attachment in a full-screen dialog, as a card with a close icon above the image.
 * The image is drawn according to its ImageType. For a URL image, the size is worked out from the
 * screen size and the attachment's width and height. Both dismissing the dialog and tapping the
 * icon call onClose. The preview function renders the viewer inside the app theme with a sample
 * attachment.
 */
package com.garderia.fileui.attachment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.garderia.core_design_system.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.card.AgriFarmerCard
import com.garderia.designsystem.image.GlideImage
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.theme.AgriFarmTheme

@Composable
fun AgriFarmerImageViewer(attachment: Attachment, onClose: () -> Unit) {
    val color = LocalAgriFarmerColor.current
    val spacing = LocalSpacing.current

    // Precondition: attachment.item must be AttachmentItem.Image, otherwise this cast throws
    // during composition.
    val image = (attachment.item as AttachmentItem.Image).image

    Dialog(
        onDismissRequest = onClose,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        // Fills the dialog window, paints color.backgroundTransparent behind the card and centers
        // the card within it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color.backgroundTransparent)
                .padding(spacing.spaceSmall),
            contentAlignment = Alignment.Center,
        ) {
            AgriFarmerCard(
                padding = spacing.spaceSmall,
                backgroundColor = color.white,
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The row spans the full width so that aligning the icon to CenterEnd pins it
                    // to the right edge; its 24.dp size is the same 24.dp subtracted in
                    // availableHeight.
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                        Image(
                            modifier = Modifier
                                .size(24.dp)
                                .align(Alignment.CenterEnd)
                                .clickable { onClose() },
                            painter = painterResource(R.drawable.ic_close),
                            contentDescription = "icon close",
                        )
                    }
                    Spacer(modifier = Modifier.height(spacing.spaceSmall))

                    when (image) {
                        is ImageType.ImageUrl -> {
                            val configuration = LocalConfiguration.current
                            val screenWidth = configuration.screenWidthDp.dp
                            val screenHeight = configuration.screenHeightDp.dp

                            // Example: on a 360dp-wide screen with spaceSmall of 8.dp,
                            // contentWidth is 360 - 32 = 328dp.
                            val contentWidth = screenWidth - spacing.spaceSmall * 4
                            // Also subtracts the 24.dp close icon and the spacer's spaceSmall;
                            // with an 800dp-tall screen and 8.dp spacing this gives 800 - 32 - 24
                            // - 8 = 736dp.
                            val availableHeight =
                                screenHeight - spacing.spaceSmall * 4 - 24.dp - spacing.spaceSmall

                            // Keep the image's aspect ratio at full width, but never taller than the space left
                            val contentHeight = if (attachment.width != null && attachment.height != null) {
                                // Example: a 1200x800 attachment gives a ratio of 1.5, so the
                                // height is 328 / 1.5 ≈ 218.7dp. If either dimension is null, the
                                // code falls back to the full availableHeight.
                                val aspectRatio = attachment.width.toFloat() / attachment.height.toFloat()
                                contentWidth / aspectRatio
                            } else {
                                availableHeight
                            }
                            // Example: an 800x1600 image needs 656dp and keeps it, while a
                            // 400x1600 image would need 1312dp and is capped at 736dp.
                            val finalHeight = minOf(availableHeight, contentHeight)

                            // The same width and height go to both the image and its container, so
                            // the two agree on one box.
                            GlideImage(
                                modifier = Modifier
                                    .width(contentWidth)
                                    .height(finalHeight),
                                url = image.url,
                                shape = RectangleShape,
                                width = null,
                                contentScale = ContentScale.FillWidth,
                                contentDescription = "attachment image url",
                                imageModifier = Modifier
                                    .width(contentWidth)
                                    .height(finalHeight),
                            )
                        }

                        is ImageType.Bitmap -> Image(
                            bitmap = image.bitmap.asImageBitmap(),
                            contentDescription = "attachment image bitmap",
                            modifier = Modifier.fillMaxWidth(),
                        )

                        is ImageType.DrawableResourceIcon -> Image(
                            painter = painterResource(image.id),
                            contentDescription = "drawable resource",
                        )

                        else -> {}
                    }
                }
            }
        }
    }
}

/**
 * Uses the repository's sample attachment; onClose is an empty lambda, so tapping the icon or
 * dismissing has no effect here.
 */
@Composable
fun AgriFarmerImageViewerPreview() {
    AgriFarmTheme {
        AgriFarmerImageViewer(
            attachment = ImagePreviewRepository.getImageAttachmentPreview(),
        ) { }
    }
}
