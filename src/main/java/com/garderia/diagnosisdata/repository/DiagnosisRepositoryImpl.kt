/*
 * Wraps each remote diagnosis call (history lists, save, delete, detail lookup, image processing)
 * in one pattern: run on the injected I/O dispatcher, check the response's success flag, cast the
 * untyped `data` payload to its response DTO, map it to a domain model and return it inside a
 * Result. Signed-in and anonymous variants come in pairs, and some anonymous ones add values read
 * from Preferences at call time. The class keeps no mutable state of its own, so calls are
 * independent and need no particular order.
 */
package com.garderia.diagnosisdata.repository

import com.garderia.common.domain.Preferences
import com.garderia.diagnosisdata.mapper.toDiagnosisHistory
import com.garderia.diagnosisdata.mapper.toDiseaseInsectCause
import com.garderia.diagnosisdata.mapper.toDiseaseInsectDiagnosisInfo
import com.garderia.diagnosisdata.mapper.toPostDiagnosisHistoryRequest
import com.garderia.diagnosisdata.remote.DiagnosisApi
import com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.request.DiagnosisHistoryAnonymousRequest
import com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.request.PostImageProcessingRequest
import com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.response.DiagnosisHistoryResponse
import com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.response.DiseaseInsectCauseResponse
import com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.response.DiseaseInsectDiagnosisInfoResponse
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisHistory
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectCause
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectDiagnosisInfo
import com.garderia.diagnosisdomain.repository.DiagnosisRepository

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * 진단 Repository 구현체
 */
class DiagnosisRepositoryImpl(
    private val api: DiagnosisApi,
    private val preferences: Preferences,
    private val ioDispatcher: CoroutineDispatcher,
) : DiagnosisRepository {

    /**
     * Lists history for the current user. A successful response whose body or data is null still
     * yields success with an empty list, not a failure.
     */
    override suspend fun getDiagnosisHistory(): Result<List<DiagnosisHistory>> {
        return try {
            // withContext moves the network call off the caller's dispatcher. Exceptions thrown
            // inside are rethrown in the calling coroutine, so the surrounding try still catches
            // them.
            withContext(ioDispatcher) {
                val response = api.getDiagnosisHistory()
                if (response.isSuccessful) {
                    Result.success(
                        response.body()?.data?.run {
                            // The cast can only check that the payload is a List, not its element
                            // type. An element of the wrong type fails later, when map calls
                            // toDiagnosisHistory, with a ClassCastException that the catch returns
                            // as a failure.
                            this as List<DiagnosisHistoryResponse>
                            map { it.toDiagnosisHistory() }
                        } ?: listOf()
                    )
                } else {
                    // A non-successful status becomes a failure whose message comes from the
                    // parsed body. The message is null whenever the body or its message is null.
                    Result.failure(Throwable(response.body()?.message))
                }
            }
        } catch (e: Exception) {
            // CancellationException is rethrown before anything else so that coroutine
            // cancellation keeps propagating. Catching it like any other Exception would let a
            // cancelled coroutine return a value.
            if (e is CancellationException) throw e
            // Every other exception, including network and mapping errors, is logged and returned
            // as a failure; only cancellation reaches the caller.
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * Anonymous counterpart of getDiagnosisHistory. The request body carries preferences.getUUID()
     * and preferences.languageId, both read fresh on every call, instead of relying on a signed-in
     * session.
     */
    override suspend fun getDiagnosisHistoryAnonymous(): Result<List<DiagnosisHistory>> {
        return try {
            withContext(ioDispatcher) {
                val response = api.getDiagnosisHistoryAnonymous(
                    DiagnosisHistoryAnonymousRequest(
                        unAuthUUID = preferences.getUUID(),
                        languageId = preferences.languageId,
                    )
                )
                if (response.isSuccessful) {
                    Result.success(
                        response.body()?.data?.run {
                            this as List<DiagnosisHistoryResponse>
                            map { it.toDiagnosisHistory() }
                        } ?: listOf()
                    )
                } else {
                    Result.failure(Throwable(response.body()?.message))
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * Returns success(true) for any successful status without reading the body. The Boolean is
     * never false, so errors appear only as Result.failure.
     */
    override suspend fun postDeleteDiagnosisHistory(diagnosisHistoryId: Int): Result<Boolean> {
        return try {
            withContext(ioDispatcher) {
                val response = api.postDeleteDiagnosisHistory(diagnosisHistoryId)
                if (response.isSuccessful) {
                    Result.success(true)
                } else {
                    Result.failure(Throwable(response.body()?.message))
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * Same contract as postDeleteDiagnosisHistory. Only the id is sent, with no Preferences
     * values.
     */
    override suspend fun postDeleteDiagnosisHistoryAnonymous(diagnosisHistoryId: Int): Result<Boolean> {
        return try {
            withContext(ioDispatcher) {
                val response = api.postDeleteDiagnosisHistoryAnonymous(diagnosisHistoryId)
                if (response.isSuccessful) {
                    Result.success(true)
                } else {
                    Result.failure(Throwable(response.body()?.message))
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * Sends the argument converted by toPostDiagnosisHistoryRequest and returns the server's saved
     * copy mapped back, not the argument itself.
     */
    override suspend fun postDiagnosisHistory(diagnosisHistory: DiagnosisHistory): Result<DiagnosisHistory> {
        return try {
            withContext(ioDispatcher) {
                val response = api.postDiagnosisHistory(diagnosisHistory.toPostDiagnosisHistoryRequest())
                if (response.isSuccessful) {
                    // Unlike the list calls, a successful response with a null body or data
                    // reaches `!!` and throws NullPointerException. The catch returns this as a
                    // failure.
                    Result.success(response.body()?.data?.let { (it as DiagnosisHistoryResponse).toDiagnosisHistory() }!!)
                } else {
                    Result.failure(Throwable(response.body()?.message))
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * The server filters history by fieldCropId. Result handling matches getDiagnosisHistory,
     * including an empty list when data is absent.
     */
    override suspend fun getDiagnosisLogHistory(fieldCropId: Int): Result<List<DiagnosisHistory>> {
        return try {
            withContext(ioDispatcher) {
                val response = api.getDiagnosisLogHistory(fieldCropId)
                if (response.isSuccessful) {
                    Result.success(
                        response.body()?.data?.run {
                            this as List<DiagnosisHistoryResponse>
                            map { it.toDiagnosisHistory() }
                        } ?: listOf()
                    )
                } else {
                    Result.failure(Throwable(response.body()?.message))
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * Uses the same request mapper as postDiagnosisHistory, and nothing from Preferences is added
     * here. Null data on success becomes a failure through `!!`, as in the signed-in version.
     */
    override suspend fun postDiagnosisHistoryAnonymous(diagnosisHistory: DiagnosisHistory): Result<DiagnosisHistory> {
        return try {
            withContext(ioDispatcher) {
                val response = api.postDiagnosisHistoryAnonymous(diagnosisHistory.toPostDiagnosisHistoryRequest())
                if (response.isSuccessful) {
                    Result.success(response.body()?.data?.let { (it as DiagnosisHistoryResponse).toDiagnosisHistory() }!!)
                } else {
                    Result.failure(Throwable(response.body()?.message))
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * Fetches one diagnosis log by id and maps its detail DTO. Null data on success surfaces as a
     * NullPointerException failure.
     */
    override suspend fun getDiseaseInsectDiagnosisInfoById(
        diseaseInsectDiagnosisLogId: Int,
    ): Result<DiseaseInsectDiagnosisInfo> {
        return try {
            withContext(ioDispatcher) {
                val response = api.getDiseaseInsectDiagnosisInfoById(diseaseInsectDiagnosisLogId)
                if (response.isSuccessful) {
                    Result.success(response.body()?.data?.let { (it as DiseaseInsectDiagnosisInfoResponse).toDiseaseInsectDiagnosisInfo() }!!)
                } else {
                    Result.failure(Throwable(response.body()?.message))
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            Result.failure(e)
        }
    }

    override suspend fun getDiseaseInsectDiagnosisInfoByIdAnonymous(diseaseInsectDiagnosisLogId: Int): Result<DiseaseInsectDiagnosisInfo> {
        return try {
            withContext(ioDispatcher) {
                // languageId and currencyId are read inside withContext, so they reflect
                // Preferences at the moment of the call. They are passed positionally after the
                // log id, in that order.
                val languageId = preferences.languageId
                val currencyId = preferences.currencyId
                val response = api.getDiseaseInsectDiagnosisInfoByIdAnonymous(
                    diseaseInsectDiagnosisLogId,
                    languageId,
                    currencyId
                )
                if (response.isSuccessful) {
                    Result.success(response.body()?.data?.let { (it as DiseaseInsectDiagnosisInfoResponse).toDiseaseInsectDiagnosisInfo() }!!)
                } else {
                    Result.failure(Throwable(response.body()?.message))
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * Wraps imageKey and productID in a PostImageProcessingRequest and returns the mapped
     * DiseaseInsectCause.
     */
    override suspend fun postDiseaseInsectImageProcessingById(imageKey: String, productID: Int): Result<DiseaseInsectCause> {
        return try {
            withContext(ioDispatcher) {
                val response = api.postDiseaseInsectImageProcessingById(PostImageProcessingRequest(imageKey = imageKey, productID = productID)
)
                if (response.isSuccessful) {
                    // This local shadows the outer response, so from here on `response` is the
                    // cast DiseaseInsectCauseResponse. The else branch is a separate scope and
                    // still reads the network response.
                    val response = response.body()?.data?.let { it as DiseaseInsectCauseResponse }!!

                    Result.success(response.toDiseaseInsectCause())
                } else {
                    Result.failure(Throwable(response.body()?.message))
                }
            }

        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * Same flow as postDiseaseInsectImageProcessingById, against the anonymous endpoint. The
     * request holds only imageKey and productID, with no Preferences values.
     */
    override suspend fun postDiseaseInsectImageProcessingByAnonymous(imageKey: String, productID: Int): Result<DiseaseInsectCause> {
        return try {
            withContext(ioDispatcher) {
                val response = api.postDiseaseInsectImageProcessingByAnonymous(PostImageProcessingRequest(imageKey = imageKey, productID = productID)
)
                if (response.isSuccessful) {
                    // Same shadowing as in the signed-in version. A null payload throws at `!!`,
                    // and a payload of another type throws ClassCastException, so both end as
                    // failures.
                    val response = response.body()?.data?.let { it as DiseaseInsectCauseResponse }!!
                    Result.success(response.toDiseaseInsectCause())
                } else {
                    Result.failure(Throwable(response.body()?.message))
                }
            }
        } catch (e: Exception) {
            // As in every method here, cancellation is rethrown before printStackTrace, so it is
            // neither logged nor wrapped in a Result.
            if (e is CancellationException) throw e
            e.printStackTrace()
            Result.failure(e)
        }
    }
}
