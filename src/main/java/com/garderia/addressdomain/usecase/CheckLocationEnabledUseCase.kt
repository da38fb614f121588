/*
 * Declares a synchronous check of whether device location is available.
 */
package com.garderia.addressdomain.usecase

interface CheckLocationEnabledUseCase {
    operator fun invoke(): Boolean
}
