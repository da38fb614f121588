/*
 * Carries an immutable snapshot of an activity, its status and the user's answers, changed by
 * copying.
 */
package com.garderia.activityui.answer

import com.garderia.activitydomain.model.ActivityAnswer
import com.garderia.activitydomain.model.ActivityStatus
import com.garderia.activitydomain.model.UserAnswer

/**
 * Only fieldCropId, activity, activityStatus and pageIn lack defaults; isEditable is nullable but
 * starts false.
 */
data class MainAnswerState(
    val fieldCropId:Int,
    val activity: ActivityAnswer?,
    val activityStatus: ActivityStatus?,
    val farmerId: String? = null,
    val farmerToCompanyId: Int? = null,
    val isEditable: Boolean? = false,
    val answerList: List<UserAnswer> = emptyList(),
    val pageIn: String,
    val overDueDate: Int? = null,
)
