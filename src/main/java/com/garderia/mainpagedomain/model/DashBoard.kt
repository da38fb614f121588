/*
 * Holds one dashboard entry: an optional activity, its status (Current unless given), the answers
 * with their dates, a delay count and an index, plus a check for showing the activity button.
 */
package com.garderia.mainpagedomain.model

import com.garderia.activitydomain.model.ActivityStatus
import com.garderia.activitydomain.utils.checkVisibleActivityButton
import com.garderia.common.mapper.toServerString
import com.garderia.fielddomain.model.field.FieldStatus
import com.garderia.masterdatadomain.model.Activity
import org.threeten.bp.ZonedDateTime

data class DashBoard(
    val activity: Activity? = null,
    val status: ActivityStatus = ActivityStatus.Current,
    val fieldCropId: Int? = null,
    val answer: List<AnswerDashBoard>,
    val answerDate: ZonedDateTime? = null,
    val bestDate: ZonedDateTime? = null,
    val delayDateCount: Int,
    val farmerId: String? = null,
    val farmerToCompanyId: Int? = null,
    val isEditable: Boolean? = null,
    val index: Int
) {

    /**
     * Delegates to the status-level rule, passing the answer date formatted by toServerString, or
     * null when no answer date is set.
     */
    fun checkVisibleActivityButton(fieldStatus: FieldStatus?): Boolean {
        return status.checkVisibleActivityButton(
            fieldStatus,
            answerDate?.toServerString()
        )
    }
}
