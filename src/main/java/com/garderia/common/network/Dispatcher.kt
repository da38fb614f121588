/*
 * Injection qualifier keyed by an AgriFarmDispatchers value and kept at runtime.
 */
package com.garderia.common.network

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class Dispatcher(
    val dispatcher: AgriFarmDispatchers,
)
