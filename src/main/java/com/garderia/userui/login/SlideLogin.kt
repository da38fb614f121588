/*
 * A slide holding a localizable title and content text.
 */
package com.garderia.userui.login

import com.garderia.common.util.UiText

data class SlideLogin(
    val title: UiText,
    val content: UiText,
)
