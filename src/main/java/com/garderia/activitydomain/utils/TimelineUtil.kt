/*
 * Fills a day's activities with master data and presigned picture URLs. It first collects picture
 * keys from answered activities and fetches their URLs in one batch. Then, for each activity, it
 * looks up the master activity and question records in the repository. Titles, images and
 * subtitles are overridden only where the master value is non-null.
 */
package com.garderia.activitydomain.utils

import com.garderia.activitydomain.model.ActivityStatus
import com.garderia.activitydomain.model.timeline.Activity
import com.garderia.activitydomain.model.timeline.Answer
import com.garderia.activitydomain.model.timeline.DailyActivity
import com.garderia.activitydomain.repository.ActivityRepository
import com.garderia.filedomain.model.ImageDataItem
import com.garderia.filedomain.model.ImageItem
import com.garderia.filedomain.usecase.FetchImagePresignedUrl

import kotlinx.coroutines.flow.firstOrNull

suspend fun DailyActivity.toDailyActivityWithMasterDataAndPictureAnswer(
    activityRepository: ActivityRepository,
    fetchImageData: FetchImagePresignedUrl
): DailyActivity {

    val filterAnsweredActivities = activityList.filter { it.activityStatusId == ActivityStatus.Answer.id }

    val answerPictureKeys = filterAnsweredActivities.flatMap { activity ->
        activity.answer.orEmpty().flatMap { answer ->
            answer.pictureAnswers.orEmpty().mapNotNull { it.s3FileKey }
        }
    }

    // No request is made when there are no keys, and a failed fetch also gives an empty map, so
    // every picture URL then becomes null.
    val fileItem: Map<String?, ImageDataItem> = if (answerPictureKeys.isEmpty()) {
        emptyMap()
    } else {
        // If two items share a key, associateBy keeps the last one.
        fetchImageData(answerPictureKeys.map { ImageItem(key = it) })
            .getOrNull()
            .orEmpty()
            .associateBy { it.key }
    }

    // Repository calls run one after another, one per activity and one per kept answer, and each
    // takes only the first value its flow emits.
    return copy(
        activityList = activityList.mapNotNull { activity: Activity ->
            // Activities without master data are dropped
            val masterActivity = activityRepository.getActivityFromId(activity.activityId)
                .firstOrNull()
                ?: return@mapNotNull null


            activity.copy(
                activityTitle = masterActivity.title ?: activity.activityTitle,
                activityImg = masterActivity.image ?: activity.activityImg,
                activitySubTitle = masterActivity.subTitle ?: activity.activitySubTitle,
                answer = activity.answer.orEmpty().mapNotNull { answer: Answer ->
                    // Answers without a question id are dropped
                    val questionId = answer.questionId ?: return@mapNotNull null

                    val master = activityRepository.getQuestionFromQuestionId(
                        questionId
                    ).firstOrNull()
                    // Every picture's URL is replaced with the map lookup, so a picture whose key
                    // was not fetched gets a null URL, overwriting any earlier value.
                    answer.copy(
                        questionTitle = master?.title ?: answer.questionTitle,
                        pictureAnswers = answer.pictureAnswers
                            ?.map { picture ->
                                picture.copy(
                                    s3FilePreSignedUrl = fileItem[picture.s3FileKey]?.pre_signed_url,
                                )
                            })
                }

            )
        }
    )
}
