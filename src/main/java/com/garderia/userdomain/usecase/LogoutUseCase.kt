/*
 * Logs the user out by returning UserRepository's logout result unchanged.
 */
package com.garderia.userdomain.usecase

import com.garderia.userdomain.repository.UserRepository

class LogoutUseCase(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(): Result<Boolean> = userRepository.logout()
}
