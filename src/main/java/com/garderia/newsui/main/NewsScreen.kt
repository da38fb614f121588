/*
 * Renders the news home screen in Jetpack Compose from the state held by NewsViewModel. NewsScreen
 * collects the view model's uiState and turns each NewsUiEvent into the matching
 * NewsNavigationEvent for its caller. It then reports the event as consumed. NewsScreenContent
 * draws a gradient page with a title bar and then either an empty-state placeholder or a "see all"
 * header above a lazy list of news cards, and the loading and error dialogs are layered on top.
 * User input leaves two ways: as a NewsEvent to the view model (see all, error retry) or directly
 * as a NewsNavigationEvent (opening a card).
 */
package com.garderia.newsui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.garderia.core.R as CoreR
import com.garderia.core_design_system.R as DesignSystemR
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.card.AgriFarmerCard
import com.garderia.designsystem.component.chip.AgriFarmerBadgeChips
import com.garderia.designsystem.component.chip.model.AgriFarmBadgeChipItem
import com.garderia.designsystem.component.chip.style.AgriFarmBadgeChipStyle
import com.garderia.designsystem.component.header.AgriFarmerHeaderBar
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.component.transparentpage.LoadingDialog
import com.garderia.designsystem.dialog.NormalErrorDialog
import com.garderia.designsystem.icon.Icon
import com.garderia.designsystem.image.AgriFarmerImageWithText
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.navigation.AgriFarmerBottomNavigationBarHeight
import com.garderia.designsystem.news.NewsCard
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.LaunchedEventEffect
import com.garderia.newsui.main.navigation.NewsNavigationEvent
import unnamed.AgriFarmTextButtonStyle
import unnamed.AgriFarmerTextButton
import unnamed.AgriFarmerTopAppBarNoIcon

/**
 * Entry composable: the view model comes from Hilt by default, and onNavigationEvent defaults to a
 * no-op, so navigation events are dropped when no handler is passed.
 */
@Composable
fun NewsScreen(
    model: NewsViewModel = hiltViewModel(),
    onNavigationEvent: (NewsNavigationEvent) -> Unit = {},
) {
    // collectAsState recomposes this screen every time the view model emits a new NewsState.
    val state by model.uiState.collectAsState()
    // Bound method reference handed down so child composables can send events without holding the
    // view model.
    val onEvent = model::onEvent
    // The when maps each NewsUiEvent one-to-one onto the NewsNavigationEvent of the same name and
    // copies its payload: news count and last updated date, the news item, or the category name.
    // onConsumed calls back into the view model so it can clear the handled event from state.
    LaunchedEventEffect(
        event = state.uiEvent,
        onConsumed = { model.onStateEventConsumed() },
        action = {
            when (it) {
                is NewsUiEvent.OnNavigateUp -> onNavigationEvent(NewsNavigationEvent.OnNavigateUp)
                is NewsUiEvent.OnNavigateToAllNews -> onNavigationEvent(
                    NewsNavigationEvent.OnNavigateToAllNews(
                        it.newsCount,
                        it.lastUpdatedDate
                    )
                )
                is NewsUiEvent.OnNavigateToNewsDetail -> onNavigationEvent(
                    NewsNavigationEvent.OnNavigateToNewsDetail(it.news)
                )
                is NewsUiEvent.OnNavigateToNewsByCategory -> onNavigationEvent(
                    NewsNavigationEvent.OnNavigateToNewsByCategory(it.name)
                )
            }
        }
    )
    // Card taps inside the list call navigationEvent directly and skip the view model, while the
    // "see all" button goes through onEvent.
    NewsScreenContent(uiState = state, onEvent = onEvent, navigationEvent = onNavigationEvent)
    // The dialogs are emitted after the content so they draw over it. Each one follows its own
    // boolean in state, so both can be visible together.
    if (state.visibleLoadingDialog) LoadingDialog()
    // Retry only sends OnSetShowNormalErrorDialog(false). Whether any data is reloaded depends on
    // how the view model handles that event.
    if (state.visibleNormalErrorDialog) NormalErrorDialog(
        modifier = Modifier,
        onCloseDialog = {
            onEvent(NewsEvent.OnSetShowNormalErrorDialog(false))
        }
    )
}
/**
 * Stateless body of the screen that takes the state and both callbacks as parameters, so the
 * preview can drive it with plain values and empty lambdas.
 */
@Composable
fun NewsScreenContent(
    uiState: NewsState,
    onEvent: (newsEvent: NewsEvent) -> Unit,
    navigationEvent: (newsEvent: NewsNavigationEvent) -> Unit,
) {
    val colors = LocalAgriFarmerColor.current
    val spacing = LocalSpacing.current
    // The gradient runs top to bottom from green25 to green50. The bottom padding is the
    // navigation bar height minus 8.dp, so content can extend 8.dp under that bar.
    Column(
        Modifier
            .fillMaxHeight()
            .background(
                brush = Brush.verticalGradient(
                    listOf(colors.green25, colors.green50)
                )
            )
            .padding(
                bottom = AgriFarmerBottomNavigationBarHeight.minus(8.dp)
            )
    ) {
        NewsTopAppBar()
        Spacer(modifier = Modifier.height(spacing.spaceMedium))
        // An empty news list picks the placeholder and skips both the header and the list, so "see
        // all" cannot be tapped when there is nothing to show.
        if (uiState.news.isEmpty()) LayoutNewsEmpty()
        else {
            // Section header whose trailing slot holds the "see all" text button, and that button
            // sends OnClickViewAll to the view model.
            AgriFarmerHeaderBar(header = stringResource(CoreR.string.news_highlight)) {
                AgriFarmerTextButton(
                    modifier = Modifier.padding(horizontal = 0.dp),
                    text = stringResource(CoreR.string.news_see_all),
                    style = AgriFarmTextButtonStyle.Black,
                    iconRight = Icon.DrawableResourceIcon(com.garderia.activity_ui.R.drawable.ic_arrow_right),
                    iconTint = LocalAgriFarmerColor.current.blue300,
                    onClick = {
                        onEvent(NewsEvent.OnClickViewAll)
                    }
                )
            }
            Spacer(modifier = Modifier.height(spacing.spaceMedium))
            // The whole state is passed so the list can read state.news and hand full items to the
            // detail navigation event.
            LayoutNewsList(uiState, navigationEvent)
        }
    }

}

/**
 * Title bar with a transparent container so the page gradient shows behind the centered title.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewsTopAppBar() {
    val colors = LocalAgriFarmerColor.current
    val textStyle = LocalAgriFarmerTextStyle.current
    AgriFarmerTopAppBarNoIcon(
        titleRes = CoreR.string.news_topic,
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Color.Transparent),
        contentColor = colors.textNormal700,
        textStyle = textStyle.headerH6Bold
    )
}

/**
 * Placeholder shown when there are no news items: an illustration and a centered "coming soon"
 * message on a white card.
 */
@Composable
fun LayoutNewsEmpty() {
    val textStyle = LocalAgriFarmerTextStyle.current
    val spacing = LocalSpacing.current
    val colors = LocalAgriFarmerColor.current
    // Padding comes before background in the modifier chain, so the white rounded card is inset by
    // spaceMedium on every side instead of filling the edges.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(spacing.spaceMedium)
            .background(colors.white, RoundedCornerShape(8.dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A zero-size Spacer with top padding acts as a spaceLarge gap above the illustration.
        Spacer(
            modifier = Modifier.padding(top = spacing.spaceLarge)
        )
        // The fixed 160.dp box bounds the illustration. A null contentDescription marks the image
        // as decorative for accessibility services.
        Box(modifier = Modifier.size(160.dp)) {
            Image(
                contentDescription = null,
                painter = painterResource(id = DesignSystemR.drawable.ic_news_empty)
            )
        }

        Spacer(modifier = Modifier.height(spacing.spaceSmall))
        AgriFarmerText(
            text = stringResource(id = CoreR.string.news_coming_soon),
            color = colors.base400,
            style = textStyle.titleT2SemiBold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Vertical lazy list of news cards with spaceMedium horizontal padding and gaps.
 */
@Composable
fun LayoutNewsList(
    state: NewsState,
    navigationEvent: (newsEvent: NewsNavigationEvent) -> Unit = {},
) {
    val spacing = LocalSpacing.current
    LazyColumn(
        contentPadding = PaddingValues(horizontal = spacing.spaceMedium),
        verticalArrangement = Arrangement.spacedBy(spacing.spaceMedium)
    ) {
        // Items are built by index into state.news. Each click lambda captures that index and
        // sends the whole news item in OnNavigateToNewsDetail.
        items(state.news.size) { index ->
            NewsCard(
                imageUrl = state.news[index].image?.firstOrNull()?.toString().orEmpty(),
                title = state.news[index].title?.toString().orEmpty(),
                date = state.news[index].startPublicDate?.toString().orEmpty(),
                onClick = {
                    navigationEvent(
                        NewsNavigationEvent.OnNavigateToNewsDetail(state.news[index])
                    )
                }
            )
        }
        // The trailing spacer is one more list item, so after the last card there is the spacedBy
        // gap plus this spacer: two times spaceMedium of scrollable space at the end.
        item {
            Spacer(modifier = Modifier.height(spacing.spaceMedium))
        }
    }
}

/**
 * Category section: a title with a "coming soon" badge above a horizontal row of image tiles.
 * onClick is an empty lambda here, so tapping a tile does nothing.
 */
@Composable
fun LayoutNewsCategory(category: List<Pair<ImageType, String>>) {
    val textStyle = LocalAgriFarmerTextStyle.current
    val colors = LocalAgriFarmerColor.current
    val spacing = LocalSpacing.current
    AgriFarmerCard(shadowElevation = 0.dp) {
        Column(
            modifier = Modifier
                .padding(bottom = spacing.spaceExtraMedium)
                .background(colors.white)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                AgriFarmerText(
                    text = stringResource(id = CoreR.string.news_by_category),
                    style = textStyle.headerH4Bold,
                    color = colors.textNormal700,
                )
                Spacer(modifier = Modifier.width(spacing.spaceMedium))
                // A single-chip badge list with white background, blue300 text, 4.dp horizontal
                // and 12.dp vertical content padding, and 8.dp outer padding.
                AgriFarmerBadgeChips(
                    items = listOf(
                        AgriFarmBadgeChipItem(
                            label = stringResource(id = CoreR.string.button_coming_soon)
                        )
                    ),
                    contentStyle = AgriFarmBadgeChipStyle(
                        backgroundColor = colors.white,
                        textStyle = textStyle.titleT5SemiBold,
                        textColor = colors.blue300,
                        padding = PaddingValues(
                            horizontal = 4.dp,
                            vertical = 12.dp
                        ),
                        cornerRadius = 8.dp
                    ),
                )

            }
            Spacer(modifier = Modifier.height(spacing.spaceMedium))
            // Each image is sized to 60.dp. The background modifier clips to 8.dp rounded corners
            // before painting blue300 so the fill is rounded, and padding comes last so the image
            // sits inset spaceSmall inside the blue tile.
            CategoryList(
                itemList = category,
                onClick = {},
                modifierImage = Modifier.size(60.dp),
                modifierImageBackground = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(colors.blue300)
                    .padding(spacing.spaceSmall)
            )

        }
    }

}
/**
 * Horizontal lazy row that draws each Pair as an image (first) with a label (second), spaced by
 * spaceSmall, and reports the tapped item's index through onClick.
 */
@Composable
fun CategoryList(
    itemList: List<Pair<ImageType, String>>,
    alignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    onClick: (index: Int) -> Unit = {},
    modifierImage: Modifier = Modifier,
    modifierImageBackground: Modifier = Modifier,
) {
    val spacing = LocalSpacing.current
    // Updated with the text height each item reports once it is laid out
    var height by remember { mutableStateOf(100.dp) }
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(spacing.spaceSmall)
    ) {
        // Items are built by index, so the value given to onClick is the item's position in
        // itemList.
        items(itemList.size) { index ->
            val image = itemList[index].first
            val text = itemList[index].second
            AgriFarmerImageWithText(
                index = index,
                image = image,
                text = text,
                horizontalAlignment = alignment,
                onClick = {
                    onClick(index)
                },
                imageModifier = modifierImage,
                placeholderModifier = modifierImageBackground,
                onHeightChanged = {
                    height = it.dp
                }
            )
        }
    }
}
/**
 * Preview with an empty news list, which shows the empty-state branch under the title bar.
 */
@Preview
@Composable
fun NewsScreenContentPreview() {
    NewsScreenContent(
        uiState = NewsState(emptyList()),
        onEvent = {},
        navigationEvent = {}
    )
}
/**
 * Preview wrapped in AgriFarmTheme so the Local color, text style and spacing lookups resolve. It
 * feeds six identical drawable and "Empty" label pairs into the category row.
 */
@Preview
@Composable
fun NewsCategoryPreview() {
    AgriFarmTheme {
        LayoutNewsCategory(
            category = listOf(
                ImageType.DrawableResourceIcon(
                    id = 
com.garderia.core_design_system.R.drawable.iphonse_11_pro
                ) to "Empty",
                ImageType.DrawableResourceIcon(
                    id = 
com.garderia.core_design_system.R.drawable.iphonse_11_pro
                ) to "Empty",
                ImageType.DrawableResourceIcon(
                    id = 
com.garderia.core_design_system.R.drawable.iphonse_11_pro
                ) to "Empty",
                ImageType.DrawableResourceIcon(
                    id = 
com.garderia.core_design_system.R.drawable.iphonse_11_pro
                ) to "Empty",
                ImageType.DrawableResourceIcon(
                    id = 
com.garderia.core_design_system.R.drawable.iphonse_11_pro
                ) to "Empty",
                ImageType.DrawableResourceIcon(
                    id = 
com.garderia.core_design_system.R.drawable.iphonse_11_pro
                ) to "Empty",
            )
        )

    }
}
