/*
 * Immutable data holder pairing image types with strings, plus a title that callers may omit.
 */
package com.garderia.fieldui.fieldinformation

import com.garderia.common.util.UiText
import com.garderia.designsystem.image.ImageType

data class SelectedFieldItem(
    val items: List<Pair<ImageType, String>>,
    val title: UiText = UiText.DynamicString(""),
)
