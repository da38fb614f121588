/*
 * Result for a Compose DisposableEffect that calls the view model's clearData when the effect is
 * disposed.
 */
package com.garderia.activityui.activityprefill

import androidx.compose.runtime.DisposableEffectResult

class ClearDataOnDispose(
    private val viewModel: ActivityPrefillViewModel
): DisposableEffectResult {
    override fun dispose() {
        viewModel.clearData()
    }
}
