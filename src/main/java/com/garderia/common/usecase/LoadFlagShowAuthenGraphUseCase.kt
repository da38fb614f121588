/*
 * Returns the flagShowAuthenGraph value held in Preferences, unchanged.
 */
package com.garderia.common.usecase

import com.garderia.common.domain.Preferences

class LoadFlagShowAuthenGraphUseCase(private val preferences: Preferences) {
    operator fun invoke(): Boolean = preferences.flagShowAuthenGraph
}
