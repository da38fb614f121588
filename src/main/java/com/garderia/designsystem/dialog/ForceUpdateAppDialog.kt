/*
 * Shows a prompt asking the user to update the app by filling an ActionDialog's title, body and
 * button slots with caller-supplied strings and callbacks. This function keeps no state of its
 * own, so the caller decides what each click does, including hiding the dialog. The preview at the
 * end renders it with sample strings and the default handlers.
 */
package com.garderia.designsystem.dialog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.text.AgriFarmerText

import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton

/**
 * All four texts are required, but both click handlers default to no-ops, so a caller that omits
 * them gets buttons that do nothing. primaryButtonTitle labels the filled button, which calls
 * onClickUpdateNow. secondaryButtonTitle labels the outline button, which calls onClickLater.
 */
@Composable
fun ForceUpdateAppDialog(
    onClickLater: () -> Unit = {},
    onClickUpdateNow: () -> Unit = {},
    forceUpdateMessage: String,
    forceUpdateTitle: String,
    primaryButtonTitle: String,
    secondaryButtonTitle: String
) {
    // The text style is read once from the composition local and reused for the centered body
    // text.
    val textStyle = LocalAgriFarmerTextStyle.current
    // The image slot gets an empty lambda, so nothing is drawn into it. The buttons are stacked
    // with medium spacing before and between them and small spacing after. Both have a 3dp shadow
    // with 8dp corners. Only the outline button is explicitly given fillMaxWidth.
    ActionDialog(
        modifier = Modifier.padding(horizontal = 16.dp),
        image = {},
        textTopic = forceUpdateTitle,
        content = {
            AgriFarmerText(
                text = forceUpdateMessage,
                style = textStyle.bodyB3Regular,
                textAlign = TextAlign.Center
            )
        },
        buttons = {
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))
            AgriFarmerMainButton(
                modifier = Modifier.shadow(
                    elevation = 3.dp,
                    shape = RoundedCornerShape(8.dp),
                    ambientColor = LocalAgriFarmerColor.current.base700.copy(alpha = 0.2f)
                ),
                text = primaryButtonTitle,
                typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                onClick = onClickUpdateNow
            )
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))
            AgriFarmerOutlineButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(
                        elevation = 3.dp,
                        shape = RoundedCornerShape(8.dp),
                        ambientColor = LocalAgriFarmerColor.current.gray25
                    ),
                text = secondaryButtonTitle,
                style = AgriFarmOutlineButtonStyle.Black,
                typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                onClick = onClickLater
            )
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceSmall))
        }
    )
}

/**
 * Both callbacks are left at their defaults here, so tapping either button in the preview does
 * nothing.
 */
@Preview
@Composable
fun ForceUpdateAppDialogPreview() {
    // The message is joined from three parts with newline breaks, so it renders as three centered
    // lines.
    ForceUpdateAppDialog(
        forceUpdateTitle = "อัปเดตแอปฯ ตอนนี้!",
        forceUpdateMessage = "คุณสามารถอัปเดตแอปฯ ตัวใหม่ได้แล้ว\n" +
                "เพื่อเข้าใช้งานฟีเจอร์เวอร์ชันล่าสุด\n" +
                "ต้องการติดตั้งตอนนี้หรืออัปเดตภายหลัง",
        primaryButtonTitle = "ติดตั้งตอนนี้",
        secondaryButtonTitle = "อัปเดตภายหลัง",
    )
}
