package com.garderia.designsystem.image

import androidx.annotation.DrawableRes
import com.garderia.core_design_system.R

/**
 * Named drawables of the design system used as sample images.
 */
object AgriFarmIcons {
    @DrawableRes
    val Farm: Int = R.drawable.ic_farm
}
