package com.garderia.designsystem.component.text

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusRequester
import com.garderia.common.util.UiText

/**
 * These four lambdas cover filled, empty, error and secure-entry states. Each creates a new
 * FocusRequester, so no two of them share focus.
 */
internal object `ComposableSingletons$AgriFarmerOtpTextFieldKt` {
    internal val lambda_1: Function2<Composer, kotlin.Int, Unit> =
        composableLambdaInstance(
            -416471289,
            false,
            { composer: Composer, changed: kotlin.Int ->
                if (changed and 0b0011 == 0b0010 && composer.skipping) {
                    // Skipping is allowed only when no change is flagged and the composer is
                    // skipping.
                    composer.skipToGroupEnd()
                } else {
                    // A six-digit value shows the filled state. The change callback does nothing,
                    // so edits are not kept.
                    AgriFarmerOtpTextField(
                        otpText = "123456",
                        onOtpTextChange = { value, otpInputFilled -> },
                        focusRequester = FocusRequester(),
                    )
                }
            },
        ) as Function2<Composer, kotlin.Int, Unit>

    internal val lambda_2: Function2<Composer, kotlin.Int, Unit> =
        composableLambdaInstance(
            -216088348,
            false,
            { composer: Composer, changed: kotlin.Int ->
                if (changed and 0b0011 == 0b0010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // An empty string shows the state before any digit is entered.
                    AgriFarmerOtpTextField(
                        otpText = "",
                        onOtpTextChange = { value, otpInputFilled -> },
                        focusRequester = FocusRequester(),
                    )
                }
            },
        ) as Function2<Composer, kotlin.Int, Unit>

    internal val lambda_3: Function2<Composer, kotlin.Int, Unit> =
        composableLambdaInstance(
            1716253151,
            false,
            { composer: Composer, changed: kotlin.Int ->
                if (changed and 0b0011 == 0b0010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The error state is reached through errorText alone. The digits themselves
                    // are valid.
                    AgriFarmerOtpTextField(
                        otpText = "888888",
                        onOtpTextChange = { value, otpInputFilled -> },
                        errorText = UiText.DynamicString("Text Message Error"),
                        focusRequester = FocusRequester(),
                    )
                }
            },
        ) as Function2<Composer, kotlin.Int, Unit>

    internal val lambda_4: Function2<Composer, kotlin.Int, Unit> =
        composableLambdaInstance(
            2046773208,
            false,
            { composer: Composer, changed: kotlin.Int ->
                if (changed and 0b0011 == 0b0010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Secure entry is shown with an empty value, so only the empty masked cells
                    // appear.
                    AgriFarmerOtpTextField(
                        otpText = "",
                        onOtpTextChange = { value, otpInputFilled -> },
                        secureTextEntry = true,
                        focusRequester = FocusRequester(),
                    )
                }
            },
        ) as Function2<Composer, kotlin.Int, Unit>
}
