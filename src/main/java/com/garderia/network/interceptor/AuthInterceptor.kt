/*
 * Stamps every request passing through its client with a content type, an Accept header, the
 * backend API key and the stored token as Authorization, and keeps the original method and body.
 */
package com.garderia.network.interceptor

import com.garderia.common.domain.Preferences
import com.garderia.common.network.AgriFarmAPIKey
import com.garderia.common.network.ApiKeySpecifier
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor @Inject constructor(
    private val preferences: Preferences,
    @ApiKeySpecifier(apiKey = AgriFarmAPIKey.BackendApi) private val apiKey: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val token = runBlocking {
            preferences.token
        }

        val original = chain.request()
        val requestBody = original.body
        val requestHeaders = original.headers
        val requestMethod = original.method

        val requestBuilder = original.newBuilder()
            .also { request ->
                val contentType = requestHeaders["Content-Type"]
                // A Content-Type set by the caller is kept; only requests without one default to
                // application/json.
                request.header("Content-Type", contentType ?: "application/json")
                request.header("Accept", "text/html")
                request.header("x-api-key", apiKey)
                request.header("Authorization", token)
            }
            .method(requestMethod, requestBody)
        return chain.proceed(requestBuilder.build())
    }
}
