/*
 * Decides if an activity button shows: Ignore hides it on a Used field, Answer needs a non-empty
 * answer date, and other statuses show it.
 */
package com.garderia.activitydomain.utils

import com.garderia.activitydomain.model.ActivityStatus
import com.garderia.fielddomain.model.field.FieldStatus

fun ActivityStatus.checkVisibleActivityButton(fieldStatus: FieldStatus?, answerDate: String?): Boolean {
    val isUdaxField = fieldStatus is FieldStatus.Used
    return when (this) {
        is ActivityStatus.Ignore -> isUdaxField.not()
        is ActivityStatus.Answer -> answerDate.isNullOrEmpty().not()
        else -> true
    }
}
