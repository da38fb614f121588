/*
 * Contract for turning a key or URL into a local PDF Uri.
 */
package com.garderia.filedomain.usecase

import android.net.Uri

interface LoadPDF {

    suspend operator fun invoke(urlKey: String): Result<Uri>

}
