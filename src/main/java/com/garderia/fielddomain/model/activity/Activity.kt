/*
 * Holds one activity's status, answers, answer date and delay count, with minDate and maxDate kept
 * as raw strings.
 */
package com.garderia.fielddomain.model.activity

import org.threeten.bp.ZonedDateTime

data class Activity(
    val activityId: Int,
    val activityStatusId: Int,
    val activityTitle: String,
    val answerDto: List<Answer>,
    val answerDate: ZonedDateTime,
    val delayDateCount: Int,
    val index: Int,
    val maxDate: String,
    val minDate: String
)
