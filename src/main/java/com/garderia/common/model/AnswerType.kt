/*
 * Sealed answer kinds that each carry a numeric id, with fromId mapping an id back to its object.
 */
package com.garderia.common.model

sealed class AnswerType(val id: Int) {
    object Text: AnswerType(13)
    object Date: AnswerType(1)
    object Text3: AnswerType(14)
    object Picture: AnswerType(7)
    object ImageList1: AnswerType(23)
    object ImageList2: AnswerType(20)
    object ImageList3: AnswerType(17)
    object Confirm: AnswerType(22)
    object List: AnswerType(15)
    object List3: AnswerType(18)
    object ImageRectangle2: AnswerType(21)
    object Button: AnswerType(16)

    companion object {
        /**
         * Each object's own id maps back to that object. Any other id, such as 0, yields Confirm.
         */
        fun fromId(id: Int): AnswerType {
            return when (id) {
                1 -> Date
                7 -> Picture
                14 -> Text3
                13 -> Text
                15 -> List
                18 -> List3
                20 -> ImageList2
                17 -> ImageList3
                21 -> ImageRectangle2
                16 -> Button
                23 -> ImageList1
                22 -> Confirm
                else -> Confirm
            }
        }
    }
}
