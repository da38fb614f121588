/*
 * Holds the colours and icon drawable for one activity card, plus a fallback style built from
 * neutral theme values.
 */
package com.garderia.designsystem.activity.style

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.garderia.core_design_system.R
import com.garderia.designsystem.theme.grey25
import com.garderia.designsystem.theme.outlineGray

data class ActivityCardStyle(
    val backgroundColor:Color,
    val lineColor:Color,
    @DrawableRes val iconTimelineImage :Int
)

/**
 * Same values as the Answer case, but a top-level value that can be read outside composition.
 */
val defaultActivityCardStyle = ActivityCardStyle(
    backgroundColor = grey25,
    lineColor = outlineGray,
    iconTimelineImage = R.drawable.ic_timeline_answer
)
