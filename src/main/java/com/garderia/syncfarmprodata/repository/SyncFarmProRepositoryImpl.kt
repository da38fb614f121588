/*
 * Wraps a remote API for linking farmers to company contracts, returning Kotlin Result values to
 * the domain layer. Each method switches to the injected dispatcher and calls one endpoint. On
 * HTTP success, it maps the body's data with mapper extensions. On failure, it turns known server
 * error codes into specific domain exceptions, and any other code into a plain Throwable carrying
 * the server message. Exceptions thrown during the call or the mapping are printed and returned as
 * a failed Result instead of propagating. The FarmProConfirmOtp produced by syncFarmProOTPRequest
 * is the type syncFarmPro takes to build its request.
 */
package com.garderia.syncfarmprodata.repository

import com.garderia.common.network.BaseResponse
import com.garderia.common.network.ErrorCode
import com.garderia.common.util.Converter
import com.garderia.network.mapper.parseError
import com.garderia.syncfarmprodata.mapper.toListByCompany
import com.garderia.syncfarmprodata.mapper.toFarmProSyncContractInfo
import com.garderia.syncfarmprodata.mapper.toFarmProSyncPhoneNumber
import com.garderia.syncfarmprodata.mapper.toFarmProSyncContractCompany
import com.garderia.syncfarmprodata.mapper.toFarmProConfirmOtp
import com.garderia.syncfarmprodata.mapper.toSyncFarmProRequest
import com.garderia.syncfarmprodata.remote.SyncFarmProApi
import com.garderia.syncfarmprodata.remote.dto.request.FarmProOtpRequest
import com.garderia.syncfarmprodata.remote.dto.request.GetFarmProSyncPhoneNumberListRequest
import com.garderia.syncfarmprodata.remote.dto.response.FarmProOtpErrorResponse
import com.garderia.syncfarmprodomain.model.FarmProConfirmOtp
import com.garderia.syncfarmprodomain.repository.SyncFarmProRepository
import com.garderia.userdomain.exception.DataNotFoundException
import com.garderia.userdomain.exception.ExistingPersonalIdException
import com.garderia.userdomain.exception.IncorrectOtpException
import com.garderia.userdomain.exception.IncorrectPhoneNumberException
import com.garderia.userdomain.exception.OtpRequestReachedLimitException
import com.garderia.userdomain.exception.OtpTimeoutException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The only state held is the API and the dispatcher, so calls on one instance do not affect each
 * other.
 */
class SyncFarmProRepositoryImpl(
    private val api: SyncFarmProApi,
    private val ioDispatcher: CoroutineDispatcher,
) : SyncFarmProRepository {
    override suspend fun getContractListByCompanyId(
        companyId: Int,
        limit: Int,
        page: Int,
        lastUpdatedDate: String
    ) = try {
        // withContext rethrows anything thrown on the dispatcher, so the outer catch sees network
        // and mapping errors too; CancellationException is also an Exception and ends up as a
        // failed Result.
        withContext(ioDispatcher) {
            val response = api.getContractListByCompanyId(
                companyId, limit, page, lastUpdatedDate
            )
            if (response.isSuccessful)
                // A successful response whose body or data is null makes !! throw
                // NullPointerException, which the catch below returns as a failure.
                Result.success(response.body()?.data!!.map { it.toListByCompany() })
            else
                Result.failure(Throwable(response.parseError()?.message))
        }
    } catch (e: Exception) {
        // The stack trace is only printed; the caller receives the original exception unchanged
        // inside the Result.
        e.printStackTrace()
        Result.failure(e)
    }

    override suspend fun getContractInfo(contractId: Int) = try {
        withContext(ioDispatcher) {
            val response = api.getContractInfo(contractId = contractId)
            if (response.isSuccessful)
                // The same !! rule applies here: a missing body or data on success becomes a
                // failed Result.
                Result.success(response.body()?.data!!.toFarmProSyncContractInfo())
            else
                Result.failure(Throwable(response.parseError()?.message))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        Result.failure(e)
    }

    override suspend fun getFarmProSyncPhoneNumberList(personalId: String?) = try {
        withContext(ioDispatcher) {
            // A null personalId is sent as an empty string rather than omitted.
            val body = GetFarmProSyncPhoneNumberListRequest(personalId = personalId.orEmpty())
            val response = api.getFarmProSyncPhoneNumberList(body)
            // Unlike the contract lookups, a missing body or data yields an empty mutable list
            // instead of a failure.
            if (response.isSuccessful)
                Result
                    .success(
                        response.body()?.data?.map { it.toFarmProSyncPhoneNumber() }?.toMutableList() ?: mutableListOf()
                    )
            else {
                // A missing error or errorCode is passed to ErrorCode.from as 0; only the two
                // codes matched below get dedicated exceptions, and the message may be null.
                val error = response.parseError()
                Result
                    .failure(
                        when (ErrorCode.from(error?.errorCode ?: 0)) {
                            ErrorCode.CommonDataNotFound -> DataNotFoundException(error?.message)
                            ErrorCode.ExistingPersonalId -> ExistingPersonalIdException(error?.message)
                            else -> Throwable(error?.message)
                        }
                    )
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        Result.failure(e)
    }

    override suspend fun syncFarmProOTPRequest(
        farmerToCompanyId: Int,
        countryId: Int
    ) = try {
        withContext(ioDispatcher) {
            val body = FarmProOtpRequest(countryId = countryId, farmerToCompanyId = farmerToCompanyId)
            val response = api.syncFarmProOTPRequest(body)
            if (response.isSuccessful)
                Result
                    .success(
                        response.body()?.data!!.toFarmProConfirmOtp()
                    )
            else {
                // Error body carries the countdown date when the OTP limit is reached; unparsable bodies become null
                val errorResponse = response.errorBody()?.string()?.let {
                    // The error body is parsed by hand here so that the typed data and its
                    // countdownDate are kept; errorBody().string() consumes the stream, so it can
                    // be read only once.
                    try {
                        // The anonymous TypeToken subclass keeps the generic argument at runtime,
                        // so Gson fills data as FarmProOtpErrorResponse rather than a generic map.
                        Converter<Any>().gson
                            .fromJson<BaseResponse<FarmProOtpErrorResponse>>(
                                it,
                                object : TypeToken<BaseResponse<FarmProOtpErrorResponse>>() {}.type
                            )
                    }catch (e: Exception){
                        // A body that is not valid JSON for this shape leaves errorResponse null,
                        // which falls through to the generic Throwable branch with a null message.
                        null
                    }
                }

                Result
                    .failure(
                        when (ErrorCode.from(errorResponse?.errorCode ?: 0)) {
                            ErrorCode.InvalidPhoneNumber -> IncorrectPhoneNumberException(
                                errorResponse?.message
                            )

                            // countdownDate is null when the error body has no data, and is passed
                            // to the exception as-is.
                            ErrorCode.OtpRequestReachedLimit -> OtpRequestReachedLimitException(
                                errorResponse?.message,
                                errorResponse?.data?.countdownDate
                            )

                            else -> Throwable(errorResponse?.message)
                        }
                    )
            }
        }

    } catch (e: Exception){
        e.printStackTrace()
        Result.failure(e)
    }

    override suspend fun syncFarmPro(confirmOtp: FarmProConfirmOtp, farmerToCompanyId: Int) = try {
        withContext(ioDispatcher) {
            // The request combines the OTP confirmation data with the farmer-to-company id
            // supplied by the caller.
            val body = confirmOtp.toSyncFarmProRequest(farmerToCompanyId = farmerToCompanyId)
            val response = api.syncFarmPro(body)
            if (response.isSuccessful)
                // The response body is ignored on success; only the HTTP status decides the
                // result.
                Result.success(true)
            else {
                val error = response.parseError()
                Result
                    .failure(
                        when (ErrorCode.from(error?.errorCode ?: 0)) {
                            // For this endpoint, the BadRequest error code is reported as an
                            // incorrect OTP.
                            ErrorCode.BadRequest -> IncorrectOtpException(error?.message)
                            ErrorCode.OtpTimeout -> OtpTimeoutException(error?.message)
                            else -> Throwable(error?.message)
                        }
                    )
            }
        }

    } catch (e: Exception){
        e.printStackTrace()
        Result.failure(e)
    }

    override suspend fun getCompanyContractList() = try {
        withContext(ioDispatcher) {
            val response = api.getCompanyContractList()
            if (response.isSuccessful)
                // As with the phone number list, a missing body or data gives an empty list rather
                // than a failure.
                Result.success(response.body()?.data?.map { it.toFarmProSyncContractCompany() }?.toMutableList() ?: mutableListOf())
            else
                Result.failure(Throwable(response.parseError()?.message))
        }

    } catch (e: Exception){
        e.printStackTrace()
        Result.failure(e)
    }
}
