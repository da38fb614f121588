/*
 * Declares the data access contract for activities. Lookups of an activity, its questions and
 * their answers come back as Flows for callers to collect. Saving answers, loading daily or
 * monthly timelines and posting picture metadata are suspend calls that return a Result. The
 * do-later save and lookup are plain suspend calls.
 */
package com.garderia.activitydomain.repository

import com.garderia.activitydomain.model.ActivityUserAnswer
import com.garderia.activitydomain.model.Answer
import com.garderia.activitydomain.model.Question
import com.garderia.activitydomain.model.UserAnswer
import com.garderia.activitydomain.model.timeline.TimelineDailyList
import com.garderia.activitydomain.model.timeline.TimelineMonthlyList
import com.garderia.activitydomain.model.timeline.TimelineRequest
import com.garderia.masterdatadomain.model.Activity
import kotlinx.coroutines.flow.Flow

interface ActivityRepository {

    fun getActivityFromId(activityId: Int): Flow<Activity?>

    fun getQuestionFromActivityId(activityId: Int): Flow<List<Question>>

    fun getQuestionFromQuestionId(questionId: Int): Flow<Question>

    /**
     * defaultAnswerIdList defaults to null, so callers may leave it out.
     */
    fun getAnswerFromQuestionId(questionId: Int, defaultAnswerIdList: List<Int>? = null): Flow<List<Answer>>

    /**
     * hash is optional, and a successful Result may still hold a null ActivityUserAnswer.
     */
    suspend fun saveAnswer(answerList: List<UserAnswer>, hash: String? = null): Result<ActivityUserAnswer?>

    suspend fun getTimelineDaily(request: TimelineRequest): Result<TimelineDailyList>

    suspend fun getTimelineMonthly(request: TimelineRequest): Result<TimelineMonthlyList>

    suspend fun saveDoActivityLater(activityId: Int, fieldCropId: Int)

    /**
     * Looks up by field crop id only and returns an Int paired with an Int list.
     */
    suspend fun getDoActivityLater(fieldCropId: Int): Pair<Int, List<Int>>

    suspend fun postFieldPictureValidateMetadata(
        fieldCropId: Int,
        createdDate: String?,
        latitude: Double,
        longitude: Double,
        updatedDate: String?
    ): Result<Unit>

}
