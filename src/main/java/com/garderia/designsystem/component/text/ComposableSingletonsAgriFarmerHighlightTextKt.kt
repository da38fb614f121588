package com.garderia.designsystem.component.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Named after its file: the Compose compiler itself generates ComposableSingletons$AgriFarmerHighlightTextKt
// for the lambdas of that file.
internal object ComposableSingletonsAgriFarmerHighlightTextKt {
    internal val lambda_1: Function2<Composer, kotlin.Int, Unit> =
        composableLambdaInstance(
            1566229571,
            false,
            @Composable {
                // The highlight string begins with the whole text, so the highlighted range
                // covers all of it.
                AgriFarmerHighlightText(word = "ร้านชัย", fullText = "ร้านชัยวัสดุ")
            },
        ) as Function2<Composer, kotlin.Int, Unit>
}
