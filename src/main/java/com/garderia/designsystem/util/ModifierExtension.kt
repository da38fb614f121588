/*
 * Modifier helpers for UI tests and click handling. testTagAsResourceId exposes a lowercased test
 * tag as a resource id. delayedClickable wraps clickable so that clicks arriving within
 * delayMillis of the last accepted click are dropped.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.garderia.designsystem.util

import android.annotation.SuppressLint
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import java.util.Locale

/**
 * 테스트 목적으로 사용한다.
 * tag는 소문자로 변환됩니다.
 */
fun Modifier.testTagAsResourceId(tag: String): Modifier {
    return this.semantics {
        // Makes test tags visible as view resource ids to testing tools outside Compose.
        testTagsAsResourceId = true
    }.testTag(tag.lowercase(Locale.ENGLISH))
}

/**
 * 클릭 시 delayMillis 안에 추가 클릭 시, 무시하는 메서드
 */
@SuppressLint("ModifierFactoryUnreferencedReceiver")
@Composable
fun Modifier.delayedClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
    indication: Indication? = LocalIndication.current,
    delayMillis: Long = 1000
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        // The inspector reports it under the clickable name; delayMillis and indication are not
        // listed.
        name = "clickable"
        properties["enabled"] = enabled
        properties["onClickLabel"] = onClickLabel
        properties["role"] = role
        properties["onClick"] = onClick
    }
) {
    // Time of the last accepted click, kept across recompositions. Because it starts at 0, the
    // first click always passes.
    val lastClickTime = remember { mutableStateOf(0L) }

    val interactionSource = remember { MutableInteractionSource() }

    // Rebuilt only when delayMillis or onClick change. It reads lastClickTime at click time, so
    // rebuilding keeps the throttle window.
    val onClickWithDelay = remember(delayMillis, onClick) {
        {
            val currentTime = System.currentTimeMillis()
            // Example: with 1000 ms, a click at t=5000 is accepted, one at t=5800 is ignored
            // without moving the window, and one at t=6001 is accepted.
            if (currentTime - lastClickTime.value > delayMillis) {
                lastClickTime.value = currentTime
                onClick()
            }
        }
    }

    Modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = onClickWithDelay
    )
}
