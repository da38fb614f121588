/*
 * A triggered state whose equality and text come from its content.
 */
package com.garderia.designsystem.util

data class StateEventTriggered<T>(
    val content: T
) : StateEvent<T> {
    override fun toString() = "triggered($content)"
}
