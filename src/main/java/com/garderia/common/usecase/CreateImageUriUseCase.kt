/*
 * Contract for a suspend call that produces a new image Uri or null.
 */
package com.garderia.common.usecase

import android.net.Uri

interface CreateImageUriUseCase {
    suspend operator fun invoke(): Uri?
}
