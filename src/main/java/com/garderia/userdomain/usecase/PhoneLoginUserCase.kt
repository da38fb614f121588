/*
 * Registers the phone number for the given country, then logs in with the same pair only if
 * registration succeeded.
 */
package com.garderia.userdomain.usecase

import com.garderia.userdomain.repository.UserRepository

class PhoneLoginUserCase(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(
        countryId: Int,
        phoneNumber: String
    ): Result<Boolean> {
        val resultPhoneRegister = userRepository.phoneRegister(countryId, phoneNumber)
        return if (resultPhoneRegister.isSuccess) {
            userRepository.phoneLogin(countryId, phoneNumber)
        } else Result.failure(Throwable(resultPhoneRegister.exceptionOrNull()))
    }
}
