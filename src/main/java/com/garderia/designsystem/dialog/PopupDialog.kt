/*
 * Shows a centred popup card, either inside a dialog window or straight in the caller's
 * composition. PopupDialog wraps the card in a Compose Dialog whose back-press, outside-tap and
 * dismiss handling all follow cancelable. popupDialogContent turns packed Long colours, float
 * sizes and slot functions that take a composer back into Color, Dp and composable slots, then
 * runs the same card with the caller's composer. Both paths end in PopupDialogCard, so a change to
 * the card's layout reaches both. The card stacks the title slot, an optional title, an optional
 * message, a fixed gap and the buttons, in that order.
 */
package com.garderia.designsystem.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText

/**
 * A small centred dialog: an optional title slot (an icon or image), a title, a message and a row
 * of buttons. With cancelable, a tap outside or back calls onDismiss; otherwise only the buttons
 * close it.
 */
@Composable
fun PopupDialog(
    modifier: Modifier = Modifier,
    titleContent: @Composable () -> Unit = {},
    title: String = "",
    titleStyle: TextStyle = LocalAgriFarmerTextStyle.current.headerH5Bold,
    titleColor: Color = LocalAgriFarmerColor.current.textNormal700,
    message: String = "",
    messageStyle: TextStyle = LocalAgriFarmerTextStyle.current.bodyB3Medium,
    messageColor: Color = LocalAgriFarmerColor.current.textLight500,
    cancelable: Boolean = true,
    onDismiss: () -> Unit = {},
    buttonContent: @Composable () -> Unit = {},
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    contentPadding: PaddingValues = PaddingValues(24.dp),
    titleSpacing: Dp = 16.dp,
    messageSpacing: Dp = 8.dp,
    containerColor: Color = LocalAgriFarmerColor.current.white,
    elevation: Dp = 0.dp,
    cornerRadius: Dp = 24.dp,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    buttonSpacing: Dp = 24.dp,
) {
    // The cancelable check here repeats what the properties below set, so a dismiss request that
    // still arrives while cancelable is false never reaches onDismiss. The dialog stays on screen
    // for as long as PopupDialog is composed, so the caller must stop composing it from onDismiss
    // or from a button.
    Dialog(
        onDismissRequest = { if (cancelable) onDismiss() },
        properties = DialogProperties(
            dismissOnBackPress = cancelable,
            dismissOnClickOutside = cancelable,
        ),
    ) {
        // Every styling argument is passed on unchanged. modifier goes to the card inside the
        // dialog window, not to the window itself.
        PopupDialogCard(
            modifier = modifier,
            titleContent = titleContent,
            title = title,
            titleStyle = titleStyle,
            titleColor = titleColor,
            message = message,
            messageStyle = messageStyle,
            messageColor = messageColor,
            buttonContent = buttonContent,
            verticalAlignment = verticalAlignment,
            contentPadding = contentPadding,
            titleSpacing = titleSpacing,
            messageSpacing = messageSpacing,
            containerColor = containerColor,
            elevation = elevation,
            cornerRadius = cornerRadius,
            verticalArrangement = verticalArrangement,
            buttonSpacing = buttonSpacing,
        )
    }
}

/**
 * The card of [PopupDialog]. verticalAlignment places the title slot, title and message block
 * (top, centre or bottom) within the card; an empty title or message is left out with its gap.
 */
@Composable
private fun PopupDialogCard(
    modifier: Modifier,
    titleContent: @Composable () -> Unit,
    title: String,
    titleStyle: TextStyle,
    titleColor: Color,
    message: String,
    messageStyle: TextStyle,
    messageColor: Color,
    buttonContent: @Composable () -> Unit,
    verticalAlignment: Alignment.Vertical,
    contentPadding: PaddingValues,
    titleSpacing: Dp,
    messageSpacing: Dp,
    containerColor: Color,
    elevation: Dp,
    cornerRadius: Dp,
    verticalArrangement: Arrangement.Vertical,
    buttonSpacing: Dp,
) {
    // fillMaxWidth follows the caller's modifier, so the card spans the width the dialog window
    // gives it. With the default elevation of 0dp the card is drawn flat.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(cornerRadius),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation),
    ) {
        // The padding sits inside the card, so contentPadding (24dp on every side by default)
        // insets the buttons as well as the texts.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(contentPadding),
            verticalArrangement = when (verticalAlignment) {
                // Only Bottom and CenterVertically are mapped to a fixed arrangement. Top, or any
                // other alignment, falls through to verticalArrangement, which is Arrangement.Top
                // by default.
                Alignment.Bottom -> Arrangement.Bottom
                // For example, verticalAlignment = CenterVertically ignores whatever
                // verticalArrangement was passed and centres the block.
                Alignment.CenterVertically -> Arrangement.Center
                else -> verticalArrangement
            },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The slot is always composed first, with no gap above it. The empty default draws
            // nothing, so the title then starts after titleSpacing alone.
            titleContent()
            // An empty title drops both the text and its gap. With title "" and message "Saved",
            // the column is: slot, 8dp, message, 24dp, buttons.
            if (title.isNotEmpty()) {
                Spacer(modifier = Modifier.height(titleSpacing))
                AgriFarmerText(
                    text = title,
                    color = titleColor,
                    style = titleStyle,
                    textAlign = TextAlign.Center,
                )
            }
            // The same rule holds for the message: an empty message drops both its text and the
            // messageSpacing gap above it.
            if (message.isNotEmpty()) {
                Spacer(modifier = Modifier.height(messageSpacing))
                AgriFarmerText(
                    text = message,
                    color = messageColor,
                    style = messageStyle,
                    textAlign = TextAlign.Center,
                )
            }
            // This gap is always added. With an empty title and an empty message, the buttons sit
            // buttonSpacing (24dp) below the slot.
            Spacer(modifier = Modifier.height(buttonSpacing))
            // The buttons are composed inside the Column, so several buttons stack vertically
            // unless buttonContent wraps them in a Row.
            buttonContent()
        }
    }
}

/**
 * The popup card in the compiled form [PopupDialogContentLambda] calls: colours as their packed
 * Long values, sizes as dp floats, slots as compiled composable functions, and the caller's
 * composer with its change flags. The change masks of the captured arguments are not needed: the
 * card is recomposed from the arguments themselves.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun popupDialogContent(
    modifier: Modifier,
    titleContent: Function2<Composer, Int, Unit>,
    title: String,
    titleStyle: TextStyle,
    titleColor: Long,
    message: String,
    messageStyle: TextStyle,
    messageColor: Long,
    cancelable: Boolean,
    onDismiss: Function0<Unit>,
    buttonContent: Function2<Composer, Int, Unit>,
    verticalAlignment: Alignment.Vertical,
    contentPadding: PaddingValues,
    titleSpacing: Float,
    messageSpacing: Float,
    containerColor: Long,
    elevation: Float,
    cornerRadius: Float,
    verticalArrangement: Arrangement.Vertical,
    buttonSpacing: Float,
    changed: Int,
    changed1: Int,
    changed2: Int,
    composer: Composer,
    changedFlags: Int,
) {
    // A composable () -> Unit lambda is called here as a function of a Composer and an Int, so the
    // card composes into the caller's composition with the caller's change flags. Each packed
    // colour goes through toULong into Color, which keeps its bits. Each float becomes a Dp. Each
    // slot function is called with currentComposer and flags 0.
    val content: @Composable () -> Unit = {
        PopupDialogCard(
            modifier = modifier,
            titleContent = { titleContent(currentComposer, 0) },
            title = title,
            titleStyle = titleStyle,
            titleColor = Color(titleColor.toULong()),
            message = message,
            messageStyle = messageStyle,
            messageColor = Color(messageColor.toULong()),
            buttonContent = { buttonContent(currentComposer, 0) },
            verticalAlignment = verticalAlignment,
            contentPadding = contentPadding,
            titleSpacing = Dp(titleSpacing),
            messageSpacing = Dp(messageSpacing),
            containerColor = Color(containerColor.toULong()),
            elevation = Dp(elevation),
            cornerRadius = Dp(cornerRadius),
            verticalArrangement = verticalArrangement,
            buttonSpacing = Dp(buttonSpacing),
        )
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, changedFlags)
}
