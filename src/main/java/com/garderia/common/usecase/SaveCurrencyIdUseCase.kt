/*
 * Contract for storing a currency id given as an Int.
 */
package com.garderia.common.usecase

interface SaveCurrencyIdUseCase {
    operator fun invoke(currencyId: Int)
}
