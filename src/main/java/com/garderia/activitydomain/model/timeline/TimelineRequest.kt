/*
 * Carries start and end date strings, a type string and a nullable fieldCropId.
 */
package com.garderia.activitydomain.model.timeline

data class TimelineRequest(
    val fieldCropId: Int?,
    val startDate: String,
    val endDate: String,
    val type: String
)
