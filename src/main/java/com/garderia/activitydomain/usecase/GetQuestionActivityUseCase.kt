/*
 * Loads an activity's questions, drops hidden or deleted ones, and pairs each with the user's
 * matching answer to set its answer type and visibility.
 */
package com.garderia.activitydomain.usecase

import com.garderia.activitydomain.model.Question
import com.garderia.activitydomain.model.UserAnswer
import com.garderia.activitydomain.repository.ActivityRepository
import kotlinx.coroutines.flow.first

class GetQuestionActivityUseCase(
    private val activityRepository: ActivityRepository,
    private val getAnswerTypeOfQuestionUseCase: GetAnswerTypeOfQuestionUseCase
) {
    suspend operator fun invoke(
        activityId: Int,
        answerList: List<UserAnswer>
    ): List<Question> {
        // Only the first emission of the repository flow is read, so later updates to the
        // questions do not reach this call.
        var questions = activityRepository.getQuestionFromActivityId(activityId).first().filter {
            it.display && !it.deleted
        }
        return questions.map { question ->
            val ans = answerList.find {
                it.questionId == question.id
            }
            question.copy(
                activityAnswerType = getAnswerTypeOfQuestionUseCase(
                    answerType = question.answerTypeId,
                    questionId = question.id,
                    questionUnit = question.unit,
                    defaultAnswer = ans,
                ),
                isQuestionDisplay = if (answerList.isNotEmpty()){
                         // When any answers exist, a question stays visible only if one matches
                         // it: answers for ids 3 and 5 hide question 4. With no answers, the
                         // stored flag is kept.
                         ans != null
                }else{
                    question.isQuestionDisplay
                }

            )
        }
    }
}
