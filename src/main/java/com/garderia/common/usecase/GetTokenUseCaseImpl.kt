/*
 * Implements GetTokenUseCase by returning the token property of the injected Preferences
 * unchanged.
 */
package com.garderia.common.usecase

import com.garderia.common.domain.Preferences
import javax.inject.Inject

class GetTokenUseCaseImpl @Inject constructor(
    private val preferences: Preferences
) : GetTokenUseCase {
    override fun invoke(): String = preferences.token
}
