/*
 * Shows a blocking error dialog that tells the user loading failed and offers one reload button,
 * built on ActionDialog. Both the button and the dialog's own onClick call onClickRetry, and a
 * themed preview renders it with a no-op callback.
 */
package com.garderia.designsystem.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.localAgriFarmerColor
import com.garderia.designsystem.localSpacing
import com.garderia.designsystem.theme.AgriFarmTheme
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmerMainButton

/**
 * Nothing here hides the dialog: the caller must stop composing it, for example once a retry
 * starts or succeeds.
 */
@Composable
fun MasterDataErrorDialog(
    modifier: Modifier = Modifier,
    onClickRetry: () -> Unit = {},
) {
    // With cancelable = false and an empty onDismiss, the user can only leave through retry; the
    // 16.dp horizontal padding is added after any padding in the caller's modifier.
    ActionDialog(
        modifier = modifier.padding(horizontal = 16.dp),
        textTopic = stringResource(com.garderia.core.R.string.error_re_loading),
        textDetail = stringResource(com.garderia.core.R.string.error_re_loading_desc),
        buttons = {
            Spacer(modifier = Modifier.height(localSpacing.current.spaceMedium))
            Row (
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The button spans the full row and has a 4.dp shadow on an 8.dp rounded shape,
                // with an ambient tint of base700 at 20% alpha.
                AgriFarmerMainButton(
                    modifier = Modifier.fillMaxWidth().shadow(
                        elevation = 4.dp,
                        shape = RoundedCornerShape(8.dp),
                        ambientColor = localAgriFarmerColor.current.base700.copy(alpha = 0.2f),
                    ),
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                    text = stringResource(com.garderia.core.R.string.re_loading_button),
                    onClick = { onClickRetry() },
                )
            }
            Spacer(modifier = Modifier.height(localSpacing.current.spaceSmall))
        },
        isClosable = false,
        onDismissDialog = { onClickRetry() }
    )
}

@Preview
@Composable
fun MasterDataErrorDialogPreview () {
    // Wrapped in AgriFarmTheme because the dialog reads spacing and colors from theme locals.
    AgriFarmTheme {
        MasterDataErrorDialog(
            onClickRetry = {}
        )
    }
}
