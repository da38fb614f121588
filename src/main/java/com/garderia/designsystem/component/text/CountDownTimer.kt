/*
 * Shows a countdown whose text is redrawn each second from delaySeconds down to zero, then calls
 * onFinished on the main dispatcher. updateTimerDisplay turns each remaining count into the shown
 * mm:ss string.
 */
package com.garderia.designsystem.component.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import com.garderia.common.util.DISPATCHERS_IO
import com.garderia.common.util.DISPATCHERS_MAIN

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun CountDownTimer(
    delaySeconds: Int,
    color: Color,
    textStyle: TextStyle,
    onFinished: () -> Unit
) {
    var textCountdown by remember {
        mutableStateOf("")
    }
    var job: Job? = null

    // Keyed on delaySeconds, so a new value cancels this coroutine and starts counting again from
    // the new value.
    LaunchedEffect(key1 = delaySeconds) {
        job?.cancel()
        job = launch {
            withContext(DISPATCHERS_IO) {
                var remainedSecs = delaySeconds
                // Runs delaySeconds + 1 times and shows 00:00 last; with 3 it shows 00:03, 00:02,
                // 00:01, 00:00, so onFinished comes about four seconds later.
                while (remainedSecs >= 0) {
                    textCountdown = updateTimerDisplay(remainedSecs)
                    remainedSecs--
                    delay(1000L)
                }
                withContext(DISPATCHERS_MAIN) {
                    onFinished()
                }
            }
        }
    }
    AgriFarmerText(text = textCountdown, color = color, style = textStyle)
}

// Formats the remaining seconds as mm:ss.
internal fun updateTimerDisplay(
    seconds: Int
): String {
    // For 125, minutes is 2 and remSeconds is 5, giving "02:05".
    val minutes = seconds / 60
    val remSeconds = seconds % 60
    return "%02d:%02d".format(minutes, remSeconds)
}
