/*
 * Enumerates a single selector value, GoogleApi.
 */
package com.garderia.common.network

enum class AgriFarmRetrofit {
    GoogleApi,
}
