package com.garderia.designsystem.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garderia.core.R as commonR
import com.garderia.core_design_system.R
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.localSpacing
import unnamed.AgriFarmerMainButton

/*
 * The remaining sample slots held by ComposableSingletonsActionDialog (the others have files of
 * their own): images, a body text, single-button rows and a whole sample dialog.
 */

/** The dialog image: the placeholder drawable, decorative. */
@Composable
fun ComposableSingletonsActionDialog1() {
    Image(
        painter = painterResource(R.drawable.placeholder),
        contentDescription = null,
    )
}

/** The preview image drawable, decorative. */
@Composable
fun ComposableSingletonsActionDialog2() {
    Image(
        painter = painterResource(R.drawable.preview_image),
        contentDescription = null,
    )
}

/** A medium gap and one full-width confirm button that does nothing. */
@Composable
fun ComposableSingletonsActionDialog3() {
    Spacer(modifier = Modifier.height(localSpacing.current.spaceMedium))
    AgriFarmerMainButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(commonR.string.button_confirm),
        onClick = {},
    )
}

/** A whole sample dialog: the preview image, a title and the one-button row. */
@Composable
fun ComposableSingletonsActionDialog4() {
    ActionDialog(
        textTopic = "ขอตำแหน่ง",
        image = ComposableSingletonsActionDialog.lambda_10,
        buttons = ComposableSingletonsActionDialog.lambda_11,
    )
}

/** The sample body text, centred. */
@Composable
fun ComposableSingletonsActionDialog5() {
    AgriFarmerText(
        modifier = Modifier.fillMaxWidth(),
        text = "ตำแหน่ง",
        style = LocalAgriFarmerTextStyle.current.bodyB3Regular,
        textAlign = TextAlign.Center,
    )
}

/** The placeholder image at the top of a sample without a title. */
@Composable
fun ComposableSingletonsActionDialog10() {
    ComposableSingletonsActionDialog1()
}

/** A medium gap and one full-width cancel button that does nothing. */
@Composable
fun ComposableSingletonsActionDialog11() {
    Spacer(modifier = Modifier.height(localSpacing.current.spaceMedium))
    AgriFarmerMainButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(commonR.string.button_canceled),
        onClick = {},
    )
}

/** A sample dialog with a body text and no image. */
@Composable
fun ComposableSingletonsActionDialog12() {
    ActionDialog(
        textTopic = "ขอตำแหน่ง",
        content = ComposableSingletonsActionDialog.lambda_2,
        buttons = ComposableSingletonsActionDialog.lambda_8,
    )
}
