/*
 * Shows a paginated news list on a gradient page with a top bar and connects it to
 * AllNewsViewModel through events. AllNewsScreen collects the view model's state and passes
 * one-shot UI events to the caller as navigation events. It sends OnInit whenever newsCount or
 * lastUpdatedDate changes. AllNewsScreenContent and NewsList hold no state of their own: they draw
 * from AllNewsState and turn back presses, card clicks and end-of-list loading into AllNewsEvent
 * values. Loading and error dialogs are added beside the content, driven by flags in the same
 * state.
 */
package com.garderia.newsui.allnews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.component.transparentpage.LoadingDialog
import com.garderia.designsystem.dialog.NormalErrorDialog
import com.garderia.designsystem.icon.AgriFarmerIcon
import com.garderia.designsystem.icon.Icon
import com.garderia.designsystem.lazycolumn.EndlessLazyColumn
import com.garderia.designsystem.lazycolumn.model.PaginationSource
import com.garderia.designsystem.news.NewsCard
import com.garderia.designsystem.util.LaunchedEventEffect
import com.garderia.newsdomain.model.News
import com.garderia.newsdomain.model.NewsCount
import com.garderia.newsui.allnews.navigation.AllNewsNavigationEvent
import unnamed.AgriFarmerTopAppBarNavigation

@Composable
fun AllNewsScreen(
    model: AllNewsViewModel = hiltViewModel(),
    onNavigationEvent: (AllNewsNavigationEvent) -> Unit = {},
    newsCount: NewsCount,
    lastUpdatedDate: String
) {
    // collectAsState recomposes the screen each time the view model emits a new state, so every
    // branch below reads the latest snapshot.
    val uiState by model.uiState.collectAsState()

    // Each UI event in the state is mapped to its navigation counterpart, and the selected news is
    // carried into the detail event. The model is then told through onStateEventConsumed that the
    // event was handled.
    LaunchedEventEffect(
        event = uiState.uiEvent,
        onConsumed = { model.onStateEventConsumed() }
    ) { event ->
        when (event) {
            is AllNewsUiEvent.OnNavigateUp -> onNavigationEvent(AllNewsNavigationEvent.OnNavigateUp)
            is AllNewsUiEvent.OnNavigateToNewsDetail -> onNavigationEvent(
                AllNewsNavigationEvent.OnNavigateToNewsDetail(news = event.news)
            )
        }
    }

    // Because the effect is keyed on both arguments, OnInit is sent on first composition and again
    // only when either value changes, not on every recomposition.
    LaunchedEffect(key1 = newsCount, key2 = lastUpdatedDate) {
        model.onEvent(
            AllNewsEvent.OnInit(
                newsCount = newsCount,
                lastUpdatedDate = lastUpdatedDate
            )
        )
    }

    AllNewsScreenContent(
        state = uiState,
        onEvent = { event -> model.onEvent(event) }
    )

    // The loading dialog appears only while visibleLoading is true, so the state alone decides
    // when it disappears.
    if (uiState.visibleLoading) {
        LoadingDialog()
    }

    // Closing the dialog only sends OnDismissNormalErrorDialog; the dialog stays until the model
    // clears visibleNormalErrorDialog.
    if (uiState.visibleNormalErrorDialog) {
        NormalErrorDialog(modifier = Modifier, onCloseDialog = {
            model.onEvent(AllNewsEvent.OnDismissNormalErrorDialog)
        })
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AllNewsScreenContent(
    state: AllNewsState,
    onEvent: (AllNewsEvent) -> Unit
) {
    val color = LocalAgriFarmerColor.current
    val dimensions = LocalSpacing.current
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .background(Brush.verticalGradient(listOf(color.green25, color.green50)))
    ) {
        // The transparent container lets the gradient show behind the bar. A back press is sent as
        // OnClickBack so the model decides on navigation.
        Row {
            AgriFarmerTopAppBarNavigation(
                titleRes = R.string.news_topic,
                navigationIcon = Icon.ImageVectorIcon(AgriFarmerIcon.arrowBack),
                navigationIconContentDescription = "navigation icon top app bar",
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Color.Transparent),
                onNavigationClick = {
                    onEvent(AllNewsEvent.OnClickBack)
                }
            )
        }
        Column(
            modifier = Modifier.padding(
                horizontal = dimensions.spaceMedium
            )
        ) {
            NewsList(
                state = state,
                onEvent = onEvent
            )
        }
    }
}

@Composable
fun NewsList(state: AllNewsState, onEvent: (AllNewsEvent) -> Unit = {},) {

    val color = LocalAgriFarmerColor.current
    val textStyle = LocalAgriFarmerTextStyle.current

    // Items and the loading flag both come from the PaginationSource in state. The header is
    // placed inside the list, and loadMore only sends OnFetchNewsData; when it fires is decided by
    // EndlessLazyColumn. Null fields on a card fall back to empty strings, and only the first
    // image is used: a list of "a" and "b" shows "a", while null or an empty list gives "".
    EndlessLazyColumn(
        values = PaddingValues(top= 16.dp, bottom = 48.dp),
        vertical = Arrangement.spacedBy(16.dp),
        items = state.news.data,
        isLoading = state.news.isLoading,
        header = {
            AgriFarmerText(
                text = stringResource(id = R.string.news_title),
                color = color.textNormal700,
                style = textStyle.headerH4Bold,
            )
            Spacer(modifier = Modifier.padding(bottom = 8.dp))
        },
        itemContent = { news, _ ->
            NewsCard(
                imageUrl = news.image?.firstOrNull() ?: ""
                ,
                title = news.title ?: ""
                ,
                date = news.startPublicDate ?: ""
                ,
                onClick = {
                    onEvent(AllNewsEvent.OnClickNews(news))
                },
            )
        },
        loadMore = {

            onEvent(AllNewsEvent.OnFetchNewsData)
        }
    )
}

/**
 * Builds a fixed state with one news item and isLoading set to true, so the list draws both a card
 * and its loading state without a view model.
 */
@Composable
fun AllNewsScreenContentPreview() {
    // Arguments are passed by position, so their meaning depends on the order of News's
    // constructor parameters.
    val news = News(
        "",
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
    val state = AllNewsState(
            news = PaginationSource(isLoading = true, data = mutableListOf(news))
        )
    AllNewsScreenContent(
            state = state,
            onEvent = {},
        )
}
