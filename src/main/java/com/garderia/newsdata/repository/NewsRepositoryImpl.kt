/*
 * Fetches news counts and pages of news items from NewsApi and wraps each outcome in a Result
 * instead of throwing. Both methods build a POST request body, put a null lastUpdatedDate through
 * getCurrentServerDate(), and run the call on the injected dispatcher. A non-successful response
 * becomes a failure carrying the parsed error message. Any exception other than cancellation is
 * printed and returned as a failure.
 */
package com.garderia.newsdata.repository

import com.garderia.common.mapper.getCurrentServerDate
import com.garderia.newsdata.mapper.toNews
import com.garderia.newsdata.mapper.toNewsCount
import com.garderia.network.mapper.parseError
import com.garderia.newsdata.remote.NewsApi
import com.garderia.newsdata.remote.dto.request.PostNewsCountRequest
import com.garderia.newsdata.remote.dto.request.PostNewsRetrieveRequest
import com.garderia.newsdomain.model.News
import com.garderia.newsdomain.model.NewsCount
import com.garderia.newsdomain.repository.NewsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

class NewsRepositoryImpl (
    private val api: NewsApi,
    private val ioDispatcher: CoroutineDispatcher
) : NewsRepository {
    override suspend fun getNewsCount(
        isActive: List<Boolean>?,
        languageId: Int,
        lastUpdatedDate: String?,
        limit: Int?,
        platformMasterIds: List<Int>?,
        title: String?
    ): Result<NewsCount?> {
        return try {
            withContext(ioDispatcher) {
                // The request is sent inside withContext, so the network call runs on ioDispatcher
                // and the caller's own context is restored when the block returns.
                val response = api.getNewsCount(
                    PostNewsCountRequest(
                        isActive,
                        languageId,
                        lastUpdatedDate ?: getCurrentServerDate(),
                        limit,
                        platformMasterIds,
                        title
                    )
                )
                // A successful response with a null body or null data still yields success(null).
                // If parseError() returns null, the failure's Throwable has a null message.
                if (response.isSuccessful) Result.success(response.body()?.data?.toNewsCount())
                else Result.failure(Throwable(response.parseError()?.message))
            }
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so it is caught first and rethrown;
            // otherwise the general handler below would turn a cancellation into an ordinary
            // failure.
            throw e
        } catch (e: Exception) {
            // Other exceptions are logged here and then returned as a failure, not rethrown.
            e.printStackTrace()
            Result.failure(e)
        }
    }

    override suspend fun getNewsRetrieve(
        isActive: List<Boolean>?,
        languageId: Int,
        lastUpdatedDate: String?,
        limit: Int,
        orderBy: String?,
        page: Int,
        platformMasterIds: List<Int>?,
        title: String?
    ): Result<List<News>> {
        return try {
            withContext(ioDispatcher) {
                val response = api.getNewsRetrieve(
                    PostNewsRetrieveRequest(
                        isActive,
                        languageId,
                        lastUpdatedDate ?: getCurrentServerDate(),
                        limit,
                        orderBy,
                        page,
                        platformMasterIds,
                        title
                    )
                )
                // Unlike getNewsCount, a missing body or data here gives an empty list rather than
                // null, so a successful result never holds a null list.
                if (response.isSuccessful) Result.success(
                    response.body()?.data?.map { it.toNews() } ?: emptyList()
                )
                else Result.failure(Throwable(response.parseError()?.message))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }
}
