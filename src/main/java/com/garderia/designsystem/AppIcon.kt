package com.garderia.designsystem

import androidx.annotation.DrawableRes
import com.garderia.core_design_system.R

/**
 * Named illustrations of the design system, as drawable ids.
 */
object AppIcon {
    /** The tutorial illustration shown before scanning a leaf. */
    @DrawableRes
    val TutorialCouchSleep: Int = R.drawable.ic_scan_leaf
}
