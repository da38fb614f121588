package com.garderia.designsystem.util

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.DrawableRes
import com.garderia.core_design_system.R

/**
 * The drawable named [name] (for example a weather icon name such as "day_sunny" sent by the
 * backend), looked up in the app's resources; a name with no drawable gives the "undefined"
 * placeholder, so the caller always gets an id it can draw.
 */
@SuppressLint("DiscouragedApi")
@DrawableRes
fun fromResourceName(context: Context, name: String): Int {
    if (name.isBlank()) return R.drawable.ic_undefied
    val id = context.resources.getIdentifier(name.trim(), "drawable", context.packageName)
    return if (id != 0) id else R.drawable.ic_undefied
}
