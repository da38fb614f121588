package com.garderia.designsystem.component.text

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

// Named after its file: the Compose compiler itself generates ComposableSingletons$AgriFarmerDynamicTextKt
// for the lambdas of that file.
internal object ComposableSingletonsAgriFarmerDynamicTextKt {
    internal val lambda_1: Function2<Composer, kotlin.Int, Unit> =
        composableLambdaInstance(
            -1139222821,
            false,
            @Composable {
                // The text is a long unbroken word repeated, so the full-width modifier is
                // what bounds it.
                AgriFarmerDynamicText(modifier = Modifier.fillMaxWidth(), text = "SAWATDEESAWATDEE")
            },
        ) as Function2<Composer, kotlin.Int, Unit>
}
