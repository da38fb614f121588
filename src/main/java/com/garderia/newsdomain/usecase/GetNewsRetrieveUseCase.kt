/*
 * Declares the suspend contract for fetching one page of news, with defaults for page size and
 * ordering.
 */
package com.garderia.newsdomain.usecase

import com.garderia.newsdomain.model.News

interface GetNewsRetrieveUseCase {
    suspend operator fun invoke(
        lastUpdatedDate: String?,
        limit: Int = DEFAULT_NEWS_LIMIT,
        page: Int,
        orderBy: String? = DEFAULT_ORDER_BY,
        title: String? = null,
    ): Result<List<News>>

    companion object {
        // GetNewsCountUseCase also uses this as its default limit.
        val DEFAULT_NEWS_LIMIT = 5
        val DEFAULT_ORDER_BY = "start_public_date DESC"
    }
}
