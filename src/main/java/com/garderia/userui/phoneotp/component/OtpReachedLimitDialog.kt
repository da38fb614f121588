/*
 * Shows a warning popup saying that the OTP limit has been reached. It works by passing a warning
 * badge, a localized title and message, and fixed colors and spacing to the design system's
 * PopupDialog. Colors and text styles come from composition locals, which the preview supplies by
 * wrapping the dialog in AgriFarmTheme.
 */
package com.garderia.userui.phoneotp.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garderia.core.R
import com.garderia.core_design_system.R as DesignR
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.dialog.PopupDialog
import com.garderia.designsystem.theme.AgriFarmTheme

/**
 * onDismiss is passed through unchanged to PopupDialog. Its default does nothing, so closing the
 * dialog depends on what the caller puts in it.
 */
@Composable
fun OtpReachedLimitDialog(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
) {
    val color = LocalAgriFarmerColor.current
    val style = LocalAgriFarmerTextStyle.current

    // The corner radius of 64dp is more than half the 40dp badge size, so Compose clamps the
    // corners and the badge is drawn as a circle. Padding of 4dp leaves 32dp inside, where the
    // column centers the icon.
    PopupDialog(
        modifier = modifier,
        titleContent = {
            Column(
                modifier = Modifier
                    .size(40.dp)
                    .background(Color(0xFFF8BD26), RoundedCornerShape(64.dp))
                    .padding(4.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // contentDescription is null, so accessibility services skip the icon and the
                // title text carries the meaning. The icon is tinted white against the yellow
                // badge.
                Icon(
                    painter = painterResource(DesignR.drawable.ic_warning),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = color.white
                )
            }
        },
        title = stringResource(R.string.otp_reached_limit_title),
        titleStyle = style.titleT6SemiBold,
        titleColor = color.textNormal700,
        message = stringResource(R.string.otp_reached_limit_description),
        onDismiss = onDismiss,
        contentPadding = PaddingValues(16.dp, 8.dp),
        titleSpacing = 0.dp,
        messageSpacing = 0.dp,
        containerColor = Color(0xFFFEF9F2),
        buttonSpacing = 16.dp,
        verticalArrangement = Arrangement.Center,
    )


}

/**
 * The preview uses the default no-op onDismiss.
 */
@Preview(showBackground = true)
@Composable
fun OtpReachedDialogPreview() {
    AgriFarmTheme {
        OtpReachedLimitDialog()
    }
}
