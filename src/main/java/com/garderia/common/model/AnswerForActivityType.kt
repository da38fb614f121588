/*
 * Sealed set of answer input kinds for an activity, resolved from numeric ids by fromId. Each kind
 * is a stateless singleton, so matching in when is by identity.
 */
package com.garderia.common.model

sealed class AnswerForActivityType {
    object Text : AnswerForActivityType()

    object Text3 : AnswerForActivityType()

    object SelectionChoice1Single : AnswerForActivityType()

    object SelectionChoice1Multiple : AnswerForActivityType()

    object Date : AnswerForActivityType()

    object TextMultipleLine : AnswerForActivityType()

    object TextNumber : AnswerForActivityType()

    object PictureMetadata : AnswerForActivityType()

    object TopicDetail : AnswerForActivityType()

    companion object {
        /**
         * Several ids share a kind, such as 2 and 3, 5 and 6, and 4 and 14. Unlisted ids like 8
         * fall back to Text, so it never throws.
         */
        fun fromId(id: Int): AnswerForActivityType {
            return when (id) {
                1 -> Date
                2,3 -> TextMultipleLine
                4 -> Text3
                5,6 -> SelectionChoice1Single
                7 -> TopicDetail
                10 -> TextNumber
                11,12 -> SelectionChoice1Multiple
                13 -> Text
                14 -> Text3
                25 -> PictureMetadata
                else -> Text
            }
        }
    }
}
