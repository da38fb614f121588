/*
 * Holds the inputs for saving an activity; every field has a default.
 */
package com.garderia.activityui.answer

data class SaveActivityState(
    val activityId: Int? = null,
    val pageIn: String = "",
    val activityStatusId: Int? = null,
    val overDueDate: Int? = null,
)
