package com.garderia.userui.phonenumber

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.garderia.common.util.UiText
import com.garderia.userui.sharedviewmodel.model.PhoneMode

// Sample content of the phone number screen for register and change-number modes.
internal object ComposableSingletons {
    /**
     * Both samples share the same inputs and error text and differ in mode; only the change-number
     * one sets a masked number.
     */
    object PhoneNumberScreenKt {
        @JvmField
        val lambda_1 = composableLambdaInstance(857756427, false, @Composable {
            PhoneNumberScreenContent(state = PhoneNumberState(phoneMode = PhoneMode.Register(), previousPhoneNumber = "0800000000", selectedCountryCode = "+66", selectedCountryFlag = "+66", errorMessage = UiText.DynamicString("test error"), phoneFormat = "###-###-####"), onEvent = {})
        })

        @JvmField
        val lambda_2 = composableLambdaInstance(1668431287, false, @Composable {
            PhoneNumberScreenContent(state = PhoneNumberState(phoneMode = PhoneMode.ChangePhoneNumber(), previousPhoneNumber = "0800000000", selectedCountryCode = "+66", selectedCountryFlag = "+66", maskedPhoneNumber = "08000000XX", errorMessage = UiText.DynamicString("test error"), phoneFormat = "###-###-####"), onEvent = {})
        })
    }
}
