/*
 * Shows a modal welcome-back card with the user's profile picture, a title, their name, a message
 * and a close button. WelcomeBackDialog resolves the three fixed texts from string resources and
 * turns a null image URL into a non-null one. It then hands everything to
 * WelcomeBackDialogContent, which only lays out what it is given. The dialog holds no visibility
 * state of its own and stays on screen while it is composed, so the caller must stop composing it
 * when onDismissDialog fires. The dismissable flag gates only platform dismiss requests such as
 * back press or outside taps, not the close button.
 */
package com.garderia.mainpageui.main.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.text.AgriFarmerDynamicText
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.image.CircularImageWithBorder
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.theme.AgriFarmTheme

import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerOutlineButton

/**
 * Entry point for screens: callers pass just the user data and dismissal behaviour, and the title,
 * message and button texts are always the mainpage welcome-back strings.
 */
@Composable
fun WelcomeBackDialog(
    imageUrl: String?,
    name: String,
    dismissable: Boolean = true,
    onDismissDialog: () -> Unit = {}
) {
    // orEmpty maps a null imageUrl to an empty string because the content composable takes a
    // non-null String.
    WelcomeBackDialogContent(
        imageUrl = imageUrl.orEmpty(),
        name = name,
        title = stringResource(id = R.string.mainpage_welcome_back_title),
        message = stringResource(id = R.string.mainpage_welcome_back_message),
        buttonTitle = stringResource(id = R.string.mainpage_welcome_button_close),
        dismissable = dismissable,
        onDismissDialog = onDismissDialog
    )
}

/**
 * Takes every text as a parameter, so this composable depends on no string resources itself.
 */
@Composable
fun WelcomeBackDialogContent(
    imageUrl: String,
    name: String,
    title: String,
    message: String,
    buttonTitle: String,
    dismissable: Boolean = true,
    onDismissDialog: () -> Unit = {}
) {
    val textStyle = LocalAgriFarmerTextStyle.current
    val color = LocalAgriFarmerColor.current
    val spacing = LocalSpacing.current
    val painterId = com.garderia.core_design_system.R.drawable.ic_user_placeholder
    // usePlatformDefaultWidth is off so the platform's default dialog width limit does not apply;
    // the card's width instead comes from fillMaxWidth minus the outer horizontal padding below.
    Dialog(
        // Dismiss requests are only forwarded when the dialog is dismissable.
        onDismissRequest = {
            if (dismissable) {
                onDismissDialog()
            }
        },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // Modifier order matters here: padding comes before clip and background, so it acts as a
        // margin around the rounded card, while contentPadding insets the content inside it. As a
        // LazyColumn, the card scrolls if its content is taller than the window.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = spacing.spaceTwoMedium,
                    vertical = spacing.spaceTwoMedium
                )
                .clip(RoundedCornerShape(PxRadius))
                .background(color = color.backgroundGrayWhite),
            contentPadding = PaddingValues(
                horizontal = spacing.spaceTwoMedium,
                vertical = spacing.spaceTwoMedium
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // All content sits in this single item, so it is composed and scrolled as one block,
            // with each child centred by the column's horizontalAlignment.
            item {
                // The 70dp image sits inside a 140dp circle with a green background, and
                // borderSize is given the same 140 as the border modifier's size.
                CircularImageWithBorder(
                    image = ImageType.ImageUrl(imageUrl),
                    contentDescription = "Image Profile",
                    modifier = Modifier.clip(CircleShape),
                    placeholder = painterId,
                    size = 140,
                    borderColor = color.green400
                )
                Spacer(modifier = Modifier.height(spacing.spaceMedium))
                AgriFarmerText(
                    text = title,
                    style = textStyle.titleT3SemiBold,
                    color = color.textLight500
                )
                Spacer(modifier = Modifier.height(spacing.spaceSmall))
                // The Column wrapper supplies the ColumnScope that the align modifier needs to
                // centre the name horizontally.
                Column {
                    // The name is centred and limited to three lines, and headerH4Bold is passed
                    // alongside the main headerH2Bold style as textStyleAutoResize.
                    AgriFarmerDynamicText(
                        modifier = Modifier
                            .padding(
                                start = spacing.spaceMedium,
                                top = spacing.spaceSmall,
                                end = spacing.spaceMedium
                            )
                            .align(Alignment.CenterHorizontally),
                        text = name,
                        color = color.textNormal700,
                        textAlign = TextAlign.Center,
                        maxLines = 3,
                        style = textStyle.headerH2Bold,
                    )
                }
                Spacer(modifier = Modifier.height(spacing.spaceMedium))
                Divider(
                    thickness = 1.dp,
                    color = color.grayBackground
                )
                Spacer(modifier = Modifier.height(spacing.spaceMedium))
                AgriFarmerText(
                    text = message,
                    style = textStyle.bodyB1BodyMedium,
                    color = color.textNormal700,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(spacing.spaceMedium))
                // The close button calls onDismissDialog whatever dismissable is set to, so with
                // dismissable false it is the only way this dialog reports a dismissal.
                AgriFarmerOutlineButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = buttonTitle,
                    typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                    onClick = {
                        onDismissDialog()
                    }
                )
            }
        }
    }
}
/**
 * Preview with dismissable false and the default no-op callback, so neither the button nor an
 * outside tap closes the dialog here.
 */
@Preview
@Composable
fun WelcomeBackDialogPreview() {
    AgriFarmTheme {
        WelcomeBackDialog(
            name = "NamaMerchant",
            imageUrl = "https://images.example/profile.png",
            dismissable = false
        )
    }
}

/**
 * Corner radius, in pixels, of the welcome-back message box.
 */
const val PxRadius = 48f

/**
 * Inset of the welcome-back message box: between spaceMedium (16dp) and spaceExtraMedium (24dp).
 */
private val com.garderia.designsystem.Dimensions.spaceTwoMedium: androidx.compose.ui.unit.Dp
    get() = 20.dp
