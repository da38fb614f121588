package com.garderia.designsystem.component.text

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * This lambda takes the string as a parameter, so its change flags sit in wider bits than in the
 * two-argument lambdas.
 */
// Named after its file: the Compose compiler itself generates ComposableSingletons$AgriFarmerMutiStyleTextKt
// for the lambdas of that file.
internal object ComposableSingletonsAgriFarmerMutiStyleTextKt {
    internal val lambda_1: Function3<kotlin.String, Composer, kotlin.Int, Unit> =
        composableLambdaInstance(
            1765800449,
            false,
            { dynamicString: kotlin.String, composer: Composer, changed: kotlin.Int ->
                if (changed and 0b10001 == 0b10000 && composer.skipping) {
                    // When it is not skipping, the body emits nothing, and the string is ignored.
                    composer.skipToGroupEnd()
                }
            },
        ) as Function3<kotlin.String, Composer, kotlin.Int, Unit>
}
