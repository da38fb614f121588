/*
 * Groups a user's answers with a sync flag that defaults to false.
 */
package com.garderia.activitydomain.model

data class ActivityUserAnswer(
    val isSync: Boolean = false,
    val userAnswers: List<UserAnswer>
)
