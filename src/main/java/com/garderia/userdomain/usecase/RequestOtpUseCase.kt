/*
 * Requests an OTP through UserRepository, swapping the arguments into its
 * phone-number-then-country-id order.
 */
package com.garderia.userdomain.usecase

import com.garderia.userdomain.model.ConfirmOtp
import com.garderia.userdomain.repository.UserRepository

class RequestOtpUseCase(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(countryId: Int, phoneNumber: String): Result<ConfirmOtp> {
        return userRepository.requestOtp(phoneNumber, countryId)
    }
}
