/*
 * Enumerates dispatcher kinds that serve as values of the Dispatcher qualifier.
 */
package com.garderia.common.network

enum class AgriFarmDispatchers {
    Unconfined,
    Default,
    IO,
    Main,
}
