/*
 * Contract for the data source behind the news use cases, covering both paged retrieval and
 * counting.
 */
package com.garderia.newsdomain.repository

import com.garderia.newsdomain.model.News
import com.garderia.newsdomain.model.NewsCount

interface NewsRepository {
    /**
     * A suspending call that returns failures inside kotlin.Result rather than throwing them, so
     * callers must check for success.
     */
    suspend fun getNewsRetrieve(
        isActive: List<Boolean>?,
        languageId: Int,
        lastUpdatedDate: String?,
        limit: Int,
        orderBy: String?,
        page: Int,
        platformMasterIds: List<Int>?,
        title: String? = null
    ): kotlin.Result<List<News>>

    /**
     * Unlike retrieval, limit is optional here, and a successful result may still hold a null
     * count.
     */
    suspend fun getNewsCount(
        isActive: List<Boolean>?,
        languageId: Int,
        lastUpdatedDate: String?,
        limit: Int? = null,
        platformMasterIds: List<Int>?,
        title: String? = null
    ): kotlin.Result<NewsCount?>
}
