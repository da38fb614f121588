/*
 * Forwards a page request to the news repository, reading the language id from preferences on
 * every call, so a changed preference applies to the next request.
 */
package com.garderia.newsdomain.usecase

import com.garderia.common.domain.Preferences
import com.garderia.newsdomain.model.News
import com.garderia.newsdomain.repository.NewsRepository
import javax.inject.Inject

class GetNewsRetrieveUseCaseImpl @Inject constructor(
    private val newsRepository: NewsRepository,
    private val preferences: Preferences,
) : GetNewsRetrieveUseCase {
    /**
     * Uses the same isActive and platformMasterIds values as GetNewsCountUseCaseImpl, so count and
     * page requests with the same other arguments share one filter; change both together.
     */
    override suspend fun invoke(
        lastUpdatedDate: String?,
        limit: Int,
        page: Int,
        orderBy: String?,
        title: String?,
    ): Result<List<News>> =
        newsRepository.getNewsRetrieve(
            isActive = listOf(true),
            languageId = preferences.languageId,
            lastUpdatedDate = lastUpdatedDate,
            limit = limit,
            orderBy = orderBy,
            page = page,
            platformMasterIds = listOf(3),
            title = title,
        )
}
