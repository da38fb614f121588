/*
 * Downloads a file from a URL through Glide and renders the first page of that PDF into a bitmap.
 * Glide first fetches the URL to a local File and then calls the target. The target opens the file
 * read-only, builds a PdfRenderer and draws page 0. It closes the page and then the renderer
 * before handing the bitmap to onSuccess. Any exception thrown during those steps goes to onError
 * instead.
 */
package com.garderia.designsystem.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import java.io.File

fun loadPdf(
    url: String,
    context: Context,
    onSuccess: (Bitmap) -> Unit,
    onError: (Exception) -> Unit
) {
    Glide.with(context)
        .asFile()
        .load(url)
        .into(object : CustomTarget<File>() {
            override fun onResourceReady(
                resource: File,
                transition: Transition<in File>?
            ) {
                try {
                    val fileDescriptor = ParcelFileDescriptor.open(
                        resource,
                        ParcelFileDescriptor.MODE_READ_ONLY
                    )
                    // Once built, the renderer owns the descriptor and closes it with itself, so
                    // the descriptor is closed by hand only when construction fails.
                    val renderer = try {
                        PdfRenderer(fileDescriptor)
                    } catch (e: Exception) {
                        fileDescriptor.close()
                        throw e
                    }
                    val bitmap = try {
                        // Only the first page is rendered
                        val page = renderer.openPage(0)
                        try {
                            // The bitmap takes its size from the page in points, one pixel each:
                            // an A4 page of 595 by 842 needs 595 × 842 × 4 = 2,003,960 bytes.
                            Bitmap.createBitmap(
                                page.width,
                                page.height,
                                Bitmap.Config.ARGB_8888
                            ).also {
                                page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            }
                        } finally {
                            page.close()
                        }
                    } finally {
                        renderer.close()
                    }

                    // This runs after both finally blocks, so the bitmap is delivered only once
                    // the page and renderer are closed.
                    onSuccess(bitmap)
                } catch (e: Exception) {
                    onError(e)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
}
