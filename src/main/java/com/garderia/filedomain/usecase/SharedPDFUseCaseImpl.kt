/*
 * Builds a PDF share Intent on the IO dispatcher. The file comes either from loadPDF by key or
 * directly from a Uri.
 */
package com.garderia.filedomain.usecase

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SharedPDFUseCaseImpl @Inject constructor(
    @param:ApplicationContext
    private val context: Context,
    private val loadPDF: LoadPDF,
    @param:Dispatcher(AgriFarmDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher
) : SharedPDFUseCase {
    override suspend operator fun invoke(pdfType: PDFType) = withContext(ioDispatcher) {
        val shareIntent = Intent()
        // getOrNull turns a failed loadPDF into null. A null Uri or path returns a bare Intent
        // with no action or extra.
        val fileuri = when (pdfType) {
            is PDFType.Key -> loadPDF(pdfType.key).getOrNull()
            is PDFType.Uri -> pdfType.uri
        }
        fileuri?.let { imageFile ->
            imageFile.path?.let { path ->
                val file = File(path)
                // The authority must match a FileProvider declared for the app, and the file must
                // lie within its configured paths, or this throws.
                val fileURI =
                    FileProvider.getUriForFile(
                        context,
                        context.applicationContext.packageName + ".provider", file
                    )
                shareIntent.setAction(Intent.ACTION_SEND)
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileURI)
                shareIntent.setType("application/pdf")
            }
        }
        shareIntent
    }
}
