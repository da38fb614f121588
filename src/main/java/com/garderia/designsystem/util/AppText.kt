package com.garderia.designsystem.util

import androidx.annotation.StringRes
import com.garderia.common.util.UiText

/**
 * A text given by a string resource, for state that is resolved to a string only in the UI.
 */
fun AppText(@StringRes id: Int, vararg formatArgs: Any): UiText =
    UiText.StringResource(id, arrayOf(*formatArgs))
