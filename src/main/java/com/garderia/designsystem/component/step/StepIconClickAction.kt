/*
 * Wraps a no-argument callback as a function object that forwards every invocation unchanged.
 */
package com.garderia.designsystem.component.step

class StepIconClickAction(
    private val onClickItem : () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClickItem()
    }
}
