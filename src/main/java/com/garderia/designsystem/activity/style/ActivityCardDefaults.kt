/*
 * Maps each of four timeline card states to a fixed ActivityCardStyle made of a background colour,
 * a line colour and a timeline icon drawable. Callers pick a constant and call
 * getActivityCardStyle during composition, because the method is marked @Composable.
 */
package com.garderia.designsystem.activity.style

import androidx.compose.runtime.Composable
import com.garderia.core_design_system.R
import com.garderia.designsystem.theme.green25
import com.garderia.designsystem.theme.green300
import com.garderia.designsystem.theme.green50
import com.garderia.designsystem.theme.green100
import com.garderia.designsystem.theme.grey25
import com.garderia.designsystem.theme.outlineGray
import com.garderia.designsystem.theme.yellow50
import com.garderia.designsystem.theme.yellow500

enum class ActivityCardDefaults {
    Current, Answer, Ignore, Incoming;

    @Composable
    fun getActivityCardStyle(): ActivityCardStyle {
        // The when covers every constant with no else branch, so adding a constant will not
        // compile until a matching style is added here.
        return when (this) {
            Current -> ActivityCardStyle(
                backgroundColor = green50,
                lineColor = green300,
                iconTimelineImage = R.drawable.ic_timeline_current
            )

            // These are the same values as defaultActivityCardStyle, so changing one without the
            // other makes the two differ.
            Answer -> ActivityCardStyle(
                backgroundColor = grey25,
                lineColor = outlineGray,
                iconTimelineImage = R.drawable.ic_timeline_answer

            )

            Ignore -> ActivityCardStyle(
                backgroundColor = yellow50,
                lineColor = yellow500,
                iconTimelineImage = R.drawable.ic_timeline_ignore
            )

            Incoming -> ActivityCardStyle(
                backgroundColor = green25,
                lineColor = green100,
                iconTimelineImage = R.drawable.ic_timeline_incoming
            )
        }
    }
}
