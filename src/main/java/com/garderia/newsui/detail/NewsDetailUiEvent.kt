/*
 * One-shot actions the detail view model asks the screen to carry out.
 */
package com.garderia.newsui.detail

sealed class NewsDetailUiEvent {

    object OnNavigateUp : NewsDetailUiEvent()
}
