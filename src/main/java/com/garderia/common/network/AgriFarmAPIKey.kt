/*
 * Enumerates key names that serve as values of the ApiKeySpecifier qualifier.
 */
package com.garderia.common.network

enum class AgriFarmAPIKey {
    GoogleMaps,
    BackendApi,
}
