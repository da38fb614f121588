/*
 * Wraps each flow value in Success and emits Loading before the first value. An upstream exception
 * becomes a single Error that ends the flow.
 */
package com.garderia.common.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

fun <T> Flow<T>.asResult(): Flow<AgriFarmerResult<T>> {
    return this.map<T, AgriFarmerResult<T>> {
        AgriFarmerResult.Success(it)
    }
        .onStart { emit(AgriFarmerResult.Loading) }
        .catch { emit(AgriFarmerResult.Error(it)) }
}
