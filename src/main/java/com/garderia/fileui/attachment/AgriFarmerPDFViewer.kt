/*
 * Shows a PDF attachment in a full-window dialog. The dialog is a white column with a close icon
 * at the top right, a small gap, and a gray area that fills the rest and hosts PdfViewer for the
 * attachment's uri. The icon, the back button and a tap outside all call onClose. The dialog does
 * not hide itself, so the caller must stop composing it from onClose.
 */
package com.garderia.fileui.attachment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.garderia.core_design_system.R
import com.garderia.designsystem.localAgriFarmerColor
import com.garderia.designsystem.localSpacing
import com.garderia.designsystem.theme.AgriFarmTheme

@Composable
fun AgriFarmerPDFViewer(
    attachment: Attachment,
    onClose: () -> Unit,
) {
    val color = localAgriFarmerColor.current
    val spacing = localSpacing.current
    // The item must be a PDF, because any other AttachmentItem makes this cast throw
    // ClassCastException; the uri may still be null.
    val pdfUri = (attachment.item as AttachmentItem.PDF).uri

    // Back press and outside taps go to onDismissRequest, so they close the same way as the icon;
    // usePlatformDefaultWidth = false lets fillMaxSize reach the full window width rather than the
    // platform dialog width.
    Dialog(
        onDismissRequest = { onClose() },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false,
        ),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = color.white,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .padding(
                        horizontal = spacing.spaceMedium,
                        vertical = spacing.spaceSmall,
                    )
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                // The Box aligns its content to the top start, but this icon overrides that with
                // CenterEnd and so sits at the right of the header.
                Image(
                    modifier = Modifier
                        .size(32.dp)
                        .align(Alignment.CenterEnd)
                        .clickable { onClose() },
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = "icon close",
                )
            }
            Spacer(
                modifier = Modifier.height(spacing.spaceSmall),
            )
            // weight(1f) gives this box all the height left after the header and the spacer.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .background(
                        color = color.graySurface,
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // With no uri, only the gray surface shows.
                if (pdfUri != null) {
                    PdfViewer(pdfUri)
                }
            }
        }
    }
}

@UIModePreview
@Composable
fun AgriFarmerPDFViewerPreview() {
    AgriFarmTheme {
        // Only url is set, so uri is null and the preview shows an empty viewer area.
        AgriFarmerPDFViewer(
            attachment = Attachment(
                item = AttachmentItem.PDF(
                    url = "https://www.abc.com",
                ),
            ),
            onClose = {},
        )
    }
}
