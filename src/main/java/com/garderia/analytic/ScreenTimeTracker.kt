package com.garderia.analytic

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.garderia.common.mapper.compareSecond
import com.garderia.common.mapper.getCurrentZonedDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.threeten.bp.ZonedDateTime

/**
 * ```TrackerState``` is usually an enumeration to indicate what kind of state you
 * are measuring. Without regard to state mutations, it tracks a timer in the
 * foreground ([startTracking]/[stopTracking]) and sums them up as
 * desired ([getCurrentTimeSeconds]). Example:
 * ```
 * enum class LandingTrackerState {
 *     CLOSED,
 *     OPENED
 * }
 * val landingTimeTracker = ScreenTimeTracker(defaultInitialState = LandingTrackerState.CLOSED)
 * landingTimeTracker.startTracking()
 * // ...
 * landingTimeTracker.stopTracking()
 * ```
 */
class ScreenTimeTracker<TrackerState>(
    val defaultInitialState: TrackerState
) {
    private var startTime: ZonedDateTime? = null

    private val timeSecond: MutableState<Int> = mutableStateOf(0)

    private val _trackerState: MutableStateFlow<TrackerState> = MutableStateFlow(defaultInitialState)
    val trackerState: StateFlow<TrackerState> = _trackerState.asStateFlow()

    /**
     * Set a new state based on current state. This function is thread-safe because of [MutableStateFlow] wrap.
     *
     * @param builder Utility lambda to build next [TrackerState] based on current state.
     */
    fun setTrackerState(builder: (TrackerState) -> TrackerState) {
        _trackerState.update { oldState -> builder(oldState) }
    }

    /**
     * Tracking start time and do this signature: `startTime = startTime || currentTime`
     *
     * @param currentTime Get from outside if you can reuse it or use modify it for testing.
     * Default: [getCurrentZonedDateTime]
     */
    fun startTracking(currentTime: ZonedDateTime = getCurrentZonedDateTime()) {
        // Keeps an earlier start, so a second call before stopTracking does not drop the time
        // already running.
        startTime = startTime ?: currentTime
    }

    /**
     * Count all foreground times then add to [timeSecond] then reset [startTime]
     * back to null.
     *
     * @param currentTime Get from outside if you can reuse it or use modify it for testing.
     * Default: [getCurrentZonedDateTime]
     */
    fun stopTracking(currentTime: ZonedDateTime = getCurrentZonedDateTime()) {
        // Without a running start this does nothing, so repeated stops never count the same span
        // twice.
        startTime?.let {
            timeSecond.value += compareSecond(it, currentTime)
            startTime = null
        }
    }

    /**
     * Reset all state of this [ScreenTimeTracker] to default or new initial ones.
     *
     * @param initialState state to reset to; when null, [defaultInitialState] is used.
     * @param stopTracking reset and stop tracking at that moment,
     * default is false that means [ScreenTimeTracker] acts like [startTracking] after resetting
     */
    fun reset(
        initialState: TrackerState? = null,
        stopTracking: Boolean = false
    ) {
        // Unless stopTracking is true, counting restarts at once from now, as if startTracking had
        // been called.
        startTime = if (stopTracking) null else getCurrentZonedDateTime()
        timeSecond.value = 0
        // Only the state value is replaced here; the builder-based path in setTrackerState is not
        // used.
        _trackerState.update {
            initialState ?: defaultInitialState
        }
    }

    /**
     * Stop current most foreground time and add it to [timeSecond] and
     * returns total second counted the current foreground time.
     *
     * @see [stopTracking]
     *
     * @return Int Value that indicates total second since you [startTracking].
     */
    fun getCurrentTimeSeconds(): Int {
        // One timestamp serves as both the end of this span and the start of the next, so no time
        // is lost or counted twice between them.
        val endTime = getCurrentZonedDateTime()
        val wasTracking = startTime != null
        // Update timeSecond
        stopTracking(endTime)

        // Update continuos startTime from current endTime
        if (wasTracking) this.startTime = endTime

        return timeSecond.value
    }
}
