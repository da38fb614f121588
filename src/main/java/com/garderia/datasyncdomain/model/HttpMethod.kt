/*
 * Represents the supported HTTP verbs as singletons, each carrying its wire name.
 */
package com.garderia.datasyncdomain.model

sealed class HttpMethod(val name: String) {
    object GET : HttpMethod("GET")
    object PUT : HttpMethod("PUT")
    object POST : HttpMethod("POST")
    object PATCH : HttpMethod("PATCH")

    companion object {
        /**
         * Matching is exact and case-sensitive, so any other string, such as "get" or "DELETE",
         * falls back to GET.
         */
        fun fromString(name: String): HttpMethod {
            return when (name) {
                "GET" -> GET
                "PUT" -> PUT
                "POST" -> POST
                "PATCH" -> PATCH
                else -> GET
            }
        }
    }
}
