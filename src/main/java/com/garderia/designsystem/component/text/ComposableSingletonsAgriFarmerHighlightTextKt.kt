package com.garderia.designsystem.component.text

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$AgriFarmerHighlightTextKt` {
    internal val lambda_1: Function2<Composer, kotlin.Int, Unit> =
        composableLambdaInstance(
            1566229571,
            false,
            { composer: Composer, changed: kotlin.Int ->
                if (changed and 0b0011 == 0b0010 && composer.skipping) {
                    // With no change reported, the highlight content from the last composition is
                    // kept.
                    composer.skipToGroupEnd()
                } else {
                    // The highlight string begins with the whole text, so the highlighted range
                    // covers all of it.
                    AgriFarmerHighlightText(text = "ร้านชัย", highlightText = "ร้านชัยวัสดุ")
                }
            },
        ) as Function2<Composer, kotlin.Int, Unit>
}
