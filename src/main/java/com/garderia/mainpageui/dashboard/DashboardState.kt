/*
 * Maps a domain activity status onto the design system's card style, so the UI layer picks card
 * colours without inspecting statuses itself.
 */
package com.garderia.mainpageui.dashboard

import com.garderia.activitydomain.model.ActivityStatus
import com.garderia.designsystem.activity.style.ActivityCardDefaults

/**
 * Any status other than the four listed falls back to the Current style.
 */
fun ActivityStatus.toActivityCardDefaults(): ActivityCardDefaults {
    return when(this) {
        ActivityStatus.Current -> ActivityCardDefaults.Current
        ActivityStatus.Answer -> ActivityCardDefaults.Answer
        ActivityStatus.Ignore -> ActivityCardDefaults.Ignore
        ActivityStatus.Incoming -> ActivityCardDefaults.Incoming
        else -> ActivityCardDefaults.Current
    }
}
