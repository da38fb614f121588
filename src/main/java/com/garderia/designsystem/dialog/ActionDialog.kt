/*
 * Shows a modal confirmation-style dialog that fills the window, dims it with the theme's
 * backgroundTransparent colour and centres a card inside. An optional image sits in a 160dp box at
 * the top centre and is drawn over the card, which is pushed 80dp down so the image overhangs its
 * top edge. Inside the card a single scrolling column holds, in order, an optional close icon,
 * topic and detail texts, then any custom detail content, extra content and the required buttons.
 * Whether back presses, outside taps and the close icon can dismiss it is decided by isClosable
 * alone.
 */
package com.garderia.designsystem.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.garderia.core_design_system.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.button.RowButtonWrapContents
import com.garderia.designsystem.component.card.AgriFarmerCard
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.testTagAsResourceId

/**
 * Builds the dialog from optional slots; each null slot is simply skipped along with its spacer.
 * The caller's modifier styles the card rather than the window. onDismissDialog is the single
 * callback shared by the close icon and the platform dismiss request, and both paths are gated by
 * isClosable.
 */
@Composable
fun ActionDialog(
    modifier: Modifier = Modifier,
    image: (@Composable () -> Unit)? = null,
    textTopic: String? = null,
    textTopicStyle: TextStyle = LocalAgriFarmerTextStyle.current.headerH5Bold,
    textDetail: String? = null,
    textDetailContent: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
    buttons: @Composable () -> Unit,
    isClosable: Boolean = true,
    onDismissDialog: () -> Unit = {},
) {
    // Theme values are read once here so that every nested lambda below uses the same text styles,
    // colours and spacing.
    val textStyle = LocalAgriFarmerTextStyle.current
    val color = LocalAgriFarmerColor.current
    val dimensions = LocalSpacing.current
    // Remembered in ActionDialog's own composition, so the scroll position survives recompositions
    // of the dialog content for as long as ActionDialog stays composed.
    val scrollState = rememberScrollState()
    // Turning off usePlatformDefaultWidth lets the content span the whole window, so the Box below
    // controls the width through its 16dp inset. Back presses reach onDismissRequest and taps on
    // the backdrop reach the Box below, and both are dropped when isClosable is false, so only the
    // buttons can then end the dialog.
    Dialog(
        onDismissRequest = {
            if (isClosable) {
                onDismissDialog()
            }
        },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // Fills the window, paints the backdrop and centres the card; the 16dp padding keeps the
        // card off the screen edges.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color.backgroundTransparent)
                .pointerInput(isClosable, onDismissDialog) {
                    detectTapGestures {
                        if (isClosable) {
                            onDismissDialog()
                        }
                    }
                }
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            // Captured outside pointerInput so the tap handler can clear focus. The handler is
            // keyed on Unit, so it is not restarted on recomposition and keeps this first-captured
            // manager.
            val focusManager = LocalFocusManager.current
            Surface(
                // Tapping anywhere on the dialog clears the current focus
                modifier = Modifier.pointerInput(Unit) {
                    detectTapGestures {
                        focusManager.clearFocus()
                    }
                },
                color = Color.Transparent,
            ) {
                // Stacks the card and the image; because the image is declared second, it is drawn
                // on top of the card.
                Box {
                    // The 80dp top padding works with the 160dp image box. The image runs from 0
                    // to 160dp, and the card starts at 80dp, so the lower 80dp of the image
                    // overlaps the card's top. The 8dp bottom padding adds a small gap under the
                    // card.
                    AgriFarmerCard(
                        modifier = modifier
                            .padding(
                                top = 80.dp,
                                bottom = 8.dp,
                            ),
                    ) {
                        // The whole body scrolls, buttons included, so tall content on a short
                        // screen still leaves the buttons reachable.
                        Column(
                            modifier = Modifier
                                .verticalScroll(scrollState),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Top,
                        ) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Top,
                            ) {
                                // The close icon exists only when the dialog is closable, and it
                                // calls onDismissDialog directly. It is end-aligned in a
                                // full-width row, so it sits in the card's top-right corner.
                                if (isClosable) {
                                    Box(
                                        modifier = Modifier.fillMaxWidth(),
                                    ) {
                                        Image(
                                            painter = painterResource(R.drawable.ic_close),
                                            contentDescription = null,
                                            modifier = Modifier
                                                .testTagAsResourceId("icon_close")
                                                .align(Alignment.CenterEnd)
                                                .clickable { onDismissDialog() },
                                        )
                                    }
                                }
                                // The Spacer has no size of its own, so its 60dp top padding
                                // becomes its height. This pushes the topic down toward the part
                                // of the image that overlaps the card.
                                if (image != null) {
                                    Spacer(Modifier.padding(top = 60.dp))
                                }
                                // Each text block brings its own leading spacer, so a null topic
                                // or detail leaves no stray gap.
                                if (textTopic != null) {
                                    Spacer(Modifier.height(dimensions.spaceMedium))
                                    AgriFarmerText(
                                        text = textTopic,
                                        color = color.textNormal700,
                                        textAlign = TextAlign.Center,
                                        style = textTopicStyle,
                                    )
                                }
                                if (textDetail != null) {
                                    Spacer(Modifier.height(dimensions.spaceSmall))
                                    AgriFarmerText(
                                        text = textDetail,
                                        color = color.textNormal700,
                                        textAlign = TextAlign.Center,
                                        style = textStyle.bodyB4Regular,
                                    )
                                }
                            }
                            // These slots live in the outer column after the header column, so
                            // they scroll with it and are centred horizontally. They appear in the
                            // order custom detail, extra content, then buttons.
                            textDetailContent?.invoke()
                            content?.invoke()
                            buttons()
                        }
                    }
                    // The box is 160dp square and top-centred within the parent Box, whose size
                    // comes mainly from the padded card. Image content is pinned to the box's top
                    // centre rather than stretched.
                    if (image != null) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopCenter)
                                .size(160.dp),
                            contentAlignment = Alignment.TopCenter,
                        ) {
                            image()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Preview of the full layout: overhanging image, topic, detail, a single error-coloured Delete
 * button and the close icon.
 */
@Preview(showBackground = true)
@Composable
fun ActionDialogPreview() {
    AgriFarmTheme {
        ActionDialog(
            image = {
                Image(
                    painter = painterResource(R.drawable.preview_image),
                    contentDescription = null,
                )
            },
            textTopic = "Are you sure?",
            textDetail = "Do you really want to delete these records? This process cannot be undone.",
            buttons = {
                RowButtonWrapContents(
                    label = "Delete",
                    onClick = {
                    },
                    colors = ButtonColors(
                        containerColor = LocalAgriFarmerColor.current.red300,
                        contentColor = LocalAgriFarmerColor.current.white,
                        disabledContainerColor = LocalAgriFarmerColor.current.red300,
                        disabledContentColor = LocalAgriFarmerColor.current.white,
                    ),
                )
            },
            isClosable = true,
        )
    }
}

/**
 * Preview without an image, so there is no overhang spacer and the texts start right under the
 * close icon.
 */
@Preview(showBackground = true)
@Composable
fun ActionDialogNullContentPreview() {
    AgriFarmTheme {
        ActionDialog(
            textTopic = "Are you sure?",
            textDetail = "Do you really want to delete these records? This process cannot be undone.",
            buttons = {
                RowButtonWrapContents(
                    label = "Delete",
                    onClick = {
                    },
                    colors = ButtonColors(
                        containerColor = LocalAgriFarmerColor.current.red300,
                        contentColor = LocalAgriFarmerColor.current.white,
                        disabledContainerColor = LocalAgriFarmerColor.current.red300,
                        disabledContentColor = LocalAgriFarmerColor.current.white,
                    ),
                )
            },
        )
    }
}

/**
 * Preview with isClosable false: the close icon is hidden and back or outside taps do not dismiss,
 * while the image still overhangs the card.
 */
@Preview(showBackground = true)
@Composable
fun ActionDialogCantBeClosePreview() {
    AgriFarmTheme {
        ActionDialog(
            image = {
                Image(
                    painter = painterResource(R.drawable.preview_image),
                    contentDescription = null,
                )
            },
            textTopic = "Are you sure?",
            textDetail = "Do you really want to delete these records? This process cannot be undone.",
            buttons = {
                RowButtonWrapContents(
                    label = "Delete",
                    onClick = {
                    },
                    colors = ButtonColors(
                        containerColor = LocalAgriFarmerColor.current.red300,
                        contentColor = LocalAgriFarmerColor.current.white,
                        disabledContainerColor = LocalAgriFarmerColor.current.red300,
                        disabledContentColor = LocalAgriFarmerColor.current.white,
                    ),
                )
            },
            isClosable = false,
        )
    }
}

/**
 * Preview without an image, using the default isClosable of true, so the close icon shows above
 * the texts.
 */
@Preview(showBackground = true)
@Composable
fun ActionDialogWithoutImagePreview() {
    AgriFarmTheme {
        ActionDialog(
            textTopic = "Are you sure?",
            textDetail = "Do you really want to delete these records? This process cannot be undone.",
            buttons = {
                RowButtonWrapContents(
                    label = "Delete",
                    onClick = {
                    },
                    colors = ButtonColors(
                        containerColor = LocalAgriFarmerColor.current.red300,
                        contentColor = LocalAgriFarmerColor.current.white,
                        disabledContainerColor = LocalAgriFarmerColor.current.red300,
                        disabledContentColor = LocalAgriFarmerColor.current.white,
                    ),
                )
            },
        )
    }
}
