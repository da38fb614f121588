/*
 * Returns UserRepository.getFlagWelcomeBack unchanged; the matching setter lives on the
 * repository.
 */
package com.garderia.userdomain.usecase

import com.garderia.userdomain.repository.UserRepository

class GetFlagWelcomeBackUseCase(private val repository: UserRepository) {
    suspend operator fun invoke(): Boolean = repository.getFlagWelcomeBack()
}
