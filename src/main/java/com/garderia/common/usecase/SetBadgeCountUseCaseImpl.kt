package com.garderia.common.usecase

import com.garderia.common.domain.DataStorePreferences
import javax.inject.Inject

/**
 * Implements SetBadgeCountUseCase by forwarding the value to DataStorePreferences.setBadgeCount.
 * Unlike the increment use case it returns nothing, and it must be called from a coroutine.
 */
class SetBadgeCountUseCaseImpl @Inject constructor(
    private val dataStorePreferences: DataStorePreferences
) : SetBadgeCountUseCase {
    override suspend fun invoke(badgeCount: Int) {
        dataStorePreferences.setBadgeCount(badgeCount)
    }
}
