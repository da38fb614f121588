/*
 * A one-shot UI event, either consumed or triggered with content.
 */
package com.garderia.designsystem.util

sealed interface StateEvent<T>

fun <T> consumed() = StateEventConsumed<T>()

fun <T> triggered(content: T) = StateEventTriggered(content = content)
