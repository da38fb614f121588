/*
 * Sealed choice between a PDF given by a string key or by an android.net.Uri.
 */
package com.garderia.filedomain.usecase

sealed class PDFType {
    data class Key(val key: String) : PDFType()
    data class Uri(val uri: android.net.Uri) : PDFType()
}
