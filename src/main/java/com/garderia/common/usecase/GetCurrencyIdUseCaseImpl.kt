/*
 * Implements GetCurrencyIdUseCase by returning Preferences.currencyId as is, with no zero check,
 * unlike the country id.
 */
package com.garderia.common.usecase

import com.garderia.common.domain.Preferences
import javax.inject.Inject

class GetCurrencyIdUseCaseImpl @Inject constructor(
    private val preferences: Preferences
) : GetCurrencyIdUseCase {
    override fun invoke() = preferences.currencyId
}
