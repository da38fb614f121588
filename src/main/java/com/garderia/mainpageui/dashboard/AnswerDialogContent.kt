/*
 * Pairs an index with a list of answer dialog content items.
 */
package com.garderia.mainpageui.dashboard

data class AnswerDialogContent(
    val index: Int,
    val answerDialogContentList: List<AnswerDialogContentType>
)
