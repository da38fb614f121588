/*
 * Turns a PDF reference into an Intent for sharing it.
 */
package com.garderia.filedomain.usecase

import android.content.Intent

interface SharedPDFUseCase {
    suspend operator fun invoke(pdfType: PDFType): Intent
}
