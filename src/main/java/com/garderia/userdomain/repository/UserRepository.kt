/*
 * Contract for user account operations: phone and LINE registration and login, OTP request and
 * confirmation, logout, saving and loading UserInfo, two stored boolean flags, and a stored
 * ZonedDateTime for the OTP request limit. Account calls wrap their outcome in Result, while flag
 * and date accessors return plain values.
 */
package com.garderia.userdomain.repository

import com.garderia.userdomain.model.ConfirmOtp
import com.garderia.userdomain.model.UserInfo

import org.threeten.bp.ZonedDateTime

interface UserRepository {

    suspend fun phoneRegister(countryId: Int, phoneNumber: String): Result<Boolean>

    suspend fun phoneLogin(countryId: Int, phoneNumber: String): Result<Boolean>

    suspend fun lineRegister(lineToken: String): Result<Boolean>

    suspend fun lineLogin(lineToken: String): Result<Boolean>

    suspend fun confirmOtp(
        phoneNumberWithPrefix: String,
        refCode: String,
        otpCode: String
    ): Result<Boolean>

    suspend fun requestOtp(phoneNumber: String, countryId: Int): Result<ConfirmOtp>

    suspend fun logout(): Result<Boolean>

    suspend fun saveUserInfo(userInfo: UserInfo): Result<UserInfo>

    suspend fun getUserInfo(): Result<UserInfo>

    suspend fun getFlagWelcomeBack(): Boolean

    suspend fun setFlagWelcomeBack(isFlagWelcomeBack: Boolean)

    suspend fun getFlagFieldTutorial(): Boolean

    suspend fun setFlagFieldTutorial(isTutorialComplete: Boolean)

    /**
     * GetMaxOtpRequestReachUseCase returns null when this is null, and counts seconds toward it
     * only when it lies in the future.
     */
    suspend fun getMaxOtpRequest(): ZonedDateTime?

    suspend fun saveMaxOtpRequest(dateTime: ZonedDateTime?)
}
