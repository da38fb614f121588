/*
 * Draws an optional title above a horizontally scrolling row of chips. Each chip has an optional
 * icon, a label and a count badge that overlaps its top-end corner. AgriFarmerBadgeChips owns the
 * scroll state, picks the selected or unselected style for each position, and hands every item to
 * ChipItem with a click callback already bound to that position. ChipItem stacks the chip and the
 * badge in one Box, and the badge's paddingTop controls how far the chip is pushed down so the
 * badge overhangs it. The preview functions render fixed sample lists in several configurations.
 */
package com.garderia.designsystem.component.chip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.chip.model.AgriFarmBadgeChipItem
import com.garderia.designsystem.component.chip.style.AgriFarmBadgeChipStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.delayedClickable

/**
 * The default styles read LocalAgriFarmerColor and LocalAgriFarmerTextStyle at the call site, so
 * they follow whatever theme is in scope. A selectedIndex that is null or outside 0 until
 * items.size matches no chip, so every chip gets contentStyle.
 */
@Composable
fun AgriFarmerBadgeChips(
    // 선택할 뱃지의 인덱스를 지정합니다.
    selectedIndex: Int? = null,
    // 뱃지로 표시할 아이템들의 목록입니다. 각 아이템은 라벨을 가지며 아이콘을 가질 수 있습니다.
    items: List<AgriFarmBadgeChipItem> = emptyList(),
    // 뱃지의 제목을 설정합니다. 기본적으로 null이며, 비어 있으면 제목이 표시되지 않습니다.
    title: String? = null,
    // 제목의 색상을 설정합니다. 기본적으로 검정색입니다.
    titleColor: Color = LocalAgriFarmerColor.current.black,
    // 제목의 텍스트 스타일을 설정합니다. 기본적으로 큰 제목 스타일입니다.
    titleStyle: TextStyle = LocalAgriFarmerTextStyle.current.headerH6Bold,
    // 비선택 상태의 뱃지 스타일을 설정합니다. 배경색, 텍스트 스타일, 패딩 및 모서리 반경을 포함합니다.
    contentStyle: AgriFarmBadgeChipStyle = AgriFarmBadgeChipStyle(
        textColor = LocalAgriFarmerColor.current.black,
        textStyle = LocalAgriFarmerTextStyle.current.bodyB3Medium,
        backgroundColor = LocalAgriFarmerColor.current.blue25,
        padding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
        cornerRadius = 8.dp
    ),
    // 선택된 상태의 뱃지 스타일을 설정합니다. 배경색, 텍스트 스타일, 패딩 및 모서리 반경을 포함합니다.
    selectedContentStyle: AgriFarmBadgeChipStyle = AgriFarmBadgeChipStyle(
        textColor = LocalAgriFarmerColor.current.black,
        textStyle = LocalAgriFarmerTextStyle.current.bodyB3Medium,
        backgroundColor = LocalAgriFarmerColor.current.blue100,
        padding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
        cornerRadius = 8.dp
    ),
    // 알림 뱃지의 스타일을 설정합니다. 텍스트 색상, 텍스트 스타일, 배경색 등을 정의합니다.
    badgeStyle: AgriFarmBadgeChipStyle = AgriFarmBadgeChipStyle(
        textColor = LocalAgriFarmerColor.current.white,
        textStyle = LocalAgriFarmerTextStyle.current.bodyB8SemiBold,
        backgroundColor = LocalAgriFarmerColor.current.red500,
        padding = PaddingValues(horizontal = 4.dp, vertical = 4.dp),
        cornerRadius = 16.dp,
        paddingTop = 10.dp
    ),
    // 좌우 패딩 값을 설정합니다. 기본 값은 0.dp입니다.
    horizontalPadding: Dp = 0.dp,
    // 뱃지들 간의 간격을 설정합니다. 기본 값은 10.dp입니다.
    itemSpacing: Dp = 10.dp,
    // 뱃지의 클릭 가능 여부를 설정합니다. 기본 값은 false로, 뱃지는 기본적으로 클릭할 수 없습니다.
    clickable: Boolean = false,
    // 뱃지의 알림 표시 여부를 설정합니다. 기본적으로 true로 설정되어 있어 알림이 표시됩니다.
    visibleBadge: Boolean = true,
    // 뱃지가 클릭되었을 때 호출되는 콜백 함수입니다. 클릭된 뱃지의 인덱스를 전달합니다.
    onClick: (Int) -> Unit = {}
) {
    // Remembered across recompositions and shared by the scroll effect and the LazyRow, so the
    // effect scrolls the same list that is shown.
    val state = rememberLazyListState()

    // 첫 번째 또는 마지막 뱃지가 선택되면 해당 위치로 스크롤합니다.
    LaunchedEffect(selectedIndex) {
        // Only the two ends trigger a scroll. With seven items, selectedIndex 6 or 0 scrolls,
        // while selectedIndex 3 leaves the row where the user put it.
        if (selectedIndex != null && (selectedIndex == items.size - 1 || selectedIndex == 0)) {
            // animateScrollToItem suspends until the animation ends and runs in the effect's
            // coroutine.
            state.animateScrollToItem(selectedIndex)
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // isNullOrEmpty hides the title row for both null and "". A blank string such as " " still
        // renders a row.
        if (!title.isNullOrEmpty()) {
            // The start padding uses the same horizontalPadding as the LazyRow's contentPadding,
            // so the title lines up with the first chip. The bottom 12dp separates the title from
            // the chips.
            Row(
                modifier = Modifier.padding(start = horizontalPadding, bottom = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                AgriFarmerText(
                    text = title,
                    color = titleColor,
                    textAlign = TextAlign.Start,
                    style = titleStyle
                )
            }
        }
        // Using contentPadding rather than a padding modifier lets chips scroll through the edge
        // inset, while the first and last chips come to rest horizontalPadding in from the edges.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(itemSpacing)
        ) {
            // The count-based items overload keys entries by position. The index is used both to
            // match selectedIndex and as the value passed to onClick.
            items(items.size) { index ->
                val item = items[index]
                // This local shadows the contentStyle parameter. Inside this lambda, contentStyle
                // therefore means the style chosen for this position.
                val contentStyle = if (selectedIndex == index) selectedContentStyle else contentStyle
                // The lambda captures index, so ChipItem never needs to know its position and
                // simply calls onClick.
                ChipItem(
                    item = item,
                    contentStyle = contentStyle,
                    badgeStyle = badgeStyle,
                    clickable = clickable,
                    onClick = { onClick(index) },
                    visibleBadge = visibleBadge
                )
            }
        }
    }
}

/**
 * TopEnd alignment places the badge, the second child, over the chip's top-right corner. Because
 * it comes later, the badge is drawn above the chip.
 */
@Composable
internal fun ChipItem(
    item: AgriFarmBadgeChipItem,
    contentStyle: AgriFarmBadgeChipStyle,
    badgeStyle: AgriFarmBadgeChipStyle,
    clickable: Boolean,
    onClick: () -> Unit,
    visibleBadge: Boolean
) {
    Box(
        contentAlignment = Alignment.TopEnd
    ) {
        // Modifier order matters here. The top padding comes before background, so the gap stays
        // uncoloured. Clip follows background so the click ripple keeps the rounded shape. The
        // inner padding comes after delayedClickable, so the whole coloured area responds to taps.
        Column(
            modifier = Modifier
                .then(
                    if (visibleBadge) {
                        // This padding applies whenever visibleBadge is true, even when badgeCount
                        // is 0, so every chip in the row sits at the same height. With the default
                        // 10dp, the badge starts at the top of the Box and the chip starts 10dp
                        // lower, leaving the badge's upper part overhanging.
                        Modifier.padding(top = badgeStyle.paddingTop)
                    } else {
                        // Without a badge there is no offset, and the chip fills the Box from the
                        // top.
                        Modifier
                    }
                )
                .background(
                    color = contentStyle.backgroundColor,
                    shape = RoundedCornerShape(contentStyle.cornerRadius)
                )
                .clip(RoundedCornerShape(contentStyle.cornerRadius))
                .delayedClickable(enabled = clickable, onClick = onClick)
                .padding(contentStyle.padding)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null icon draws nothing, and the label starts right at the content padding.
                // The 4dp end padding is taken from inside the 16dp size. The tint uses textColor,
                // so the icon changes colour with the selected and unselected styles.
                item.icon?.let { icon ->
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .padding(end = 4.dp),
                        tint = contentStyle.textColor
                    )
                }
                // An empty label is still composed, as the icon preview with "" shows. Such a chip
                // shows only its icon plus the padding.
                AgriFarmerText(
                    text = item.label,
                    color = contentStyle.textColor,
                    textAlign = TextAlign.Center,
                    style = contentStyle.textStyle
                )
            }
        }
        // Both conditions must hold. A count of 0 or below hides the badge even when visibleBadge
        // is true, yet the chip keeps its top offset.
        if (visibleBadge && item.badgeCount > 0) {
            // The 34dp minimum width keeps a short count pill-shaped instead of shrinking to the
            // text. The badge gets the same delayedClickable and onClick as the chip, so tapping
            // it reports the same index.
            Column(
                modifier = Modifier
                    .widthIn(min = 34.dp)
                    .background(
                        color = badgeStyle.backgroundColor,
                        shape = RoundedCornerShape(badgeStyle.cornerRadius)
                    )
                    .clip(RoundedCornerShape(badgeStyle.cornerRadius))
                    .delayedClickable(enabled = clickable, onClick = onClick)
                    .padding(badgeStyle.padding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The shown text comes from the item's displayBadgeCount(), not from
                    // badgeCount directly.
                    AgriFarmerText(
                        text = item.displayBadgeCount(),
                        color = badgeStyle.textColor,
                        textAlign = TextAlign.Center,
                        style = badgeStyle.textStyle
                    )
                }
            }
        }
    }
}

/**
 * Seven items all have badgeCount 0. No badge is drawn, but visibleBadge defaults to true, so
 * every chip keeps the 10dp top offset.
 */
@Preview(showBackground = true, name = "기본 badge chips ")
@Composable
fun AgriFarmerBadgeChipPreview() {
    AgriFarmTheme {
        val items = listOf(
            AgriFarmBadgeChipItem(
                label = "예시1",
                badgeCount = 0
            ),
            AgriFarmBadgeChipItem(
                label = "예시2",
                badgeCount = 0
            ),
            AgriFarmBadgeChipItem(
                label = "예시3",
                badgeCount = 0
            ),
            AgriFarmBadgeChipItem(
                label = "예시4",
                badgeCount = 0
            ),
            AgriFarmBadgeChipItem(
                label = "예시5",
                badgeCount = 0
            ),
            AgriFarmBadgeChipItem(
                label = "예시6",
                badgeCount = 0
            ),
            AgriFarmBadgeChipItem(
                label = "알더라",
                badgeCount = 0
            )
        )
        AgriFarmerBadgeChips(
            title = "기본 배지 칩 스타일",
            items = items
        )
    }
}

/**
 * With no title, the title row is skipped and the LazyRow is the first child of the Column.
 */
@Preview(showBackground = true, name = "title 없는 badge chips ")
@Composable
fun AgriFarmerBadgeChipNoTitlePreview() {
    AgriFarmTheme {
        val items = listOf(
            AgriFarmBadgeChipItem(
                label = "예시1",
                badgeCount = 0
            ),
            AgriFarmBadgeChipItem(
                label = "예시2",
                badgeCount = 0
            ),
            AgriFarmBadgeChipItem(
                label = "예시3",
                badgeCount = 0
            ),
            AgriFarmBadgeChipItem(
                label = "예시4",
                badgeCount = 0
            ),
            AgriFarmBadgeChipItem(
                label = "예시5",
                badgeCount = 0
            ),
            AgriFarmBadgeChipItem(
                label = "예시6",
                badgeCount = 0
            ),
            AgriFarmBadgeChipItem(
                label = "알더라",
                badgeCount = 0
            )
        )
        AgriFarmerBadgeChips(
            items = items
        )
    }
}

/**
 * selectedIndex 3 is neither the first nor the last of seven items. The fourth chip takes
 * selectedContentStyle, and no automatic scroll happens.
 */
@Preview(showBackground = true, name = "인덱스 지정한 badge chips ")
@Composable
fun AgriFarmerBadgeChipWithSelectedIndexPreview() {
    AgriFarmTheme {
        val items = listOf(
            AgriFarmBadgeChipItem(
                label = "예시1",
                badgeCount = 0
            ),
            AgriFarmBadgeChipItem(
                label = "예시2",
                badgeCount = 0
            ),
            AgriFarmBadgeChipItem(
                label = "예시3",
                badgeCount = 0
            ),
            AgriFarmBadgeChipItem(
                label = "예시4",
                badgeCount = 0
            ),
            AgriFarmBadgeChipItem(
                label = "예시5",
                badgeCount = 0
            ),
            AgriFarmBadgeChipItem(
                label = "예시6",
                badgeCount = 0
            ),
            AgriFarmBadgeChipItem(
                label = "알더라",
                badgeCount = 0
            )
        )
        AgriFarmerBadgeChips(
            title = "선택된 배지 칩",
            items = items,
            selectedIndex = 3
        )
    }
}

/**
 * All three items carry an icon. The middle one has an empty label, which shows how an icon-only
 * chip looks.
 */
@Preview(showBackground = true, name = "아이콘 있는 Badge Chips ")
@Composable
fun AgriFarmerBadgeChipWithIconPreview() {
    AgriFarmTheme {
        val items = listOf(
            AgriFarmBadgeChipItem(
                icon = com.garderia.designsystem.R.drawable.ic_map_return,
                label = "빈 화면",
                badgeCount = 0
            ),
            AgriFarmBadgeChipItem(
                icon = com.garderia.designsystem.R.drawable.ic_map_return,
                label = "",
                badgeCount = 0
            ),
            AgriFarmBadgeChipItem(
                icon = com.garderia.designsystem.R.drawable.ic_map_return,
                label = "기본 스타일",
                badgeCount = 0
            )
        )
        AgriFarmerBadgeChips(
            title = "배지 칩 제목",
            items = items
        )
    }
}

/**
 * The styles passed here match the defaults, and clickable is true so taps reach onClick. Counts 1
 * and 10 show badges, while the middle item with count 0 shows none.
 */
@Preview(showBackground = true, name = "alarm isVisibleBadge 옵션있는 Badge Chips ")
@Composable
fun AgriFarmerBadgeChipVisibleBadgePreview() {
    AgriFarmTheme {
        val items = listOf(
            AgriFarmBadgeChipItem(
                label = "Visible Badge Chips",
                badgeCount = 1
            ),
            AgriFarmBadgeChipItem(
                icon = com.garderia.designsystem.R.drawable.ic_map_return,
                label = "빈 화면",
                badgeCount = 0
            ),
            AgriFarmBadgeChipItem(
                label = "Visible Badge Chips",
                badgeCount = 10
            )
        )
        AgriFarmerBadgeChips(
            title = "배지 칩 제목",
            items = items,
            contentStyle = AgriFarmBadgeChipStyle(
                textColor = LocalAgriFarmerColor.current.black,
                textStyle = LocalAgriFarmerTextStyle.current.bodyB3Medium,
                backgroundColor = LocalAgriFarmerColor.current.blue25,
                padding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
                cornerRadius = 8.dp
            ),
            selectedContentStyle = AgriFarmBadgeChipStyle(
                textColor = LocalAgriFarmerColor.current.black,
                textStyle = LocalAgriFarmerTextStyle.current.bodyB3Medium,
                backgroundColor = LocalAgriFarmerColor.current.blue100,
                padding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
                cornerRadius = 8.dp
            ),
            badgeStyle = AgriFarmBadgeChipStyle(
                textColor = LocalAgriFarmerColor.current.white,
                textStyle = LocalAgriFarmerTextStyle.current.bodyB8SemiBold,
                backgroundColor = LocalAgriFarmerColor.current.red500,
                padding = PaddingValues(horizontal = 4.dp, vertical = 4.dp),
                cornerRadius = 16.dp,
                paddingTop = 10.dp
            ),
            horizontalPadding = 0.dp,
            itemSpacing = 10.dp,
            clickable = true,
            onClick = {},
            visibleBadge = true
        )
    }
}
