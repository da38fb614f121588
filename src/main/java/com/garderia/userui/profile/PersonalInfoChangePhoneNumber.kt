/*
 * Renders a rounded green pill with white, centred text that, when tapped, asks the profile screen
 * to show the change-phone-number dialog. The colours, event sink and tracker are all fixed at
 * construction, so each call of invoke draws the same button and keeps no state of its own. The
 * tracker is not read here; it is only handed on inside the event.
 */
package com.garderia.userui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.designsystem.AgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText

class PersonalInfoChangePhoneNumber(
    private val color: AgriFarmerColor,
    private val onEvent: (ProfileEvent) -> Unit,
    private val screenTimeTracker: ScreenTimeTracker<Unit>
) {
    @Composable
    operator fun invoke() {
        // Clip comes before background and clickable, so the fill and the touch ripple both follow
        // the 16 dp corners. The end padding sits outside the clip, so that margin is neither
        // filled nor tappable.
        val containerModifier = Modifier
            .wrapContentSize()
            .padding(end = 16.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(color.green400)
            .clickable {
                onEvent(ProfileEvent.OnSetShowChangePhoneNumberDialog(screenTimeTracker))
            }

        Box(
            modifier = containerModifier,
            contentAlignment = Alignment.TopStart
        ) {
            val textModifier = Modifier
                .padding(
                    horizontal = 16.dp,
                    vertical = 4.dp
                )
            AgriFarmerText(
                modifier = textModifier,
                text = stringResource(id = com.garderia.core.R.string.profile_text_change_phone_number),
                color = color.white,
                textAlign = TextAlign.Center,
                style = LocalAgriFarmerTextStyle.current.bodyB3Medium
            )

        }
    }
}
