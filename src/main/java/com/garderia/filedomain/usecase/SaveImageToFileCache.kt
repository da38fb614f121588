/*
 * Contract for writing an image to a given output path and returning the resulting File.
 */
package com.garderia.filedomain.usecase

import com.garderia.filedomain.model.ImageFile
import java.io.File

interface SaveImageToFileCache {
    suspend operator fun invoke(imageFile: ImageFile, outputPath: String): File
}
