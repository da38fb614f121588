/*
 * Result of an image check, either Valid or FileSizeExceeded.
 */
package com.garderia.common.model

sealed class ImageValidationResult {
    companion object {
        /**
         * 10 × 1024 × 1024 = 10,485,760 bytes.
         */
        const val MAX_FILE_SIZE: Long = 10/*MB*/ * 1024 * 1024
    }
    object Valid : ImageValidationResult()
    object FileSizeExceeded : ImageValidationResult()
}
