/*
 * Injection qualifier keyed by an AgriFarmAPIKey and kept at runtime.
 */
package com.garderia.common.network

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class ApiKeySpecifier(
    val apiKey: AgriFarmAPIKey,
)
