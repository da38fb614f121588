/*
 * Computes how long a stored OTP request limit still applies. It returns null when no time is
 * stored or the time is not in the future, and otherwise returns seconds from compareSecond.
 */
package com.garderia.userdomain.usecase

import com.garderia.common.mapper.compareSecond
import com.garderia.common.mapper.getCurrentZonedDateTime
import com.garderia.userdomain.repository.UserRepository

class GetMaxOtpRequestReachUseCase(private val userRepository: UserRepository) {

    suspend operator fun invoke(): Int? {
        val maxOtpRequestDateTime = userRepository.getMaxOtpRequest() ?: return null
        val currentDateTime = getCurrentZonedDateTime()
        return when {
            // An instant equal to now is neither before nor after it, so it falls to else and
            // gives null, like a past time.
            currentDateTime.isBefore(maxOtpRequestDateTime) -> {
                return compareSecond(currentDateTime, maxOtpRequestDateTime)
            }

            currentDateTime.isAfter(maxOtpRequestDateTime) -> null
            else -> null
        }
    }
}
