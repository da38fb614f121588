/*
 * Shows a full-screen-width error dialog telling the user there is no internet connection, built
 * on the shared ActionDialog with an icon, a title, a description and a single retry button. The
 * retry callback is the only action the dialog offers. Dismiss requests are routed to that same
 * callback, so the caller decides when to stop showing it. A themed preview renders the dialog
 * with its default no-op callback.
 */
package com.garderia.designsystem.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.theme.AgriFarmTheme

import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmerMainButton

@Composable
fun NoInternetConnectionDialog(
    modifier: Modifier = Modifier,
    onClickRetry: () -> Unit = {}
) {
    // Both texts come from the core module's resources, not the design system's, and are resolved
    // during composition so they follow the current locale.
    val title = stringResource(id = com.garderia.core.R.string.error_no_internet_connection)
    val description = stringResource(id = com.garderia.core.R.string.error_no_internet_connection_description)

    // With cancelable set to false, any dismiss request still forwarded by ActionDialog calls
    // onClickRetry rather than closing. The icon keeps its drawable's own colors because its tint
    // is Unspecified.
    ActionDialog(
        modifier = modifier
            .padding(horizontal = 16.dp),
        image = {
            Icon(
                modifier = Modifier
                    .size(80.dp),
                painter = painterResource(
                    id = com.garderia.designsystem.R.drawable.ic_no_internet_connection
                ),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        },
        textTopic = title,
        textDetail = description,
        buttons = {
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The button fills the row. Its 4.dp shadow uses an 8.dp rounded shape and the
                // theme's base700 color at 20% alpha for the ambient color.
                AgriFarmerMainButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .shadow(
                            elevation = 4.dp,
                            shape = RoundedCornerShape(8.dp),
                            ambientColor = LocalAgriFarmerColor.current.base700.copy(
                                alpha = 0.2f
                            )
                        ),
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                    text = stringResource(id = com.garderia.core.R.string.button_retry),
                    onClick = onClickRetry
                )
            }
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceSmall))
        },
        isClosable = false,
        onDismissDialog = onClickRetry
    )
}

@Composable
fun NoInternetConnectionDialogPreview() {
    // The theme wrapper is needed because the dialog reads LocalSpacing and LocalAgriFarmerColor,
    // which this theme supplies.
    AgriFarmTheme(
        content = {
            NoInternetConnectionDialog()
        }
    )
}
