/*
 * Navigation requests the detail screen passes to its host; navigating up is the only one.
 */
package com.garderia.newsui.detail.navigation

sealed class NewsDetailNavigationEvent {

    object OnNavigateUp : NewsDetailNavigationEvent()

}
