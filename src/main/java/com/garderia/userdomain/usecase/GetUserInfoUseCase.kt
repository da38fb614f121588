/*
 * Returns the user info result straight from UserRepository, with no mapping or error handling.
 */
package com.garderia.userdomain.usecase

import com.garderia.userdomain.model.UserInfo
import com.garderia.userdomain.repository.UserRepository

class GetUserInfoUseCase(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(): Result<UserInfo> =
        userRepository.getUserInfo()
}
