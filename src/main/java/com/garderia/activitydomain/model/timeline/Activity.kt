/*
 * Describes one timeline activity with its date window, status, display text and any answers
 * already recorded.
 */
package com.garderia.activitydomain.model.timeline

/**
 * answer, answerDate and activitySubTitle have no default, so callers must pass them, even as
 * null.
 */
data class Activity(
    val maxDate: String,
    val minDate: String,
    val activityId: Int,
    val activityStatusId: Int,
    val activityTitle: String,
    val activityImg: String,
    val index: Int,
    val activityUserType: List<String>,
    val delayDateCount: Int,
    val farmerToCompanyId: Int? = null,
    val isEditable: Boolean? = false,
    val farmerId: String? = null,
    val activitySubTitle: String?,
    val answer: List<Answer>?,
    val answerDate: String?
)
