/*
 * Forwards the welcome-back flag, passed in as isFirstLogin, to the repository and returns
 * nothing.
 */
package com.garderia.userdomain.usecase

import com.garderia.userdomain.repository.UserRepository

class SetFlagWelcomeBackUseCase(private val repository: UserRepository) {
    suspend operator fun invoke(isFirstLogin: Boolean){
        repository.setFlagWelcomeBack(isFirstLogin)
    }
}
