/*
 * Shows a centred error state that lets the user retry. NotificationReloadCard stacks a 160dp
 * reload picture, a bold headline, a lighter description and a green retry button. It takes its
 * typography and colours from the current AgriFarmer composition locals, so its look follows
 * whichever theme encloses it. The card keeps no state and always shows the same strings. Its only
 * output is the onClick callback, which fires when the retry button is tapped.
 */
package com.garderia.designsystem.notification

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.garderia.core_design_system.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme

import unnamed.AgriFarmMainButtonColorStyle
import unnamed.AgriFarmMainButtonSizeStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmerMainButton

/**
 * The caller re-runs its own load in onClick; with the default empty lambda the button does
 * nothing.
 */
@Composable
fun NotificationReloadCard(
    onClick: () -> Unit = {}
) {
    // Reading these locals ties the card to the enclosing theme, so a theme change recomposes it
    // with the new styles and colours.
    val style = LocalAgriFarmerTextStyle.current
    val color = LocalAgriFarmerColor.current
    // Padding comes before fillMaxWidth, so the content spans the full width inset by 12dp on each
    // side, with 32dp above and below.
    Column(
        modifier = Modifier
            .padding(vertical = 32.dp, horizontal = 12.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row {
            Image(
                painter = painterResource(id = R.drawable.ic_error_reload),
                contentDescription = "",
                modifier = Modifier.size(160.dp)
            )
        }
        Spacer(
            modifier = Modifier.height(8.dp)
        )
        // IntrinsicSize.Max sizes the row to its column's max intrinsic height, and the column is
        // centred vertically within that height.
        Row(
            modifier = Modifier.height(IntrinsicSize.Max),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.wrapContentSize()
            ) {
                AgriFarmerText(
                    text = stringResource(com.garderia.core.R.string.error_normal_case_msg),
                    color = color.textNormal700,
                    textAlign = TextAlign.Center,
                    style = style.bodyHighlightBh3SemiBold
                )
                Spacer(modifier = Modifier.height(4.dp))
                AgriFarmerText(
                    text = stringResource(com.garderia.core.R.string.error_no_internet_connection_description),
                    color = color.textLight500,
                    textAlign = TextAlign.Center,
                    style = style.bodyB4Regular
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Because widthIn comes before fillMaxWidth, the stretch is capped: the button is
                // 300dp wide in a 360dp slot and 240dp wide in a 240dp slot.
                AgriFarmerMainButton(
                    text = stringResource(com.garderia.core.R.string.button_retry),
                    modifier = Modifier
                        .widthIn(max = 300.dp)
                        .fillMaxWidth(),
                    style = AgriFarmMainButtonColorStyle.Green,
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                    sizeStyle = AgriFarmMainButtonSizeStyle.Normal,
                    onClick = { onClick() }
                )
            }
        }
    }
}

/**
 * Composes the card inside AgriFarmTheme with the default no-op onClick, so it shows that theme's
 * styling.
 */
@AgriFarmerPreviewContext
@Composable
fun NotificationReloadCardPreview() {
    AgriFarmTheme {
        NotificationReloadCard()
    }
}
