/*
 * Holds the selected news, the news count and the last-updated date as Compose state, so
 * composables that read them recompose when they change. The setters are private, so the set
 * functions are the only way to change these values.
 */
package com.garderia.newsui.sharedviewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import com.garderia.newsdomain.model.News
import com.garderia.newsdomain.model.NewsCount

class NewsSharedViewModel : ViewModel() {

    var news by mutableStateOf<News?>(null)
        private set

    /**
     * Calling this with no argument resets the value to null.
     */
    fun setCurrentNews(news: News? = null) {
        this.news = news
    }

    var newsCount by mutableStateOf<NewsCount?>(null)
        private set

    fun setCurrentNewsCount(newsCount: NewsCount? = null) {
        this.newsCount = newsCount
    }


    var lastUpdatedDate by mutableStateOf<String?>(null)
        private set

    fun setCurrentLastUpdatedDate(lastUpdatedDate: String? = null) {
        this.lastUpdatedDate = lastUpdatedDate
    }

}
