/*
 * Draws a pill-shaped button with an icon and a title, both tinted green when enabled and in a
 * muted outline colour when disabled, over a light green background that switches to badgeMember01
 * when disabled.
 */
package com.garderia.userui.phoneotp.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.designsystem.localAgriFarmerColor
import com.garderia.designsystem.localAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.user.user_ui.R

@Composable
fun RequestOtpAgainButton(
    title: String,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    val color = localAgriFarmerColor.current
    val style = localAgriFarmerTextStyle.current
    // Icon and text share this one colour so they always dim together; it is set here because
    // explicit tint and color override the Button's own disabled content colour.
    val textColor =
        if (enabled) {
            color.green500
        } else {
            color.outlineDisableDefault
        }

    // Passing enabled to the Button both blocks clicks and selects disabledContainerColor, so
    // callers toggle one flag to get both effects.
    Button(
        modifier = Modifier.wrapContentSize(),
        onClick = { onClick() },
        shape = RoundedCornerShape(50.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = color.green50,
            disabledContainerColor = color.badgeMember01,
        ),
        enabled = enabled,
        contentPadding = PaddingValues(vertical = 10.dp, horizontal = 24.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription leaves the icon out of accessibility announcements, so the
            // title text alone describes the action.
            Icon(
                modifier = Modifier.size(16.dp),
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_request_otp_again),
                tint = textColor,
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(8.dp))
            AgriFarmerText(
                text = title,
                style = style.bodyB3Medium,
                color = textColor,
            )
        }
    }
}

@Preview
@Composable
fun RequestOtpAgainButtonPreview() {
    // Only title is given, so the preview shows the enabled state and clicks do nothing.
    AgriFarmTheme {
        RequestOtpAgainButton(
            title = "Request OTP Again",
        )
    }
}
