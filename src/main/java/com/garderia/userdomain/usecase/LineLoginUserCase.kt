/*
 * Registers the LINE access token, then logs in with it only if registration succeeded; a failed
 * registration returns its error as the cause of a new Throwable.
 */
package com.garderia.userdomain.usecase

import com.garderia.userdomain.repository.UserRepository

class LineLoginUserCase(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(lineAccessToken: String): Result<Boolean> {
        val resultLineRegister = userRepository.lineRegister(lineAccessToken)
        return if (resultLineRegister.isSuccess) {
            userRepository.lineLogin(lineAccessToken)
        } else Result.failure(Throwable(resultLineRegister.exceptionOrNull()))
    }
}
