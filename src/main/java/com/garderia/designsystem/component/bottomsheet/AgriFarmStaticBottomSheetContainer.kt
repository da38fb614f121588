/*
 * Draws a static bottom sheet: a Box fills the screen with the translucent backdrop color, and a
 * Card sits at its bottom center. The card's body is handed to
 * AgriFarmStaticBottomSheetCardContent. Every parameter except modifier passes straight through to
 * it, including the content lambda of (Dp, Int). The caller's modifier is applied to the Card, not
 * the backdrop, so it shapes only the sheet.
 */
package com.garderia.designsystem.component.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.AgriFarmerColor
import com.garderia.designsystem.AgriFarmerTextStyle

/**
 * Full-screen translucent backdrop with the bottom sheet card aligned to the bottom.
 */
@Composable
internal fun AgriFarmStaticBottomSheetContainer(
    color: AgriFarmerColor,
    modifier: Modifier,
    content: @Composable (Dp, Int) -> Unit,
    horizontalAlignment: Alignment.Horizontal,
    closable: Boolean,
    title: String,
    textStyle: AgriFarmerTextStyle,
    onClose: () -> Unit,
    bottomSheetItemHeight: Dp,
    maxItemSize: Int,
) = Box(
    modifier = Modifier
        .fillMaxSize()
        .background(color = color.backgroundTransparent),
    contentAlignment = Alignment.BottomCenter
) {
    // Only the top corners are rounded, so the flat bottom edge meets the screen edge.
    // wrapContentSize lets the card take its content's size instead of filling the backdrop.
    Card(
        modifier = modifier.wrapContentSize(),
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 4.dp
        ),
        content = {
            AgriFarmStaticBottomSheetCardContent(
                color,
                content,
                horizontalAlignment,
                closable,
                title,
                textStyle,
                onClose,
                bottomSheetItemHeight,
                maxItemSize
            )
        },
    )
}
