/*
 * Forwards a count request to the news repository, adding the language id from preferences and
 * fixed isActive and platformMasterIds lists.
 */
package com.garderia.newsdomain.usecase

import com.garderia.common.domain.Preferences
import com.garderia.newsdomain.model.NewsCount
import com.garderia.newsdomain.repository.NewsRepository
import javax.inject.Inject

class GetNewsCountUseCaseImpl @Inject constructor(
    private val newsRepository: NewsRepository,
    private val preferences: Preferences,
) : GetNewsCountUseCase {
    /**
     * Default values such as limit come from the interface, because a Kotlin override cannot
     * redeclare them.
     */
    override suspend fun invoke(
        lastUpdatedDate: String?,
        limit: Int,
        title: String?,
    ): Result<NewsCount?> =
        newsRepository.getNewsCount(
            isActive = listOf(true),
            languageId = preferences.languageId,
            lastUpdatedDate = lastUpdatedDate,
            limit = limit,
            platformMasterIds = listOf(3),
            title = title,
        )
}
