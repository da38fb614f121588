/*
 * A consumed state; the Unit field meets the data class parameter rule.
 */
package com.garderia.designsystem.util

data class StateEventConsumed<T>(
    val nothing: Unit = Unit
) : StateEvent<T> {
    override fun toString() = "consumed"
}
