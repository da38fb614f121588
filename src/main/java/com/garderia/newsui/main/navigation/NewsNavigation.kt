/*
 * Registers the news destination and turns each navigation event from its screen into a
 * NavController call. Where the next screen needs data, the handler writes it to the shared view
 * model first and then navigates.
 */
package com.garderia.newsui.main.navigation

import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import com.garderia.newsui.allnews.navigation.navigateToAllNews
import com.garderia.newsui.detail.navigation.navigateToNewsDetail
import com.garderia.newsui.main.NewsScreen
import com.garderia.newsui.sharedviewmodel.NewsSharedViewModel

const val newsRoute = "news_route"

/**
 * A null navOptions leaves the NavController's default navigation behaviour in place.
 */
fun NavController.navigateToNews(navOptions: NavOptions? = null) {
    this.navigate(newsRoute, navOptions)
}

fun NavGraphBuilder.newsScreen(
    navController: NavController,
    newsSharedViewModel: NewsSharedViewModel
) {

    composable(route = newsRoute) {
        // Keyed on the controller and the view model, so NewsScreen gets the same lambda on every
        // recomposition unless one of them changes.
        val onEvent: (NewsNavigationEvent) -> Unit = remember(navController, newsSharedViewModel) {
            { event: NewsNavigationEvent ->
                when (event) {
                    is NewsNavigationEvent.OnNavigateUp -> {
                        navController.navigateUp()
                    }

                    is NewsNavigationEvent.OnNavigateToNewsDetail -> {
                        // The news is stored before navigating, so the value is already set when
                        // the detail destination is entered.
                        newsSharedViewModel.setCurrentNews(event.news)
                        navController.navigateToNewsDetail()
                    }

                    is NewsNavigationEvent.OnNavigateToNewsByCategory -> {

                    }

                    is NewsNavigationEvent.OnNavigateToAllNews -> {
                        newsSharedViewModel.setCurrentNewsCount(event.newsCount)
                        newsSharedViewModel.setCurrentLastUpdatedDate(event.lastUpdatedDate)

                        navController.navigateToAllNews()
                    }
                }

            }
        }
        NewsScreen(onNavigationEvent = onEvent)
    }

}
