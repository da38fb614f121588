package com.garderia.designsystem.component.text

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$AgriFarmerDynamicTextKt` {
    internal val lambda_1: Function2<Composer, kotlin.Int, Unit> =
        composableLambdaInstance(
            -1139222821,
            false,
            { composer: Composer, changed: kotlin.Int ->
                if (changed and 0b0011 == 0b0010 && composer.skipping) {
                    // Skipping is allowed only when the caller's change flags report nothing new
                    // and the composer is already skipping. The whole group is then left as it
                    // was.
                    composer.skipToGroupEnd()
                } else {
                    // The text is a long unbroken word repeated, so the full-width modifier is
                    // what bounds it.
                    AgriFarmerDynamicText(modifier = Modifier.fillMaxWidth(), text = "SAWATDEESAWATDEE")
                }
            },
        ) as Function2<Composer, kotlin.Int, Unit>
}
