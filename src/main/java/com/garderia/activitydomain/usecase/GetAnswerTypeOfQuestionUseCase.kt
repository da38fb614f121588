/*
 * Contract for resolving an ActivityAnswerType from a question's answer type code, id and unit,
 * with an optional default answer.
 */
package com.garderia.activitydomain.usecase

import com.garderia.activitydomain.model.ActivityAnswerType
import com.garderia.activitydomain.model.UserAnswer

interface GetAnswerTypeOfQuestionUseCase {

    suspend operator fun invoke(
        answerType: Int, questionId: Int, questionUnit: String,
        defaultAnswer: UserAnswer? = null
    ): ActivityAnswerType
}
