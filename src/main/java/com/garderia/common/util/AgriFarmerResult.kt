/*
 * Models the three states of an asynchronous load: loading, success carrying data, or error with
 * an optional cause.
 */
package com.garderia.common.util

sealed interface AgriFarmerResult<out T> {
    data class Success<T>(val data: T) : AgriFarmerResult<T>
    data class Error(val exception: Throwable? = null) : AgriFarmerResult<Nothing>
    object Loading : AgriFarmerResult<Nothing>
}
