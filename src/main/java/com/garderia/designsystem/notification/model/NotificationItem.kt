/*
 * Immutable data for one notification card: image, text fields, background colour, an optional
 * icon id, and reveal and click flags that default to false.
 */
package com.garderia.designsystem.notification.model

import androidx.compose.ui.graphics.Color
import com.garderia.designsystem.image.ImageType

data class NotificationItem(
    val image: ImageType,
    val title: String,
    val subTitle: String,
    val description: String,
    val footerText: String,
    val backgroundColor: Color,
    val iconId: Int? = null,
    val isRevealed: Boolean = false,
    val isClicked: Boolean = false
)
