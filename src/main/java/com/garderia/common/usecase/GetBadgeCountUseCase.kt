/*
 * Contract for a use case that streams the badge count as Ints.
 */
package com.garderia.common.usecase

import kotlinx.coroutines.flow.Flow

interface GetBadgeCountUseCase {
    operator fun invoke(): Flow<Int>
}
