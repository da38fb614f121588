/*
 * Wraps the remote user API for registration, login, OTP, profile and logout, and keeps the local
 * session state in the preferences stores. The network-backed methods run on the injected IO
 * dispatcher and return a Result instead of throwing. Server error codes are mapped to domain
 * exceptions that callers can tell apart. Login stores the access token, the login flag and the
 * refresh token. getUserInfo stores the server's user id as the UUID that the registration
 * requests read back through getUUID. The OTP and welcome or tutorial flag methods only read and
 * write preferences, with no network call.
 */
package com.garderia.userdata.repository

import com.garderia.analytic.provide.AnalyticsHelper
import com.garderia.common.domain.DataStorePreferences
import com.garderia.common.domain.Preferences
import com.garderia.common.mapper.toServerString
import com.garderia.common.mapper.toZoneDateTime
import com.garderia.common.network.BaseResponse
import com.garderia.common.network.ErrorCode
import com.garderia.common.network.StatusCode
import com.garderia.common.util.Converter
import com.garderia.filedomain.model.ImageItem
import com.garderia.filedomain.usecase.ImageUseCases
import com.garderia.network.mapper.parseError
import com.garderia.userdata.mapper.toConfirmOtp
import com.garderia.userdata.mapper.toFarmerInfoRequest
import com.garderia.userdata.mapper.toUserInfo
import com.garderia.userdata.remote.UserApi
import com.garderia.userdata.remote.dto.request.LineRegisterRequest
import com.garderia.userdata.remote.dto.request.LoginFlag
import com.garderia.userdata.remote.dto.request.LoginRequest
import com.garderia.userdata.remote.dto.request.OtpConfirmRequest
import com.garderia.userdata.remote.dto.request.OtpRequest
import com.garderia.userdata.remote.dto.request.PhoneRegisterRequest
import com.garderia.userdata.remote.dto.response.OtpErrorResponse
import com.garderia.userdomain.exception.ExistingPhoneNumberException
import com.garderia.userdomain.exception.IncorrectOtpException
import com.garderia.userdomain.exception.IncorrectPhoneNumberException
import com.garderia.userdomain.exception.OtpRequestReachedLimitException
import com.garderia.userdomain.exception.OtpTimeoutException
import com.garderia.userdomain.model.ConfirmOtp
import com.garderia.userdomain.model.UserInfo
import com.garderia.userdomain.repository.UserRepository
import com.garderia.userdomain.usecase.ClearUserDataUseCase
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.threeten.bp.ZonedDateTime

/**
 * The dependencies split by role: api for HTTP calls, imageUseCases to turn image keys into
 * pre-signed URLs, the two preference stores for session data, and analyticsHelper and
 * clearUserDataUseCase for login events and logout cleanup.
 */
class UserRepositoryImpl(
    private val api: UserApi,
    private val imageUseCases: ImageUseCases,
    private val clearUserDataUseCase: ClearUserDataUseCase,
    private val preferences: Preferences,
    private val ioDispatcher: CoroutineDispatcher,
    private val dataStorePreferences: DataStorePreferences,
    private val analyticsHelper: AnalyticsHelper,
) : UserRepository {
    /**
     * Sends the LINE token with the locally stored UUID. An already-registered account counts as
     * success, so the caller can go on to log in either way.
     */
    override suspend fun lineRegister(lineToken: String): Result<Boolean> {

        return try {
            withContext(ioDispatcher) {
                val response = api.lineRegister(LineRegisterRequest(lineToken, preferences.getUUID()))

                if (response.isSuccessful || StatusCode.from(response.code()) == StatusCode.DataDuplicated) {
                    if (StatusCode.from(response.code()) != StatusCode.DataDuplicated) analyticsHelper.logLoginEvent(
                        "line",
                        "Y"
                    )
                    Result.success(true)
                } else {
                    // parseError can yield null, in which case the failure carries a Throwable
                    // with a null message.
                    Result.failure(Throwable(response.parseError()?.message))
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation reaches the caller instead of becoming a
            // failed Result. This catch has to come before the general Exception catch, which
            // would otherwise take it.
            throw e
        } catch (e: Exception) {
            // Any other exception from the request, including network errors, is returned as a
            // failed Result instead of being thrown to the caller.
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * Mirrors lineRegister for phone numbers, but it detects duplicates from the error body's code
     * rather than the HTTP status.
     */
    override suspend fun phoneRegister(countryId: Int, phoneNumber: String): Result<Boolean> {
        return try {
            withContext(ioDispatcher) {
                val response =
                    api.phoneRegister(PhoneRegisterRequest(countryId, phoneNumber, preferences.getUUID()))
                // The error body is parsed whatever the outcome, so errorCode is computed on
                // success too. A missing or unparsable body gives code 0 to fromRegister.
                val errorBodyString = response.parseError()

                val errorCode =
                    ErrorCode.fromRegister(errorBodyString?.errorCode ?: 0)

                // ExitingAccount plays the role that DataDuplicated plays in lineRegister: the
                // request failed, but the number is already registered, so the result is success
                // without an analytics event.
                if (response.isSuccessful || errorCode == ErrorCode.ExitingAccount) {
                    if (errorCode != ErrorCode.ExitingAccount) analyticsHelper.logLoginEvent(
                        "phone_number",
                        "Y"
                    )
                    Result.success(true)
                } else {
                    Result.failure(Throwable(errorBodyString?.message))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    override suspend fun lineLogin(lineToken: String): Result<Boolean> {
        // A LINE login sends only the flag key and the token. A phone login sends the flag, the
        // number and the country id.
        return login(loginRequest = LoginRequest(LoginFlag.LINE.key, lineToken))
    }

    override suspend fun phoneLogin(countryId: Int, phoneNumber: String): Result<Boolean> {
        return login(
            loginRequest = LoginRequest(
                LoginFlag.PHONE_NUMBER.key,
                phoneNumber = phoneNumber, countryId = countryId
            )
        )
    }

    /**
     * Shared by both login paths. On success it persists the session that later authenticated
     * calls depend on: the access token and login flag in preferences, and the refresh token in
     * DataStore.
     */
    private suspend fun login(
        loginRequest: LoginRequest,
    ): Result<Boolean> {
        return try {
            withContext(ioDispatcher) {
                val response = api.login(loginRequest)
                if (response.isSuccessful) {
                    // If the body or its data is absent, empty strings are saved as the tokens and
                    // the result is still success(true).
                    val accessToken =
                        response.body()?.data?.accessToken ?: ""
                    val refreshToken =
                        response.body()?.data?.refreshToken ?: ""

                    preferences.saveToken(accessToken)
                    preferences.saveFlagLogin()
                    dataStorePreferences.saveRefreshToken(refreshToken)

                    Result.success(true)
                } else {
                    Result.failure(Throwable(response.parseError()?.message))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * Requests an OTP for the number. It parses the error body itself rather than using
     * parseError, because the error payload is an OtpErrorResponse with extra fields.
     */
    override suspend fun requestOtp(
        phoneNumber: String,
        countryId: Int
    ): Result<ConfirmOtp> {
        return try {
            withContext(ioDispatcher) {
                val response =
                    api.requestOtp(request = OtpRequest(countryId = countryId, phoneNumber = phoneNumber))

                if (response.isSuccessful) {
                    // A successful response without data makes !! throw. The outer catch turns
                    // that into a failed Result.
                    Result.success(response.body()?.data?.toConfirmOtp()!!)
                } else {
                    val errorBodyString: BaseResponse<OtpErrorResponse>? =
                        response.errorBody()?.string()?.let {
                            // Malformed JSON is swallowed as null, so the code becomes 0 and the
                            // result falls through to a plain Throwable with a null message.
                            try {
                                Converter<BaseResponse<OtpErrorResponse>>().gson.fromJson(it, object: TypeToken<BaseResponse<OtpErrorResponse>>() {}.type)
                            } catch (e: Exception) {
                                null
                            }
                        }

                    val message = errorBodyString?.message
                    val errorCode = ErrorCode.from(errorBodyString?.errorCode ?: 0)

                    val throwable = when (errorCode) {
                        ErrorCode.InvalidPhoneNumber -> {
                            IncorrectPhoneNumberException(message)
                        }

                        // The limit exception carries the countdown date and the prefixed phone
                        // number from the error data. Either may be null if the body lacked them.
                        ErrorCode.OtpRequestReachedLimit -> {
                            OtpRequestReachedLimitException(
                                message,
                                errorBodyString?.data?.countdownDate,
                                errorBodyString?.data?.phoneNumberWithPrefix
                            )
                        }

                        else -> {
                            Throwable(message)
                        }
                    }
                    Result.failure(throwable)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * Patches the profile and then resolves the image key into a pre-signed URL. If the image
     * lookup fails, the saved profile is still returned without the URL, so an image problem never
     * turns a successful save into a failure.
     */
    override suspend fun saveUserInfo(userInfo: UserInfo): Result<UserInfo> {
        return try {
            withContext(ioDispatcher) {
                val response = api.patchUserInfo(userInfo.toFarmerInfoRequest())

                if (response.isSuccessful) {
                    val userInfoApi = response.body()?.data!!
                    // The key comes from the input userInfo, not from the server response.
                    val imageKey = userInfo.imageKey
                    if (imageKey == null) {
                        Result.success(userInfoApi.toUserInfo())
                    } else {
                        val urlImage =
                            imageUseCases.fetchImageData(listOf(ImageItem(imageKey)))
                        if (urlImage.isSuccess) {
                            val imageResponse = urlImage.getOrThrow()
                            // Only one ImageItem is requested, so the first entry is its URL. An
                            // empty list would make first() throw, and the outer catch would
                            // return that as a failure.
                            Result.success(
                                userInfoApi.toUserInfo().copy(imageUrl = imageResponse.first().pre_signed_url)
                            )
                        } else {
                            Result.success(userInfoApi.toUserInfo())
                        }
                    }
                } else {
                    val errorBodyString = response.parseError()

                    val message = errorBodyString?.message
                    val errorCode =
                        ErrorCode.from(errorBodyString?.errorCode ?: 0)

                    val throwable = when (errorCode) {
                        // Only this code gets a dedicated exception here. Every other server error
                        // becomes a plain Throwable carrying the server message.
                        ErrorCode.ExistingPhoneNumber -> ExistingPhoneNumberException(message)
                        else -> {
                            Throwable(message)
                        }
                    }
                    Result.failure(throwable)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * Besides returning the profile, it caches the server id as the UUID and sets the FarmPro
     * flag. Both writes happen before the image lookup, so they persist even if later steps fail.
     */
    override suspend fun getUserInfo(): Result<UserInfo> {
        return try {
            withContext(ioDispatcher) {
                val response = api.getUserInfo()

                if (response.isSuccessful) {
                    val userInfoResponse = response.body()?.data!!
                    preferences.saveUUID(userInfoResponse.id)
                    // A null or empty sync date means not connected. Any non-empty string means
                    // connected.
                    preferences.setIsFarmProConnect(
                        !userInfoResponse.farmProSyncDate.isNullOrEmpty())
                    if (userInfoResponse.imageKey == null) {
                        Result.success(userInfoResponse.toUserInfo())
                    } else {
                        val urlImage =
                            imageUseCases.fetchImageData(listOf(ImageItem(userInfoResponse.imageKey)))
                        if (urlImage.isSuccess) {
                            val imageResponse = urlImage.getOrThrow()
                            Result.success(
                                userInfoResponse.toUserInfo()
                                    .copy(imageUrl = imageResponse.first().pre_signed_url)
                            )
                        } else {
                            Result.success(userInfoResponse.toUserInfo())
                        }
                    }
                } else {
                    Result.failure(Throwable(response.parseError()?.message))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * A null date is stored as an empty string, and getMaxOtpRequest turns that empty value back
     * into null.
     */
    override suspend fun saveMaxOtpRequest(dateTime: ZonedDateTime?) {
        preferences.saveMaxOtpRequest(dateTime?.toServerString() ?: "")
    }

    override suspend fun getMaxOtpRequest(): ZonedDateTime? {
        // Any non-empty stored value is handed to toZoneDateTime, so it must be in the format
        // toServerString produced.
        return if (preferences.maxOtpRequest.isEmpty()) {
            null
        } else {
            preferences.maxOtpRequest.toZoneDateTime()
        }
    }

    /**
     * These flag accessors pass straight through to preferences without switching dispatcher or
     * wrapping in Result.
     */
    override suspend fun getFlagWelcomeBack(): Boolean {
        return preferences.flagWelcomeBack
    }

    override suspend fun setFlagWelcomeBack(isFlagWelcomeBack: Boolean) {
        preferences.flagWelcomeBack = isFlagWelcomeBack
    }

    override suspend fun getFlagFieldTutorial(): Boolean {
        return preferences.flagFieldTutorial
    }

    override suspend fun setFlagFieldTutorial(isTutorialComplete: Boolean) {
        preferences.flagFieldTutorial = isTutorialComplete
    }


    /**
     * Confirms the OTP by reference code. Wrong codes can surface two ways: an HTTP success whose
     * success field is false, or a BadRequest error code. Both give IncorrectOtpException, the
     * first with no message.
     */
    override suspend fun confirmOtp(
        phoneNumberWithPrefix: String,
        refCode: String,
        otpCode: String
    ): Result<Boolean> {
        return try {
            withContext(ioDispatcher) {
                val response = api.otpConfirm(
                    OtpConfirmRequest(
                        otpCode,
                        phoneNumberWithPrefix,
                        refCode
                    )
                )

                if (response.isSuccessful) {
                    val otpResponse = response.body()?.data!!
                    if (otpResponse.success) {
                        Result.success(true)
                    } else {
                        Result.failure(IncorrectOtpException(null))
                    }
                } else {
                    val errorBodyString = response.parseError()
                    val message = errorBodyString?.message
                    val errorCode =
                        ErrorCode.from(errorBodyString?.errorCode ?: 0)

                    val throwable = when (errorCode) {
                        ErrorCode.BadRequest -> IncorrectOtpException(message)
                        // An expired code maps to OtpTimeoutException so callers can offer a
                        // resend rather than a retry.
                        ErrorCode.OtpTimeout -> OtpTimeoutException(message)
                        else -> Throwable(message)
                    }
                    Result.failure(throwable)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * Local analytics properties and user data are cleared only after the server accepts the
     * logout. On an error response the local session is left intact.
     */
    override suspend fun logout(): Result<Boolean> {
        return try {
            withContext(ioDispatcher) {
                val response = api.logout()

                if (response.isSuccessful) {
                    analyticsHelper.clearUserProperty()
                    clearUserDataUseCase.invoke()
                    Result.success(true)
                } else {
                    // This uses the HTTP status message rather than the parsed error body that the
                    // other methods read.
                    Result.failure(Throwable(response.message()))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }
}
