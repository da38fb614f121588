/*
 * Holds singleton composable lambdas, each rendering AgriFarmerOtpTextField with a fixed OTP
 * string and a callback that ignores its arguments. composableLambdaInstance wraps each body under
 * its own integer key, and the cast exposes it as a (Composer, Int) -> Unit function. As vals of
 * an object, all of them are built once, when the object is first accessed.
 */
package com.garderia.designsystem.component.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusRequester
import com.garderia.common.util.UiText

/**
 * These four lambdas cover filled, empty, error and secure-entry states. Each creates a new
 * FocusRequester, so no two of them share focus.
 */
// Named after its file: the Compose compiler itself generates ComposableSingletons$AgriFarmerOtpTextFieldKt
// for the lambdas of that file.
internal object ComposableSingletonsAgriFarmerOtpTextFieldKt {
    /**
     * Passes six digits, so every position of a six-character code holds a character; the callback
     * drops both value and otpInputFilled, so otpText stays "123456".
     */
    internal val lambda_1: Function2<Composer, kotlin.Int, Unit> =
        composableLambdaInstance(
            -416471289,
            false,
            @Composable {
                AgriFarmerOtpTextField(
                    otpText = "123456",
                    onOtpTextChange = { value, otpInputFilled -> },
                    focusRequester = FocusRequester(),
                )
            },
        ) as Function2<Composer, kotlin.Int, Unit>

    /**
     * Passes an empty string, so the field gets zero entered characters to show.
     */
    internal val lambda_2: Function2<Composer, kotlin.Int, Unit> =
        composableLambdaInstance(
            -216088348,
            false,
            @Composable {
                AgriFarmerOtpTextField(
                    otpText = "",
                    onOtpTextChange = { value, otpInputFilled -> },
                    focusRequester = FocusRequester(),
                )
            },
        ) as Function2<Composer, kotlin.Int, Unit>

    /**
     * Only this lambda passes text, wrapping the message in UiText.DynamicString alongside a full
     * six-character code.
     */
    internal val lambda_3: Function2<Composer, kotlin.Int, Unit> =
        composableLambdaInstance(
            1716253151,
            false,
            @Composable {
                AgriFarmerOtpTextField(
                    otpText = "888888",
                    onOtpTextChange = { value, otpInputFilled -> },
                    text = UiText.DynamicString("Text Message Error"),
                    focusRequester = FocusRequester(),
                )
            },
        ) as Function2<Composer, kotlin.Int, Unit>

    /**
     * Passes the same arguments as lambda_2, but the distinct key keeps it a separate lambda
     * instance.
     */
    internal val lambda_4: Function2<Composer, kotlin.Int, Unit> =
        composableLambdaInstance(
            2046773208,
            false,
            @Composable {
                AgriFarmerOtpTextField(
                    otpText = "",
                    onOtpTextChange = { value, otpInputFilled -> },
                    focusRequester = FocusRequester(),
                )
            },
        ) as Function2<Composer, kotlin.Int, Unit>
}
