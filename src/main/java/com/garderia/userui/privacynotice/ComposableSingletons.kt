/*
 * Holds three fixed composable lambdas that each render PrivacyNoticeScreen with hard-coded sample
 * state. Every lambda passes no-op callbacks and flows built with flow {}, which emit nothing and
 * then complete, so the screen never receives UI, login or navigation events from them. The
 * lambdas differ only in the content text, the two acceptance flags and the pdpaType.
 */
package com.garderia.userui.privacynotice

import androidx.compose.runtime.Composable
import com.garderia.common.util.UiText
import com.garderia.userdomain.model.PDPAType
import kotlinx.coroutines.flow.flow

internal object ComposableSingletons {
    /**
     * Sets both acceptance flags to true and passes HTML markup with entity references such as
     * &ldquo; as the content, so the screen renders with the accept button enabled and accept-all
     * checked under UNSEEN_PDPA.
     */
    @Suppress("ktlint:standard:function-naming")
    val lambda1: @Composable () -> Unit = {
        PrivacyNoticeScreen(
            state =
            PrivacyNoticeState(
                title = UiText.DynamicString("Title"),
                content =
                UiText.DynamicString(
                    text =
                    "<p>HTML Text Content <br>Terms and Conditions&rdquo; is the document governing the contractual relationship between the provider of a service and its user. On the web, this document is often also called &ldquo;Terms of Service&rdquo; (ToS), &ldquo;Terms of Use&rdquo;, EULA (&ldquo;End-User License Agreement&rdquo;), &ldquo;General Conditions&rdquo; or &ldquo;Legal Notes</p>",
                ),
                enabledAcceptButton = true,
                isCheckAcceptAll = true,
            ),
            onEvent = {},
            uiEvent = flow {},
            lineLoginUiEvent = flow {},
            pdpaType = PDPAType.UNSEEN_PDPA,
            navigationEvent = {},
        )
    }

    /**
     * Leaves both flags at the PrivacyNoticeState defaults and uses plain text content; the state
     * matches lambda3, with only the pdpaType differing.
     */
    @Suppress("ktlint:standard:function-naming")
    val lambda2: @Composable () -> Unit = {
        PrivacyNoticeScreen(
            state =
            PrivacyNoticeState(
                title = UiText.DynamicString("Title"),
                content = UiText.DynamicString("Text Content"),
            ),
            onEvent = {},
            uiEvent = flow {},
            lineLoginUiEvent = flow {},
            navigationEvent = {},
            pdpaType = PDPAType.UNSEEN_PDPA,
        )
    }

    /**
     * Same as lambda2 except for PDPAType.READ_ONLY, so comparing the two shows what pdpaType
     * alone changes.
     */
    @Suppress("ktlint:standard:function-naming")
    val lambda3: @Composable () -> Unit = {
        PrivacyNoticeScreen(
            state =
            PrivacyNoticeState(
                title = UiText.DynamicString("Title"),
                content = UiText.DynamicString("Text Content"),
            ),
            onEvent = {},
            uiEvent = flow {},
            lineLoginUiEvent = flow {},
            pdpaType = PDPAType.READ_ONLY,
            navigationEvent = {},
        )
    }
}
