package com.garderia.designsystem.component.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garderia.core_design_system.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText

/**
 * The open/close toggle of [AgriFarmerExpandableCard]: the label and a chevron turned by
 * rotation (0f points up while open, 180f down while closed). A tap flips the shared state and
 * reports the new value through onExpand, as a tap on the header does.
 */
@Composable
internal fun ExpandableCardToggle(
    expandedState: MutableState<Boolean>,
    onExpand: (Boolean) -> Unit,
    expandedText: String,
    rotation: Float,
) {
    val color = LocalAgriFarmerColor.current
    TextButton(
        onClick = {
            expandedState.value = !expandedState.value
            onExpand(expandedState.value)
        },
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AgriFarmerText(
                text = expandedText,
                color = color.green500,
                style = LocalAgriFarmerTextStyle.current.bodyB6Medium,
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_up),
                contentDescription = null,
                tint = color.green500,
                modifier = Modifier
                    .size(16.dp)
                    .rotate(rotation),
            )
        }
    }
}
