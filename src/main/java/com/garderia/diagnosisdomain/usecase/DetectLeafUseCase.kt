/*
 * Contract for checking, without suspending, whether a bitmap shows the crop matching a product
 * id.
 */
package com.garderia.diagnosisdomain.usecase

import android.graphics.Bitmap

interface DetectLeafUseCase {
    operator fun invoke(bitmap: Bitmap, productId: Int): Boolean
}
