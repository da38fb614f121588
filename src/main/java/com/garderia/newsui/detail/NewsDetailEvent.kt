/*
 * User actions the detail screen sends to its view model; a back click is the only one.
 */
package com.garderia.newsui.detail

sealed class NewsDetailEvent {

    object OnClickBack : NewsDetailEvent()
}
