/*
 * Turns the displayed questions of a form into UserAnswer records that all share one freshly
 * generated hash, then saves them through the repository together with oldHash. invoke filters the
 * questions and converts each answer type with toUserAnswer. For picture answers, toUserAnswer
 * calls generatePictureAnswers, which uploads local images in one bulk call and swaps in the
 * uploaded keys. Any failed conversion or upload makes invoke return that failure before the
 * repository is reached.
 */
package com.garderia.activitydomain.usecase

import com.garderia.activitydomain.model.ActivityAnswerType
import com.garderia.activitydomain.model.ActivityUserAnswer
import com.garderia.activitydomain.model.Question
import com.garderia.activitydomain.model.UserAnswer
import com.garderia.activitydomain.repository.ActivityRepository
import com.garderia.common.model.PictureAnswer
import com.garderia.designsystem.image.ImageType
import com.garderia.filedomain.usecase.ReserveAndUploadImageUseCase
import java.util.UUID
import javax.inject.Inject

class SaveAnswerUseCaseImpl @Inject constructor(
    private val repository: ActivityRepository,
    private val reserveAndUploadImageUseCase: ReserveAndUploadImageUseCase,
) : SaveAnswerUseCase {
    override suspend operator fun invoke(
        fieldCropId: Int,
        answerList: List<Question>,
        farmerId: String?,
        farmerToCompanyId: Int?,
        oldHash: String?,
    ): Result<ActivityUserAnswer?> {
        // A new hash is made on every call so that all answers from this save are grouped
        // together; the previous group is identified only through oldHash.
        val hash = UUID.randomUUID().toString()

        val listUserAnswer = mutableListOf<UserAnswer>()
        // Hidden questions are skipped, and the next step also skips displayed questions that have
        // no answer type.
        answerList.filter {
            it.isQuestionDisplay
        }.forEach { question ->
            val answerType = question.activityAnswerType ?: return@forEach
            // getOrElse returns from invoke itself, so the first failing conversion aborts the
            // whole save and nothing is passed to the repository.
            val userAnswer = answerType.toUserAnswer(
                activityId = question.activityId,
                farmerId = farmerId,
                farmerToCompanyId = farmerToCompanyId,
                fieldCropId = fieldCropId,
                hash = hash,
                questionId = question.id,
            ).getOrElse { return Result.failure(it) }
            // A null result, as TopicDetail gives, adds no answer.
            if (userAnswer != null) {
                listUserAnswer.add(userAnswer)
            }
        }

        // The list can be empty, for example when no displayed question has an answer type, and it
        // is still passed on.
        return repository.saveAnswer(listUserAnswer, oldHash)
    }

    /**
     * Starts from a base answer with answer and answerId null, then each branch fills only the
     * field that its type uses.
     */
    private suspend fun ActivityAnswerType.toUserAnswer(
        activityId: Int,
        farmerId: String? = null,
        farmerToCompanyId: Int? = null,
        fieldCropId: Int,
        hash: String,
        questionId: Int,
    ): Result<UserAnswer?> {
        val userAnswer = UserAnswer(
            activityId = activityId,
            answer = null,
            answerId = null,
            farmerId = farmerId,
            farmerToCompanyId = farmerToCompanyId,
            fieldCropId = fieldCropId,
            hash = hash,
            questionId = questionId,
        )
        return when (this) {
            is ActivityAnswerType.Date -> {
                Result.success(
                    userAnswer.copy(
                        answer = text,
                    )
                )
            }

            is ActivityAnswerType.Text -> {
                Result.success(
                    userAnswer.copy(
                        answer = text,
                    )
                )
            }

            is ActivityAnswerType.Text3 -> {
                // The three parts are joined with hyphens, so "a", "b" and "c" become "a-b-c".
                Result.success(
                    userAnswer.copy(
                        answer = "$text1-$text2-$text3",
                    )
                )
            }

            is ActivityAnswerType.TextNumber -> {
                Result.success(
                    userAnswer.copy(
                        answer = text,
                    )
                )
            }

            is ActivityAnswerType.TextMultipleLine -> {
                Result.success(
                    userAnswer.copy(
                        answer = text,
                    )
                )
            }

            is ActivityAnswerType.SelectChoice1Multiple -> {
                // Keeps the ids of the selected options in list order, and gives an empty list
                // when none is selected.
                Result.success(
                    userAnswer.copy(
                        answerId = listAnswer.filter { it.isSelect }.map { it.id },
                    )
                )
            }

            is ActivityAnswerType.SelectChoice1Single -> {
                // Single choice uses the same mapping, so it also gives a list of ids.
                Result.success(
                    userAnswer.copy(
                        answerId = listAnswer.filter { it.isSelect }.map { it.id },
                    )
                )
            }

            is ActivityAnswerType.TopicDetail -> {
                Result.success(null)
            }

            is ActivityAnswerType.PictureMetadata -> {
                // An upload failure becomes the failure of this conversion, and so of the whole
                // save.
                val pictureAnswers = generatePictureAnswers(listPictureAnswer)
                    .getOrElse { return Result.failure(it) }
                Result.success(
                    userAnswer.copy(
                        pictureAnswers = pictureAnswers,
                    )
                )
            }
        }
    }

    // Uploads local images (if any) and replaces each uploaded picture's key with the uploaded file key.
    private suspend fun generatePictureAnswers(
        listPictureAnswer: List<Pair<ImageType, PictureAnswer>>,
    ): Result<List<PictureAnswer>> {
        // Only ImageUri entries are treated as local images to upload.
        val localImageUris = listPictureAnswer.mapNotNull { (imageType, _) ->
            val imageUri = imageType as? ImageType.ImageUri ?: return@mapNotNull null
            imageUri.uri
        }
        // With no local images, no upload is made and the answers are returned unchanged.
        return if (localImageUris.isEmpty()) {
            val pictureAnswers = listPictureAnswer.map { (_, pictureAnswer) -> pictureAnswer }
            Result.success(pictureAnswers)
        } else {
            // The uploaded results are keyed by URI; with toMap, a repeated URI keeps its last
            // entry.
            reserveAndUploadImageUseCase.invokeBulk("activity_", localImageUris)
                .getOrElse { return Result.failure(it) }
                .toMap()
                .let { uriMapping ->
                    val pictureAnswers = listPictureAnswer.map { (imageType, pictureAnswer) ->
                        val imageUri = imageType as? ImageType.ImageUri ?: return@map pictureAnswer
                        // A picture whose URI has no upload result keeps its original answer
                        // instead of failing.
                        val uploadPresignedUrl = uriMapping[imageUri.uri] ?: return@map pictureAnswer
                        pictureAnswer.copy(s3FileKey = uploadPresignedUrl.key)
                    }
                    Result.success(pictureAnswers)
                }
        }
    }
}
