/*
 * Contract for reading the current currency id as a plain Int.
 */
package com.garderia.common.usecase

interface GetCurrencyIdUseCase {
    operator fun invoke(): Int
}
