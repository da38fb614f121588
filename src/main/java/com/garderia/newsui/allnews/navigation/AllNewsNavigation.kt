/*
 * Registers the all-news destination in a Compose navigation graph and gives NavController a
 * helper to open it by its route string. The screen reads its count and last-updated date from the
 * shared view model. To open a detail, it first stores the chosen news there, so the detail
 * destination can read it.
 */
package com.garderia.newsui.allnews.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.garderia.newsui.allnews.AllNewsScreen
import com.garderia.newsui.detail.navigation.navigateToNewsDetail
import com.garderia.newsui.sharedviewmodel.NewsSharedViewModel

const val allNewsRoute = "all_news_route"

fun NavController.navigateToAllNews(navOptions: NavOptions? = null) {
    navigate(
        route = allNewsRoute,
        navOptions = navOptions
    )
}

fun NavGraphBuilder.allNewsScreen(
    navController: NavController,
    newsSharedViewModel: NewsSharedViewModel
) {
    composable(
        route = allNewsRoute
    ) {
        // If newsCount or lastUpdatedDate is null, the lambda returns early and draws nothing.
        AllNewsScreen(
            onNavigationEvent = { event ->
                when (event) {
                    is AllNewsNavigationEvent.OnNavigateUp -> navController.navigateUp()

                    is AllNewsNavigationEvent.OnNavigateToNewsDetail -> {
                        // Must come before navigating, because the detail destination reads this
                        // news from the shared view model.
                        newsSharedViewModel.setCurrentNews(event.news)
                        navController.navigateToNewsDetail()
                    }
                }
            },
            newsCount = newsSharedViewModel.newsCount ?: return@composable,
            lastUpdatedDate = newsSharedViewModel.lastUpdatedDate ?: return@composable
        )
    }
}
