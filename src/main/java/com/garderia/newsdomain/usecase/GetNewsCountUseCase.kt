/*
 * Declares the suspend contract for fetching a news count, returning a Result whose value may be
 * null.
 */
package com.garderia.newsdomain.usecase

import com.garderia.newsdomain.model.NewsCount

interface GetNewsCountUseCase {
    suspend operator fun invoke(
        lastUpdatedDate: String?,
        limit: Int = GetNewsRetrieveUseCase.DEFAULT_NEWS_LIMIT,
        title: String? = null
    ): Result<NewsCount?>
}
