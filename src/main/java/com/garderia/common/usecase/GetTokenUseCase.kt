/*
 * Contract for supplying the stored token as a plain, non-null String.
 */
package com.garderia.common.usecase

interface GetTokenUseCase {
    operator fun invoke(): String
}
