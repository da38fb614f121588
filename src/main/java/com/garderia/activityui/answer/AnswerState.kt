/*
 * Holds the immutable UI state of a step-by-step question flow, plus checks derived from it. Both
 * checks read the question at currentIndex, so currentIndex must be a valid position in questions.
 * shouldSaveAnswer decides whether moving forward should end and save the flow, using
 * isHaveNextQuestion. isEnableNextButton decides whether the current answer allows going on.
 */
package com.garderia.activityui.answer

import com.garderia.activitydomain.model.ActivityAnswerType
import com.garderia.activitydomain.model.Question
import com.garderia.common.util.UiText
import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.consumed

data class AnswerState(
    val oldHash: String? = null,
    val questions: List<Question>? = null,
    val currentIndex: Int = 0,
    val stepProgress: String = "",

    val visibleLoading: Boolean = false,
    val visibleSuccessToast: Boolean= false,
    val visibleNormalDialog: Boolean = false,

    val saveActivityState: SaveActivityState? = null,
    val errorText : UiText? = null,
    val pictureAnswerMode: PictureAnswerMode = PictureAnswerMode.None,
    var uiEvent: StateEvent<MainAnswerUiEvent> = consumed()
) {
    /**
     * The answer can be saved when the current question is the last displayed question
     * or quits the process, and its next question is not in the list.
     */
    fun shouldSaveAnswer():Boolean{
        val lastDisplayQuestion  = questions?.lastOrNull { it.isQuestionDisplay}
        val currentQuestion = questions!![currentIndex]

        // && binds tighter than ||, so the check is (current is the last displayed question, or
        // quits) and there is no next question. Example: last displayed index 4, current index 4,
        // nextQuestion null gives true; a quitting question whose nextQuestion id is in the list
        // gives false.
        return ((lastDisplayQuestion!= null && currentQuestion.index == lastDisplayQuestion.index || currentQuestion.isQuit) && !isHaveNextQuestion())
    }

    private fun isHaveNextQuestion(): Boolean{
        val list = questions!!
        val nextQuestionId = list[currentIndex].nextQuestion
        // A nextQuestion id that matches no question in the list counts the same as null.
        return nextQuestionId?.let { questionId ->
             list.find { questionId == it.id } != null
        }?:run{
            return false
        }
    }

    fun isEnableNextButton():Boolean{
        // While questions is null the button stays enabled.
        return questions?.run {
            val currentQuestion = this[currentIndex]
            val answerType = currentQuestion.activityAnswerType
            val completed = when (answerType) {
                is ActivityAnswerType.Text -> answerType.text.isNotBlank()
                is ActivityAnswerType.TextNumber -> answerType.text.isNotBlank()
                is ActivityAnswerType.Text3 -> answerType.run{ text1.isNotBlank() && text2.isNotBlank() && text3.isNotBlank()}
                is ActivityAnswerType.TextMultipleLine -> answerType.text.isNotBlank()
                is ActivityAnswerType.SelectChoice1Multiple -> answerType.listAnswer.any { it.isSelect }.run {
                    // With nothing selected, a choice answer still counts as complete when the
                    // question is optional.
                    if (!this){
                        !currentQuestion.isRequired
                    } else true
                }
                is ActivityAnswerType.SelectChoice1Single -> answerType.listAnswer.any { it.isSelect }.run {
                    if (!this){
                        !currentQuestion.isRequired
                    } else true
                }
                is ActivityAnswerType.Date -> answerType.text.isNotBlank()
                is ActivityAnswerType.PictureMetadata -> answerType.listPictureAnswer.isNotEmpty()

                is ActivityAnswerType.TopicDetail -> true
                else -> true
            }
            // Only required questions can disable the button, so an incomplete optional answer
            // still passes.
            if (!completed && currentQuestion.isRequired) {
                return false
            }
            return true
        }?:true

    }


}
