/*
 * Lowers the stored badge count through DataStorePreferences, then forwards the resulting value to
 * UpdateAppIconBadgeCountUseCase.
 */
package com.garderia.notificationdomain.usecase

import com.garderia.common.domain.DataStorePreferences
import javax.inject.Inject

class DecreaseAppIconBadgeCountUseCaseImpl @Inject constructor(
    private val updateAppIconBadgeCountUseCase: UpdateAppIconBadgeCountUseCase,
    private val dataStorePreferences: DataStorePreferences
) : DecreaseAppIconBadgeCountUseCase {

    override suspend fun invoke(decreaseNumber: Int) {
        // The amount is negated before the update, so passing 3 requests a change of -3; the
        // returned value is converted with toInt.
        val currentNumber = dataStorePreferences.updateBadgeCount(-decreaseNumber).toInt()
        updateAppIconBadgeCountUseCase(currentNumber)
    }
}
