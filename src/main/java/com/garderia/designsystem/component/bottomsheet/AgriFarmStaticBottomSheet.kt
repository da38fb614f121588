/*
 * Shows a bottom sheet that cannot be dragged, inside a Dialog that spans the screen width.
 * AgriFarmStaticBottomSheet puts the card, given the theme's colours and text styles, inside a
 * backdrop box that closes on tap. AgriFarmStaticBottomSheetCardContent lays out the title row and
 * then calls the caller's content with the item height and the visible-item count.
 * AgriFarmStaticBottomSheetContent is one such body: it turns a list of items into fixed-height
 * rows in a column capped at that many rows, scrolling past the cap.
 */
package com.garderia.designsystem.component.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.garderia.designsystem.AgriFarmerColor
import com.garderia.designsystem.AgriFarmerTextStyle
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.bottomsheet.model.AgriFarmBottomSheetItem
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.icon.AgriFarmerIcon

/**
 * A bottom sheet that is not dragged: a full-screen dialog with a translucent backdrop and the
 * sheet card at the bottom. content receives the item height and the number of items shown before
 * the list scrolls. A tap on the backdrop, back, or the close icon (when closable) calls onClose.
 */
@Composable
fun AgriFarmStaticBottomSheet(
    modifier: Modifier = Modifier,
    title: String = "",
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    closable: Boolean = true,
    onClose: () -> Unit = {},
    bottomSheetItemHeight: Dp = 50.dp,
    maxItemSize: Int = 5,
    content: @Composable (Dp, Int) -> Unit,
) {
    // Back goes to onDismissRequest, so it calls onClose even when closable is false;
    // usePlatformDefaultWidth = false lets the content span the screen width instead of the
    // platform's dialog width.
    Dialog(
        onDismissRequest = onClose,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // Taps on this backdrop close the sheet only when closable; otherwise the clickable is
        // disabled and they do nothing.
        Box(
            modifier = Modifier.clickable(enabled = closable, onClick = onClose),
        ) {
            // The card's empty clickable without indication takes taps on the card itself, so they
            // never reach the backdrop's clickable and close the sheet.
            AgriFarmStaticBottomSheetContainer(
                color = LocalAgriFarmerColor.current,
                modifier = modifier
                    .fillMaxWidth()
                    .clickable(interactionSource = null, indication = null) {},
                content = content,
                horizontalAlignment = horizontalAlignment,
                closable = closable,
                title = title,
                textStyle = LocalAgriFarmerTextStyle.current,
                onClose = onClose,
                bottomSheetItemHeight = bottomSheetItemHeight,
                maxItemSize = maxItemSize,
            )
        }
    }
}

/**
 * The inside of the sheet card: the title with the close icon, then the content.
 */
@Composable
internal fun ColumnScope.AgriFarmStaticBottomSheetCardContent(
    color: AgriFarmerColor,
    content: @Composable (Dp, Int) -> Unit,
    horizontalAlignment: Alignment.Horizontal,
    closable: Boolean,
    title: String,
    textStyle: AgriFarmerTextStyle,
    onClose: () -> Unit,
    bottomSheetItemHeight: Dp,
    maxItemSize: Int,
) {
    // 16dp on each side, 20dp above the title and below the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 20.dp),
        horizontalAlignment = horizontalAlignment,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all the width left over, keeping the close icon at the
            // row's end for a long or empty title alike.
            AgriFarmerText(
                modifier = Modifier.weight(1f),
                text = title,
                color = color.textNormal700,
                style = textStyle.headerH6Bold,
            )
            // Without closable the card shows no close icon.
            if (closable) {
                Icon(
                    imageVector = AgriFarmerIcon.close,
                    contentDescription = null,
                    tint = color.base500,
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(onClick = onClose),
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The caller's content receives the sheet's item height and visible-row limit, which line
        // up with the itemHeight and maxItemSize parameters of AgriFarmStaticBottomSheetContent.
        content(bottomSheetItemHeight, maxItemSize)
    }
}

/**
 * The rows of a static bottom sheet, itemHeight tall with 8dp between them; more than
 * maxItemSize rows scroll within the height of maxItemSize rows. A disabled item is drawn
 * greyed and ignores taps.
 */
@Composable
fun AgriFarmStaticBottomSheetContent(
    itemHeight: Dp = 50.dp,
    maxItemSize: Int = Int.MAX_VALUE,
    items: List<AgriFarmBottomSheetItem>,
) {
    val spacing = 8.dp
    // The number of rows the cap fits: a maxItemSize below 1 counts as 1, and fewer items than
    // that lower it to the item count.
    val visible = minOf(items.size, maxItemSize.coerceAtLeast(1))
    // Rows plus the gaps between them: 8 items of 50dp with maxItemSize 5 give 5 × 50 + 4 × 8 =
    // 282dp, and the other three rows scroll; no items give 0dp.
    val maxHeight = itemHeight * visible + spacing * (visible - 1).coerceAtLeast(0)
    // heightIn only caps the height, so a short list wraps its rows, and verticalScroll scrolls
    // whatever passes the cap.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = maxHeight)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(spacing),
    ) {
        // The item's enable flag goes to the component as selected, and onClick drops the tap when
        // the item is not enabled.
        items.forEach { item ->
            AgriFarmBottomSheetItemComponent(
                height = itemHeight,
                iconPainter = item.content.iconPainter,
                iconColor = item.content.iconColor,
                text = item.content.text,
                selected = item.enable,
                onClick = { if (item.enable) item.onClick() },
            )
        }
    }
}

/**
 * The sample bodies of the static sheet's previews (see AgriFarmStaticBottomSheetLambda*).
 */
internal object `ComposableSingletons$AgriFarmStaticBottomSheetKt` {
    val lambda_1: @Composable (Dp, Int) -> Unit = AgriFarmStaticBottomSheetLambda1
    val lambda_5: @Composable (Dp, Int) -> Unit = AgriFarmStaticBottomSheetLambda3
    val lambda_7: @Composable (Dp, Int) -> Unit = AgriFarmStaticBottomSheetLambda5
    val lambda_9: @Composable (Dp, Int) -> Unit = AgriFarmStaticBottomSheetLambda10
    val lambda_11: @Composable (Dp, Int) -> Unit = AgriFarmStaticBottomSheetLambda12
    val lambda_13: @Composable (Dp, Int) -> Unit = AgriFarmStaticBottomSheetLambda14
}
