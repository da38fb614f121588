/*
 * Implements SaveCurrencyIdUseCase by passing the id straight to Preferences.saveCurrencyId, with
 * no checks and no return value.
 */
package com.garderia.common.usecase

import com.garderia.common.domain.Preferences
import javax.inject.Inject

class SaveCurrencyIdUseCaseImpl @Inject constructor(
    private val preferences: Preferences
) : SaveCurrencyIdUseCase {
    override fun invoke(currencyId: Int) {
        preferences.saveCurrencyId(currencyId)
    }
}
