/*
 * Contract for mapping a path in app storage to a Uri.
 */
package com.garderia.filedomain.usecase

import android.net.Uri

interface GetImageFromFileCache {

    suspend operator fun invoke(outputPath: String): Uri
}
