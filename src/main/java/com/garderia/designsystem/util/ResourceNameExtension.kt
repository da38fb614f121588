package com.garderia.designsystem.util

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.DrawableRes

/**
 * Receiver form of [fromResourceName] (a file of its own: both forms have the same JVM signature).
 */
@DrawableRes
fun Context.fromResourceName(name: String): Int = fromResourceName(this, name)

/**
 * The string resource named [name] (for example a day name key sent by the backend) in the
 * current language; a name with no string resource is shown as it is.
 */
@SuppressLint("DiscouragedApi")
fun Context.fromStringResourceName(name: String): String {
    val id = resources.getIdentifier(name.trim(), "string", packageName)
    return if (id != 0) getString(id) else name
}
