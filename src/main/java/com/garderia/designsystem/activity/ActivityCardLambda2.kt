/*
 * Stores every argument of one ActivityCard call, together with its change and default flag
 * integers, so the call can be replayed later as a (Composer?, Int) -> Unit function. Each invoke
 * passes the stored values straight through to ActivityCard in their declared order.
 */
package com.garderia.designsystem.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.garderia.designsystem.activity.style.ActivityCardDefaults
import com.garderia.designsystem.activity.style.ActivityCardStyle

class ActivityCardLambda2(
    private val modifier: Modifier,
    private val imageUrl: String,
    private val title: String,
    private val description: String?,
    private val footerText: String,
    private val defaults: ActivityCardDefaults,
    private val onClick: () -> Unit,
    private val areStartButtonsVisible: Boolean,
    private val isStartIconButtonChecked: Boolean?,
    private val isEndIconButtonVisible: Boolean,
    private val style: ActivityCardStyle,
    private val changed: Int,
    private val changed1: Int,
    private val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        // The stored arguments are replayed through a composable lambda run with the given
        // composer; its change masks come from the first stored mask.
        val content: @Composable () -> Unit = {
            ActivityCard(
                modifier,
                imageUrl,
                title,
                description,
                footerText,
                defaults,
                onClick,
                areStartButtonsVisible,
                isStartIconButtonChecked,
                isEndIconButtonVisible,
                style,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(requireNotNull(composer), changed or 1)
    }
}
