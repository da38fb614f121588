package com.garderia.common.util

import android.util.Log
import com.garderia.common.network.ChangeListVersions
import com.garderia.common.network.NetworkChangeList
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs [block] and wraps its value or its exception in a [Result]. Unlike runCatching, a
 * cancellation is rethrown, so a cancelled coroutine stops instead of reporting a failure.
 */
suspend fun <T> suspendRunCatching(block: suspend () -> T): Result<T> = try {
    Result.success(block())
} catch (cancellationException: CancellationException) {
    throw cancellationException
} catch (exception: Exception) {
    Log.i(
        "suspendRunCatching",
        "Failed to evaluate a suspendRunCatchingBlock. Returning failure Result",
        exception,
    )
    Result.failure(exception)
}

/**
 * Syncs local data against a server change list:
 * 1. reads the local version out of [changeListVersions] with [versionReader];
 * 2. asks [changeListFetcher] for the changes since that version; none means nothing to do;
 * 3. hands the ids of every change to [idsInvalidator], so stale local copies are dropped;
 * 4. fetches the data of the changes not marked deleted with [dataFetcher] and stores it with
 *    [localUpserter].
 *
 * Returns true when every step ran without throwing.
 */
suspend fun <T> changeListSync(
    changeListVersions: ChangeListVersions,
    versionReader: (ChangeListVersions) -> String,
    changeListFetcher: suspend (String) -> List<NetworkChangeList>,
    dataFetcher: suspend (List<String?>) -> T,
    localUpserter: suspend (T) -> Unit,
    idsInvalidator: suspend (List<String?>) -> Unit,
): Boolean = suspendRunCatching {
    val currentVersion = versionReader(changeListVersions)
    val changeList = changeListFetcher(currentVersion)
    if (changeList.isEmpty()) return@suspendRunCatching

    idsInvalidator(changeList.map(NetworkChangeList::id))

    val updatedIds = changeList.filterNot(NetworkChangeList::isDelete).map(NetworkChangeList::id)
    localUpserter(dataFetcher(updatedIds))
}.isSuccess
