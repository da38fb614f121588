/*
 * Closed set of activity statuses, each tied to a fixed integer id.
 */
package com.garderia.activitydomain.model

sealed class ActivityStatus(val id: Int) {

    object Other : ActivityStatus(0)
    object Answer : ActivityStatus(1)
    object Ignore : ActivityStatus(2)
    object Current : ActivityStatus(3)
    object Incoming : ActivityStatus(4)

    companion object {
        /**
         * Maps a stored id back to a status; 0 and any unknown id become Other.
         */
        fun fromId(id: Int) = when (id) {
            1 -> Answer
            2 -> Ignore
            3 -> Current
            4 -> Incoming
            else -> Other
        }

        fun getAllDisplayActivityStatus(): List<ActivityStatus> {
            // Leaves out Other, so only the four concrete statuses are listed, in this order.
            return listOf(Answer, Incoming, Ignore, Current)
        }
    }
}
