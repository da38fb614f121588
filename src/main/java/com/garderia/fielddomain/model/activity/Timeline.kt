/*
 * Groups activities under one timeline entry with its answer date, best date and index.
 */
package com.garderia.fielddomain.model.activity

import org.threeten.bp.ZonedDateTime

data class Timeline(
    val activityList: List<Activity>,
    val answerDate: ZonedDateTime,
    val bestDate: ZonedDateTime,
    val index: Int
)
