/*
 * Holds timelines split into main, delayed and done lists, plus a today index.
 */
package com.garderia.fielddomain.model.activity

data class TimelineList(
    val todayIndex: Int,
    val timelineList: List<Timeline>,
    val delayList: List<Timeline>,
    val doneList: List<Timeline>
)
