/*
 * Shows a PDF from a Uri inside Compose by wrapping a library PDFView in AndroidView: the factory
 * builds the view, and the update block sets the page layout and loads the document from uri.
 */
package com.garderia.fileui.attachment

import android.net.Uri
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy

@Composable
fun PdfViewer(
    uri: Uri
) {
    val context = LocalContext.current
    // The update lambda captures uri, so it configures and loads the document using the uri it was
    // created with; clipToBounds keeps zoomed or scrolled pages from drawing outside the
    // composable's area.
    AndroidView(
        factory = {
            PDFView(context, null).apply {
                // Fills the area the composable gives it.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // A transparent background lets whatever is behind the composable show around and
                // between pages.
                setBackgroundColor(Color.Transparent.toArgb())
            }
        },
        modifier = Modifier
            .clipToBounds(),

        update = { pdfView ->
            pdfView.fromUri(uri)
                .autoSpacing(false)
                .spacing(15) // dp between pages
                .pageFitPolicy(FitPolicy.BOTH)
                .load()
        }
    )
}
