/*
 * Implements GetUserIdUseCase by delegating to Preferences.getUUID and returning its String
 * unchanged.
 */
package com.garderia.common.usecase

import com.garderia.common.domain.Preferences
import javax.inject.Inject

class GetUserIdUseCaseImpl @Inject constructor(
    private val preferences: Preferences
) : GetUserIdUseCase {
    override fun invoke(): String = preferences.getUUID()
}
