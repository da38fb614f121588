/*
 * Implements LoadFlagLoginUseCase by returning Preferences.loadFlagLogin unchanged, as a
 * synchronous, non-suspending read.
 */
package com.garderia.common.usecase

import com.garderia.common.domain.Preferences
import javax.inject.Inject

class LoadFlagLoginUseCaseImpl @Inject constructor(
    private val preferences: Preferences
) : LoadFlagLoginUseCase {
    override fun invoke(): Boolean = preferences.loadFlagLogin()
}
