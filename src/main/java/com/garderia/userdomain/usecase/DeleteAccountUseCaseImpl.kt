package com.garderia.userdomain.usecase

import com.garderia.common.domain.Preferences
import com.garderia.userdomain.model.UserInfo
import com.garderia.userdomain.repository.UserRepository

import javax.inject.Inject

class DeleteAccountUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
    private val preferences: Preferences,
    private val clearUserDataUseCase: ClearUserDataUseCase
) : DeleteAccountUseCase {

    /**
     * The account is flagged deleted remotely first; local data is cleared only after that save
     * succeeds, so a failed save keeps the user signed in.
     */
    override suspend operator fun invoke(): Result<Boolean> {
        // Save user info flagged as deleted
        val userInfoResult = userRepository.saveUserInfo(
            UserInfo(
                id = preferences.getUUID(),
                deleted = true
            )
        )

        // Check if the save operation was successful
        if (userInfoResult.isSuccess) {
            // Clear user data locally
            clearUserDataUseCase.invoke()
            return Result.success(true)
        } else {
            // Handle the error, return failure with exception
            val exception = userInfoResult.exceptionOrNull()
            // exceptionOrNull is non-null on failure, but the fallback keeps the return type
            // non-null.
            return Result.failure(exception ?: Exception("Unknown error"))
        }
    }
}
