/*
 * Bundles an answer type, answer list, titles, multi-select flag and box group; every field has a
 * default, so it can be built with no arguments.
 */
package com.garderia.fielddomain.model.field

import com.garderia.common.model.AnswerType

data class CreateFieldSelection(
    val answerType: AnswerType = AnswerType.ImageList2,
    val answerList: List<AnswerItem> = emptyList(),
    val title: String = "",
    val subTitle: String = "",
    val multiSelect: Boolean = false,
    val boxGroup: Int = 0,
)
