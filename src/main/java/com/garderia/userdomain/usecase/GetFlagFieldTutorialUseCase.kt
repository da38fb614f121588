/*
 * Reads the stored field-tutorial flag from UserRepository.getFlagFieldTutorial and returns it
 * unchanged.
 */
package com.garderia.userdomain.usecase

import com.garderia.userdomain.repository.UserRepository

class GetFlagFieldTutorialUseCase(private val repository: UserRepository) {
    suspend operator fun invoke(): Boolean = repository.getFlagFieldTutorial()
}
