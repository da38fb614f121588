/*
 * Passes the badgeCount Flow from DataStorePreferences straight through without mapping, so
 * collectors see whatever values it emits.
 */
package com.garderia.common.usecase

import com.garderia.common.domain.DataStorePreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetBadgeCountUseCaseImpl @Inject constructor(
    private val dataStorePreferences: DataStorePreferences
) : GetBadgeCountUseCase {
    override fun invoke(): Flow<Int> = dataStorePreferences.badgeCount
}
