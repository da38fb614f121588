/*
 * Sealed set of answer dialog item kinds: three text styles and a choice list.
 */
package com.garderia.mainpageui.dashboard

sealed class AnswerDialogContentType {
    data class TextBold(val text: String = "") : AnswerDialogContentType()
    data class TextMedium(val text: String = "") : AnswerDialogContentType()
    data class TextRegular(val text: String = "") : AnswerDialogContentType()
    /**
     * The only mutable item here; its list may be null.
     */
    data class SelectChoice1Multiple(var listAnswer: List<Pair<Int, String>>?) : AnswerDialogContentType()
}
