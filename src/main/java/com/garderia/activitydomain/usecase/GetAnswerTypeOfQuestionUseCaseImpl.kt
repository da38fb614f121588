/*
 * Builds the pre-filled answer model for one activity question. invoke reads the question's stored
 * answer from the repository, then maps the numeric answer type to an ActivityAnswerType variant
 * filled from the user's earlier answer. Text and number variants cut the question unit from the
 * saved text, the three-part variant splits it on dashes, the choice variants load the whole
 * answer list, and picture answers are paired with preview images. Type ids with no matching
 * branch fall back to a plain text answer.
 */
package com.garderia.activitydomain.usecase

import com.garderia.activitydomain.model.ActivityAnswerType
import com.garderia.activitydomain.model.Answer
import com.garderia.activitydomain.model.UserAnswer
import com.garderia.activitydomain.repository.ActivityRepository
import com.garderia.common.model.AnswerForActivityType
import com.garderia.designsystem.image.ImageType

import javax.inject.Inject

import kotlinx.coroutines.flow.first

/**
 * The repository is the only data source; it is read through the first value of its flows.
 */
class GetAnswerTypeOfQuestionUseCaseImpl @Inject constructor(
    private val activityRepository: ActivityRepository,
) : GetAnswerTypeOfQuestionUseCase {

    // Keeps the part of the text before the unit, trimmed; the whole text when there is no unit
    private fun removeUnit(text: String?, unit: String?): String? {
        // Splits on every occurrence of the unit and keeps only the first piece, so "12 kg" with
        // unit "kg" gives "12". A blank unit keeps the stored text as it is.
        return if (unit.isNullOrEmpty()) text else text?.takeIf { it.isNotEmpty() }?.split(unit)?.firstOrNull()?.trim()
    }

    /**
     * defaultAnswer is null when the user has not answered yet, and every variant then starts
     * empty.
     */
    override suspend fun invoke(
        answerType: Int,
        questionId: Int,
        questionUnit: String,
        defaultAnswer: UserAnswer?
    ): ActivityAnswerType {
        // Read before the type is known, so the two choice branches query the repository a second
        // time and never use this result.
        val answer = getAnswer(questionId, defaultAnswer?.answerId)

        // Any value without its own branch, including ones added to the enum later, reaches the
        // else branch as plain text with no unit removal.
        return when (AnswerForActivityType.Companion.fromId(answerType)) {
            // With unit "cm" and saved answer "150 cm", the field starts with "150".
            AnswerForActivityType.Text -> createTextAnswer(answer, defaultAnswer, questionUnit)
            AnswerForActivityType.TextNumber -> createTextNumberAnswer(answer, defaultAnswer, questionUnit)
            AnswerForActivityType.Text3 -> createText3Answer(answer, defaultAnswer)
            AnswerForActivityType.TextMultipleLine -> createTextMultipleLineAnswer(answer, defaultAnswer)
            // Choice types receive the full answer list for the question rather than one answer,
            // so they work from questionId.
            AnswerForActivityType.SelectionChoice1Single -> createSingleChoiceAnswer(questionId, defaultAnswer)
            AnswerForActivityType.SelectionChoice1Multiple -> createMultipleChoiceAnswer(questionId, defaultAnswer)
            AnswerForActivityType.Date -> createDateAnswer(answer, defaultAnswer)
            AnswerForActivityType.TopicDetail -> createTopicDetailAnswer(answer, defaultAnswer)
            AnswerForActivityType.PictureMetadata -> createPictureMetadataAnswer(answer, defaultAnswer)
            else -> createDefaultTextAnswer(answer, defaultAnswer)
        }
    }

    /**
     * Takes only the first value the flow emits and its first element, giving null when that list
     * is empty.
     */
    private suspend fun getAnswer(questionId: Int, defaultAnswerIdList: List<Int>?): Answer? {
        return activityRepository.getAnswerFromQuestionId(questionId, defaultAnswerIdList).first().firstOrNull()
    }

    /**
     * The three parts come back in order; a missing part becomes an empty string.
     */
    private fun getText3Answer(defaultAnswer: UserAnswer?): Triple<String, String, String> {
        return try {
            // "a-b-c" gives ("a", "b", "c"), "a-b" leaves the third empty, and "a-b-c-d" drops
            // "d". A dash inside a part therefore shifts the later parts.
            val parts = defaultAnswer?.answer?.split('-') ?: listOf()
            Triple(
                first = parts.getOrNull(0).orEmpty(),
                second = parts.getOrNull(1).orEmpty(),
                third = parts.getOrNull(2).orEmpty()
            )
        } catch (e: IndexOutOfBoundsException) {
            Triple("", "", "")
        }
    }

    /**
     * id and nextQuestion come from the stored answer and are null when the repository had none.
     */
    private fun createTextAnswer(answer: Answer?, defaultAnswer: UserAnswer?, questionUnit: String?): ActivityAnswerType.Text {
        return ActivityAnswerType.Text(
            id = answer?.id,
            text = removeUnit(defaultAnswer?.answer, questionUnit).orEmpty(),
            nextQuestion = answer?.nextQuestion
        )
    }

    private fun createTextNumberAnswer(answer: Answer?, defaultAnswer: UserAnswer?, questionUnit: String?): ActivityAnswerType.TextNumber {
        return ActivityAnswerType.TextNumber(
            id = answer?.id,
            text = removeUnit(defaultAnswer?.answer, questionUnit).orEmpty(),
            nextQuestion = answer?.nextQuestion
        )
    }

    private fun createText3Answer(answer: Answer?, defaultAnswer: UserAnswer?): ActivityAnswerType.Text3 {
        val (firstPart, secondPart, thirdPart) = getText3Answer(defaultAnswer)
        return ActivityAnswerType.Text3(
            id = answer?.id,
            text1 = firstPart,
            text2 = secondPart,
            text3 = thirdPart,
            nextQuestion = answer?.nextQuestion
        )
    }

    /**
     * Multi-line text keeps the saved answer whole, with no unit removal.
     */
    private fun createTextMultipleLineAnswer(answer: Answer?, defaultAnswer: UserAnswer?): ActivityAnswerType.TextMultipleLine {
        return ActivityAnswerType.TextMultipleLine(
            id = answer?.id,
            text = defaultAnswer?.answer.orEmpty(),
            nextQuestion = answer?.nextQuestion
        )
    }

    /**
     * The list holds whatever the repository returns for these answer ids. Selection state is not
     * set here.
     */
    private suspend fun createSingleChoiceAnswer(questionId: Int, defaultAnswer: UserAnswer?): ActivityAnswerType.SelectChoice1Single {
        return ActivityAnswerType.SelectChoice1Single(
            listAnswer = activityRepository.getAnswerFromQuestionId(questionId, defaultAnswer?.answerId).first()
        )
    }

    private suspend fun createMultipleChoiceAnswer(questionId: Int, defaultAnswer: UserAnswer?): ActivityAnswerType.SelectChoice1Multiple {
        return ActivityAnswerType.SelectChoice1Multiple(
            listAnswer = activityRepository.getAnswerFromQuestionId(questionId, defaultAnswer?.answerId).first()
        )
    }

    private fun createDateAnswer(answer: Answer?, defaultAnswer: UserAnswer?): ActivityAnswerType.Date {
        return ActivityAnswerType.Date(
            id = answer?.id,
            text = defaultAnswer?.answer.orEmpty(),
            nextQuestion = answer?.nextQuestion
        )
    }

    private fun createTopicDetailAnswer(answer: Answer?, defaultAnswer: UserAnswer?): ActivityAnswerType.TopicDetail {
        return ActivityAnswerType.TopicDetail(
            id = answer?.id,
            text = defaultAnswer?.answer.orEmpty(),
            nextQuestion = answer?.nextQuestion
        )
    }

    /**
     * Same shape as createTextAnswer, but the saved text is kept whole because no unit is passed
     * in.
     */
    private fun createDefaultTextAnswer(answer: Answer?, defaultAnswer: UserAnswer?): ActivityAnswerType.Text {
        return ActivityAnswerType.Text(
            id = answer?.id,
            text = defaultAnswer?.answer.orEmpty(),
            nextQuestion = answer?.nextQuestion
        )
    }

    private fun createPictureMetadataAnswer(answer: Answer?, defaultAnswer: UserAnswer?): ActivityAnswerType.PictureMetadata {
        return ActivityAnswerType.PictureMetadata(
            id = answer?.id,
            listPictureAnswer = defaultAnswer?.pictureAnswers?.map {
                // A picture with no URL gets an empty-string image. The picture answer itself
                // stays paired with it, and no pictures gives an empty list.
                ImageType.ImageUrl(it.s3FilePreSignedUrl.orEmpty()) to it
            }.orEmpty(),
            nextQuestion = answer?.nextQuestion
        )
    }
}
