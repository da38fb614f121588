/*
 * Paging summary for news: the item count, the limit and the total pages.
 */
package com.garderia.newsdomain.model

data class NewsCount(
        val count: Int,
        val limit: Int,
        val totalPage: Int
)
