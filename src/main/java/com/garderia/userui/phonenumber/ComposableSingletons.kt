/*
 * Holds two fixed composable lambdas, each drawing the phone number screen content with sample
 * state and an event handler that does nothing.
 */
package com.garderia.userui.phonenumber

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.garderia.common.util.UiText
import com.garderia.userui.sharedviewmodel.model.PhoneMode

// Sample content of the phone number screen for register and change-number modes.
internal object ComposableSingletons {
    object PhoneNumberScreenKt {
        @JvmField
        val lambda_1 = composableLambdaInstance(857756427, false, @Composable {
            // Register mode with a sample number, a +66 prefix, an error text and the mask
            // pattern, leaving phoneNumberAfterMask at its default.
            PhoneNumberScreenContent(state = PhoneNumberState(phoneMode = PhoneMode.Register(), phoneNumber = "0800000000", countryPhonePrefix = "+66", countryPhonePrefixWithFlag = "+66", phoneNumberError = UiText.DynamicString("test error"), maskedPattern = "###-###-####"), onEvent = {})
        })

        @JvmField
        val lambda_2 = composableLambdaInstance(1668431287, false, @Composable {
            // Same as the first sample but in change-number mode, and it also sets the number
            // shown after masking.
            PhoneNumberScreenContent(state = PhoneNumberState(phoneMode = PhoneMode.ChangePhoneNumber(), phoneNumber = "0800000000", countryPhonePrefix = "+66", countryPhonePrefixWithFlag = "+66", phoneNumberAfterMask = "08000000XX", phoneNumberError = UiText.DynamicString("test error"), maskedPattern = "###-###-####"), onEvent = {})
        })
    }
}
