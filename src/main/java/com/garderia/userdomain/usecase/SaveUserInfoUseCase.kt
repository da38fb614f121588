/*
 * Saves user info by handing it straight to the repository, returning that call's Result, whether
 * success or failure, untouched.
 */
package com.garderia.userdomain.usecase

import com.garderia.userdomain.model.UserInfo
import com.garderia.userdomain.repository.UserRepository

class SaveUserInfoUseCase(
    private val userRepository: UserRepository,
) {
    suspend operator fun invoke(userInfo: UserInfo): Result<UserInfo> {
        return userRepository.saveUserInfo(userInfo)
    }
}
