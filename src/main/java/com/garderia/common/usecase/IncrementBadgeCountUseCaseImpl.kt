/*
 * Implements IncrementBadgeCountUseCase by handing the increment to
 * DataStorePreferences.updateBadgeCount and returning its Int result. Being a suspend function, it
 * must run inside a coroutine.
 */
package com.garderia.common.usecase

import com.garderia.common.domain.DataStorePreferences
import javax.inject.Inject

class IncrementBadgeCountUseCaseImpl @Inject constructor(
    private val dataStorePreferences: DataStorePreferences
) : IncrementBadgeCountUseCase {
    override suspend fun invoke(increment: Int): Int {
        return dataStorePreferences.updateBadgeCount(increment)
    }
}
