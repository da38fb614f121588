/*
 * Models the answer to one activity question, with one sealed subtype per input kind. Each subtype
 * reports which question follows and can produce a blank copy of itself. clearAnswer returns a new
 * instance through copy and leaves the receiver unchanged, though var fields can still be mutated
 * in place.
 */
package com.garderia.activitydomain.model

import com.garderia.common.model.PictureAnswer
import com.garderia.designsystem.image.ImageType

sealed class ActivityAnswerType {
    /**
     * Null means no next question can be derived. Text-like subtypes return their stored
     * nextQuestion whatever was typed.
     */
    abstract fun getNextQuestionId(): Int?

    data class SelectChoice1Single(
        var listAnswer: List<Answer>
    ) : ActivityAnswerType() {
        // Takes the first selected answer in list order. If none is selected, the result is null.
        override fun getNextQuestionId(): Int? = listAnswer.find { it.isSelect }?.nextQuestion

        // Keeps every option and only unselects it, so the choice list survives a reset.
        override fun clearAnswer(): ActivityAnswerType = copy(listAnswer = listAnswer.map { it.copy(isSelect = false) })
    }

    data class SelectChoice1Multiple(
        var listAnswer: List<Answer>
    ) : ActivityAnswerType() {
        // Smallest next question among the selected answers; null if none is selected or any of them has none.
        override fun getNextQuestionId(): Int? {
            val listSelected = listAnswer.filter { it.isSelect }
            // Selected answers pointing to 7 and 4 give 4, while 7 and null give null. The !!
            // cannot throw because the any check already excluded nulls.
            return if (listSelected.isEmpty() || listSelected.any { it.nextQuestion == null }) null else listSelected.minOf { it.nextQuestion!! }
        }

        override fun clearAnswer(): ActivityAnswerType = copy(listAnswer = listAnswer.map { it.copy(isSelect = false) })
    }

    data class Text(
        val id: Int? = null,
        var text: String = "",
        val nextQuestion: Int? = null
    ) : ActivityAnswerType() {
        override fun getNextQuestionId(): Int? = nextQuestion

        override fun clearAnswer(): ActivityAnswerType = copy(text = "")
    }

    data class TextNumber(
        val id: Int? = null,
        var text: String = "",
        val nextQuestion: Int? = null
    ) : ActivityAnswerType() {
        override fun getNextQuestionId(): Int? = nextQuestion

        override fun clearAnswer(): ActivityAnswerType = copy(text = "")
    }

    data class Text3(
        val id: Int? = null,
        var text1: String,
        var text2: String,
        var text3: String,
        val nextQuestion: Int? = null
    ) : ActivityAnswerType() {
        override fun getNextQuestionId(): Int? = nextQuestion

        /**
         * All three fields are blanked together, while id and nextQuestion are kept.
         */
        override fun clearAnswer(): ActivityAnswerType = copy(text1 = "", text2 = "", text3 = "")
    }

    data class TopicDetail(
        val id: Int? = null,
        var text: String,
        val nextQuestion: Int? = null
    ) : ActivityAnswerType() {
        override fun getNextQuestionId(): Int? = nextQuestion

        override fun clearAnswer(): ActivityAnswerType = copy(text = "")
    }

    data class TextMultipleLine(
        val id: Int? = null,
        var text: String,
        val nextQuestion: Int? = null
    ) : ActivityAnswerType() {
        override fun getNextQuestionId(): Int? = nextQuestion

        override fun clearAnswer(): ActivityAnswerType = copy(text = "")
    }

    data class PictureMetadata(
        val id: Int? = null,
        val listPictureAnswer: List<Pair<ImageType, PictureAnswer>>,
        val nextQuestion: Int?
    ) : ActivityAnswerType() {
        override fun getNextQuestionId(): Int? = nextQuestion

        /**
         * Clearing drops the whole picture list rather than blanking fields inside it.
         */
        override fun clearAnswer(): ActivityAnswerType = copy(listPictureAnswer = emptyList())
    }

    data class Date(
        val id: Int? = null,
        var text: String,
        val nextQuestion: Int? = null
    ) : ActivityAnswerType() {
        override fun getNextQuestionId(): Int? = nextQuestion

        override fun clearAnswer(): ActivityAnswerType = copy(text = "")
    }

    /**
     * Each subtype resets only the user's input and keeps its id and routing data.
     */
    abstract fun clearAnswer(): ActivityAnswerType
}
