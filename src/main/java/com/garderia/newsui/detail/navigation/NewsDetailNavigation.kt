/*
 * Registers the news-detail destination and gives NavController a helper to open it by route. The
 * news shown comes from the shared view model, so callers must set it before navigating here. If
 * no news is set, the destination draws nothing.
 */
package com.garderia.newsui.detail.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.garderia.newsui.detail.NewsDetailScreen
import com.garderia.newsui.sharedviewmodel.NewsSharedViewModel

const val newsDetailRoute = "news_detail_route"

fun NavController.navigateToNewsDetail(navOptions: NavOptions? = null) {
    navigate(
        route = newsDetailRoute,
        navOptions = navOptions
    )
}

fun NavGraphBuilder.newsDetailScreen(
    navController: NavController,
    newsSharedViewModel: NewsSharedViewModel
) {
    composable(
        route = newsDetailRoute
    ) {
        NewsDetailScreen(
            navigationEvent = { event ->
                when (event) {
                    is NewsDetailNavigationEvent.OnNavigateUp -> {
                        // Calls setCurrentNews with its default argument before popping back to
                        // the previous destination.
                        newsSharedViewModel.setCurrentNews()
                        navController.navigateUp()
                    }
                }
            },
            news = newsSharedViewModel.news ?: return@composable
        )
    }
}
