/*
 * Renders the detail page for one news item that the caller passes in, and a card item for
 * suggested news. NewsDetailScreen collects the view model's state, turns its one-off uiEvent into
 * a navigation callback, and passes everything to the stateless NewsDetailScreenContent. That
 * content draws a fixed top bar above a scrolling list of header, body and footer sections, all
 * drawn from the same News value.
 */
package com.garderia.newsui.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.icon.AgriFarmerIcon
import com.garderia.designsystem.icon.Icon
import com.garderia.designsystem.news.NewsCard
import com.garderia.designsystem.util.LaunchedEventEffect
import com.garderia.newsdomain.model.News
import com.garderia.newsui.detail.navigation.NewsDetailNavigationEvent
import kotlin.collections.firstOrNull
import unnamed.AgriFarmerTopAppBarNavigation

/**
 * The article itself comes in as a parameter, not from uiState. The view model's state is
 * collected for its one-off uiEvent and then handed on to the content.
 */
@Composable
fun NewsDetailScreen(
    model: NewsDetailViewModel = hiltViewModel(),
    navigationEvent: (NewsDetailNavigationEvent) -> Unit,
    news: News,
) {
    // collectAsState recomposes the screen each time uiState emits a new NewsDetailState.
    val state by model.uiState.collectAsState()

    // A pending OnNavigateUp from the view model is forwarded to the caller's navigationEvent.
    // onConsumed reports back through onStateEventConsumed, so the view model is told when the
    // event has been handled.
    LaunchedEventEffect(
        event = state.uiEvent,
        onConsumed = { model.onStateEventConsumed() },
        action = {
            when (it) {
                is NewsDetailUiEvent.OnNavigateUp -> navigationEvent(NewsDetailNavigationEvent.OnNavigateUp)
            }
        },
    )

    NewsDetailScreenContent(
        news = news,
        uiState = state,
        onEvent = model::onEvent,
        navigationEvent = navigationEvent
    )
}

/**
 * The opt-in is required because the top bar colors come from an experimental Material 3 API. The
 * function reads only its parameters and composition locals, which lets the preview call it
 * without a view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewsDetailScreenContent(
    news: News,
    uiState: NewsDetailState,
    onEvent: (NewsDetailEvent) -> Unit,
    navigationEvent: (NewsDetailNavigationEvent) -> Unit,
) {
    val agriFarmerColor = LocalAgriFarmerColor.current
    val dimension = LocalSpacing.current
    val agriFarmerTextStyle = LocalAgriFarmerTextStyle.current
    Column(
        modifier = Modifier.background(agriFarmerColor.gray25)
    ) {
        // The back arrow calls navigationEvent directly rather than going through the view model.
        // Both routes end in the same NewsDetailNavigationEvent.OnNavigateUp.
        AgriFarmerTopAppBarNavigation(
            titleRes = R.string.news_detail,
            navigationIcon = Icon.ImageVectorIcon(AgriFarmerIcon.arrowBack),
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(Color.Transparent),
            onNavigationClick = { navigationEvent(NewsDetailNavigationEvent.OnNavigateUp) },
            textStyle = agriFarmerTextStyle.headerH6Bold
        )
        // The top bar sits outside the LazyColumn, so it stays fixed while the three items below
        // it scroll together in header, body, footer order.
        LazyColumn {
            item {
                NewsDetailHeader(
                    news = news,
                    dimension = dimension,
                    agriFarmerTextStyle = agriFarmerTextStyle,
                    agriFarmerColor = agriFarmerColor
                )
            }
            item {
                NewsDetailBody(
                    dimension = dimension,
                    news = news,
                    agriFarmerColor = agriFarmerColor
                )
            }
            item {
                NewsDetailFooter(
                    dimension = dimension
                )
            }
        }
    }
}

/**
 * Missing fields fall back to empty strings, so a News with null data still renders. For the
 * image, only the first entry is used: listOf("a", "b") gives "a", while a null or empty list
 * gives "".
 */
@Composable
fun NewsSuggestionCardItem(
    news: News,
    onClick: () -> Unit = {},
) {
    val agriFarmerColor = LocalAgriFarmerColor.current
    val dimension = LocalSpacing.current
    Box(
        Modifier
            .fillMaxWidth()
            .background(agriFarmerColor.green25),
        contentAlignment = Alignment.TopStart
    ) {
        // Padding is applied before shadow, so the shadow is drawn inside the padded area and the
        // green25 background shows in the gap around the card.
        NewsCard(
            modifier = Modifier
                .padding(
                    horizontal = dimension.spaceMedium,
                    vertical = dimension.spaceSmall
                )
                .shadow(
                    elevation = 2.dp,
                    shape = RoundedCornerShape(16.dp)
                ),
            imageUrl = news.image?.firstOrNull() ?: "",
            title = news.title ?: "",
            date = news.startPublicDate ?: "",
            onClick = onClick
        )
    }
}

@Preview
@Composable
fun NewsDetailScreenContentPreview() {
    // Arguments are passed by position, so their order must follow the News constructor. The list
    // holds a single image entry.
    val news = News(
        "ผลกระทบ 4 จังหวัด ได้แก่ นราธิวาส ไร่ กระชัง 6.262 ตร.ม. อยู่ระหว่างสำรวจ ปัตตานี ยะลา และสงขลา 22,766 ราย ความเสียหายพื้นที่ 39.673 ไร่ แบ่งเป็นข้าว 10.914 ไร่ จังหวัดได้แก่ นราธิวาส ปัตตานี และสตูล",
        "createBy",
        "23 กุมภาพันธ์ 2567",
        false,
        "23 กุมภาพันธ์ 2567",
        1,
        listOf("image"),
        true,
        "23 กุมภาพันธ์ 2567",
        "title",
        "23 กุมภาพันธ์ 2567"
    )
    NewsDetailScreenContent(
        news = news,
        uiState = NewsDetailState(),
        onEvent = {},
        navigationEvent = {}
    )
}
