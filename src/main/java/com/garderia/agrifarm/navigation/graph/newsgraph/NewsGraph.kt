/*
 * Registers the news screens as one nested navigation graph under the route news_graph. Each
 * screen gets the same NavController and NewsSharedViewModel, so the main list, full list and
 * detail screens share state.
 */
package com.garderia.agrifarm.navigation.graph.newsgraph

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import com.garderia.newsui.allnews.navigation.allNewsScreen
import com.garderia.newsui.detail.navigation.newsDetailScreen
import com.garderia.newsui.main.navigation.newsScreen
import com.garderia.newsui.sharedviewmodel.NewsSharedViewModel

const val newsGraph = "news_graph"

fun NavGraphBuilder.newsGraph(
    navController: NavController,
    newsSharedViewModel: NewsSharedViewModel,
) {
    // The start route must match the route the news screen registers; AgriFarmerAppState also maps
    // "news_route" to the NEWS tab.
    navigation(
        route = newsGraph,
        startDestination = "news_route",
    ) {
        newsScreen(
            navController = navController,
            newsSharedViewModel = newsSharedViewModel
        )
        allNewsScreen(
            navController = navController,
            newsSharedViewModel = newsSharedViewModel
        )
        newsDetailScreen(
            navController = navController,
            newsSharedViewModel = newsSharedViewModel
        )
    }
}
