/*
 * Forwards an OTP confirmation (prefixed phone number, reference code, code) unchanged to
 * UserRepository.confirmOtp and returns its Result.
 */
package com.garderia.userdomain.usecase

import com.garderia.userdomain.repository.UserRepository

class ConfirmOtpUseCase(private val userRepository: UserRepository) {
    suspend operator fun invoke(
        phoneNumberWithPrefix: String,
        refCode: String,
        otpCode: String,
    ): Result<Boolean> = userRepository.confirmOtp(phoneNumberWithPrefix, refCode, otpCode)
}
