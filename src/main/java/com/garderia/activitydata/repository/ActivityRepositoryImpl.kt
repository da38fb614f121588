/*
 * Serves activity data to the domain layer from three sources: Room-style DAO flows for questions,
 * answers and activities, the per-field-crop "do later" lists held in preferences, and network
 * calls for answers, timelines and field picture metadata. Database reads map entities to domain
 * models inside the flow, so callers never see entity types. Each network call runs on
 * ioDispatcher and returns a Result. A non-successful response becomes Result.failure carrying the
 * server's message, and exceptions thrown inside the try are caught and returned as failures
 * instead of propagating.
 */
package com.garderia.activitydata.repository

import com.garderia.activitydata.mapper.toActivityUserAnswer
import com.garderia.activitydata.mapper.toAnswer
import com.garderia.activitydata.mapper.toPostTimelineRequest
import com.garderia.activitydata.mapper.toQuestion
import com.garderia.activitydata.mapper.toTimelineDailyList
import com.garderia.activitydata.mapper.toTimelineMonthlyList
import com.garderia.activitydata.mapper.toUserAnswerRequest
import com.garderia.activitydata.remote.dto.ActivityApi
import com.garderia.activitydata.remote.dto.request.PostAnswerRequest
import com.garderia.activitydata.remote.dto.request.PostFieldPictureValidateMetadataRequest
import com.garderia.activitydomain.model.ActivityUserAnswer
import com.garderia.activitydomain.model.Answer
import com.garderia.activitydomain.model.Question
import com.garderia.activitydomain.model.UserAnswer
import com.garderia.activitydomain.model.timeline.TimelineDailyList
import com.garderia.activitydomain.model.timeline.TimelineMonthlyList
import com.garderia.activitydomain.model.timeline.TimelineRequest
import com.garderia.activitydomain.repository.ActivityRepository
import com.garderia.common.domain.Preferences
import com.garderia.common.model.DoLaterActivity
import com.garderia.common.network.BaseResponse
import com.garderia.common.network.ErrorCode
import com.garderia.database.dao.activity.ActivityDao
import com.garderia.database.dao.activity.AnswerDao
import com.garderia.database.dao.activity.QuestionDao
import com.garderia.mainpagedata.mapper.toActivity
import com.garderia.masterdatadomain.model.Activity
import com.garderia.network.mapper.parseError
import com.garderia.userdomain.exception.BadRequestException
import com.garderia.userdomain.exception.CommonDataNotFoundException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

internal class ActivityRepositoryImpl(
    private val api: ActivityApi,
    private val questionDao: QuestionDao,
    private val answerDao: AnswerDao,
    private val activityDao: ActivityDao,
    private val preferences: Preferences,
    private val ioDispatcher: CoroutineDispatcher,
) : ActivityRepository {
    override fun getQuestionFromActivityId(activityId: Int): Flow<List<Question>> {
        // mapNotNull drops null emissions from the DAO, so collectors receive nothing until a
        // non-null list arrives, while an empty list still passes through as an empty question
        // list.
        return questionDao.getQuestionFromActivity(activityId).mapNotNull { questionEntities ->
            questionEntities?.map { it.toQuestion() }
        }
    }

    override fun getQuestionFromQuestionId(questionId: Int): Flow<Question> {
        // A missing question (null entity) emits nothing rather than null, so the flow stays
        // silent until the row exists.
        return questionDao.getQuestionFromId(questionId).mapNotNull { question ->
            question?.toQuestion()
        }
    }

    override fun getAnswerFromQuestionId(
        questionId: Int,
        defaultAnswerIdList: List<Int>?
    ): Flow<List<Answer>> {
        // Each answer is flagged as default when its id is in defaultAnswerIdList, and a null list
        // flags none; with [3, 5], answer 5 maps with true and answer 4 with false.
        return answerDao.getAnswerFromQuestionId(questionId).mapNotNull { answerEntities ->
            answerEntities?.map { answerEntity ->
                answerEntity.toAnswer(defaultAnswerIdList?.contains(answerEntity.id) ?: false)
            }
        }
    }

    override suspend fun saveAnswer(answerList: List<UserAnswer>, hash: String?): Result<ActivityUserAnswer?> {
        return try {
            withContext(ioDispatcher) {
                val answerRequestList = answerList.map {
                    it.toUserAnswerRequest()
                }
                // The previous hash travels with the new answers so the server receives both in
                // one request.
                api.postAnswer(
                    PostAnswerRequest(
                        oldHashString = hash,
                        userAnswerRequests = answerRequestList
                    )
                ).let {
                    if (it.isSuccessful) {
                        // A successful response with no body or no data yields
                        // Result.success(null), which is why the result type is nullable.
                        Result.success(it.body()?.data?.toActivityUserAnswer())
                    } else {
                        // The failure carries whatever message the response body holds, which may
                        // be null.
                        Result.failure(Throwable(message = it.body()?.message))
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while mapping or calling the API, cancellation included since
            // it is an Exception, is logged and returned as a failure.
            e.printStackTrace()
            Result.failure(e)
        }
    }

    override suspend fun saveDoActivityLater(activityId: Int, fieldCropId: Int) {
        // Read-modify-write: the stored entry is loaded, the id appended, and the whole entry
        // written back; duplicates are not filtered, so stored [4] plus 7 becomes [4, 7], and
        // adding 4 again gives [4, 7, 4].
        val activityListFromPreferences = preferences.getDoLaterActivity(fieldCropId)
        val activityList =
            activityListFromPreferences ?: DoLaterActivity(fieldCropId, emptyList())
        preferences.setDoLaterActivityList(
            activityList.copy(
                doLaterActivity = activityList.doLaterActivity.toMutableList().apply {
                    this.add(activityId)
                }
            )
        )
    }

    override suspend fun getDoActivityLater(fieldCropId: Int): Pair<Int, List<Int>> {
        return preferences.getDoLaterActivity(fieldCropId).let {
            // The requested fieldCropId is always returned, paired with an empty list when
            // preferences hold no entry.
            Pair(fieldCropId, it?.doLaterActivity ?: emptyList())
        }
    }

    override suspend fun getTimelineDaily(request: TimelineRequest): Result<TimelineDailyList> {
        return try {
            withContext(ioDispatcher) {
                api.postTimelineDaily(request.toPostTimelineRequest()).let {
                    if (it.isSuccessful) {
                        // A missing body or data throws NullPointerException through !!, which the
                        // generic catch below turns into a failure.
                        Result.success(it.body()?.data!!.toTimelineDailyList())
                    } else {
                        Result.failure(Throwable(message = it.body()?.message))
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic catch, so cancelling the calling
            // coroutine still cancels it instead of producing a Result.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    override suspend fun getTimelineMonthly(request: TimelineRequest): Result<TimelineMonthlyList> {
        return try {
            withContext(ioDispatcher) {
                api.postTimelineMonthly(request.toPostTimelineRequest()).let {
                    if (it.isSuccessful) {
                        // As in the daily timeline, a null body or data throws through !! and ends
                        // up as a failure from the catch below.
                        Result.success(it.body()?.data!!.toTimelineMonthlyList())
                    } else {
                        Result.failure(Throwable(message = it.body()?.message))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    override fun getActivityFromId(activityId: Int): Flow<Activity?> {
        // Unlike the question reads, this uses map, so a missing activity emits null instead of
        // being skipped.
        return activityDao.getActivityFromId(activityId).map { activityEntity ->
            activityEntity?.toActivity()
        }
    }

    override suspend fun postFieldPictureValidateMetadata(
        fieldCropId: Int,
        createdDate: String?,
        latitude: Double,
        longitude: Double,
        updatedDate: String?
    ): Result<Unit> {
        return try {
            withContext(ioDispatcher) {
                // Null created and updated dates are passed through orEmpty() because the request
                // is built from non-null strings.
                val response = api.postFieldPictureValidateMetadata(
                    fieldCropId,
                    PostFieldPictureValidateMetadataRequest(
                        createdDate.orEmpty(),
                        latitude,
                        longitude,
                        updatedDate.orEmpty(),
                    )
                )
                if (response.isSuccessful) {
                    Result.success(Unit)
                } else {
                    val errorResponse: BaseResponse<*>? =
                        response.parseError()
                    val errorMessage: String? = errorResponse?.message
                    // Map the server error code to a typed exception
                    val error: Throwable = when (
                        val errorCode: ErrorCode = ErrorCode.from(
                            errorResponse?.errorCode
                                ?: 0
                        )
                    ) {
                        // Only BadRequest and CommonDataNotFound become typed exceptions that
                        // callers can tell apart; every other code becomes a plain Throwable with
                        // the server message.
                        ErrorCode.BadRequest -> BadRequestException(errorMessage)
                        ErrorCode.CommonDataNotFound -> CommonDataNotFoundException(errorMessage)
                        else -> Throwable(errorMessage)
                    }
                    Result.failure(error)
                }
            }
        } catch (e: Exception) {
            // Transport and parsing exceptions are logged and wrapped the same way as the API
            // errors above.
            e.printStackTrace()
            Result.failure(e)
        }
    }
}
