/*
 * Lists the user actions the news screen can report, each case carrying the data its handler
 * needs.
 */
package com.garderia.newsui.main

import com.garderia.newsdomain.model.News

sealed class NewsEvent {

  data class OnClickCategory(val name: String): NewsEvent()
  data class OnClickNews(val news: News): NewsEvent()
  /**
   * visible is the requested dialog state, so one event both shows and hides it.
   */
  data class OnSetShowNormalErrorDialog(val visible: Boolean): NewsEvent()
  object OnClickViewAll: NewsEvent()
  object OnClickBack: NewsEvent()

}
