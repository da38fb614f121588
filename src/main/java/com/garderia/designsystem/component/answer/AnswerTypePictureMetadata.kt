/*
 * Shows a list of picture answers with an add control and lets the user delete pictures,
 * optionally only after a confirmation dialog. The pictures go straight to
 * AgriFarmerUploadImageList, and its delete callback is wrapped: without confirmDelete the index
 * goes to onDeletePicture at once, otherwise the index is stored and ConfirmDeleteImageDialog is
 * shown. Confirming forwards the stored index, while cancelling drops it, and both reset the
 * dialog state. An optional countText can set the picture limit in place of maxCount.
 */
package com.garderia.designsystem.component.answer

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garderia.common.model.PictureAnswer
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.dialog.ActionDialog
import com.garderia.designsystem.image.AgriFarmerUploadImageList
import com.garderia.designsystem.image.ImageType
import unnamed.AgriFarmMainButtonColorStyle
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton

@Composable
fun AnswerTypePictureMetadata(
    pictures: List<Pair<ImageType, PictureAnswer>> = emptyList(),
    onAddPicture: () -> Unit = {},
    onPictureClick: (Pair<ImageType, PictureAnswer>) -> Unit = {},
    onDeletePicture: (Int) -> Unit = {},
    countText: String? = null,
    maxCount: Int = 1,
    confirmDelete: Boolean = false,
) {


    // Takes the limit parsed from countText, for example "1/5" splits into ["1","5"] and gives 5,
    // so the list allows five pictures whatever maxCount says; "1/x" gives null and maxCount is
    // used.
    var parsedCount by remember { mutableStateOf<Int?>(null) }
    // This flag and the index below are set together by the delete wrapper and cleared together by
    // both dialog buttons.
    var visibleConfirmDeleteDialog by remember { mutableStateOf(false) }
    var pictureAnswerIndex by remember { mutableStateOf<Int?>(null) }

    // countText has the form "current/max"; the part after the slash overrides maxCount
    if (countText != null) {
        val parts = countText.split("/")

        // Assigned during composition, so a changed countText takes effect on the same
        // recomposition.
        parsedCount = parts[1].toIntOrNull()

    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        AgriFarmerUploadImageList(
            factory = { PictureAnswer("") },
            imageList = pictures,
            maxCount = parsedCount ?: maxCount,
            onAddClick = onAddPicture,
            onRemove = remember(confirmDelete, onDeletePicture) {
                { index: Int ->
                    if (confirmDelete) {
                        // In confirm mode the index is only stored and the dialog opened; nothing
                        // is deleted until the user confirms. The wrapper is remembered with
                        // confirmDelete and onDeletePicture as keys, so a change to either builds
                        // a new wrapper.
                        pictureAnswerIndex = index
                        visibleConfirmDeleteDialog = true
                    } else {
                        // Without confirmation the delete is passed through at once with the
                        // list's own index.
                        onDeletePicture(index)
                    }
                }
            },
            onItemClick = onPictureClick
        )
    }

    // The dialog needs both a shown flag and a pending index, so it never appears with nothing to
    // delete.
    if (visibleConfirmDeleteDialog && pictureAnswerIndex != null) {
        ConfirmDeleteImageDialog(
            onConfirm = remember(onDeletePicture) {
                {
                    // Reads the index when the button is pressed, so the picture chosen when the
                    // dialog opened is the one removed.
                    pictureAnswerIndex?.let {
                        onDeletePicture(it)
                    }
                    // Clearing the index along with the flag closes the dialog, and a later
                    // confirm cannot reuse an old index.
                    pictureAnswerIndex = null
                    visibleConfirmDeleteDialog = false
                }
            },
            onCancel = remember {
                {
                    // Cancel discards the pending index without calling onDeletePicture.
                    pictureAnswerIndex = null
                    visibleConfirmDeleteDialog = false
                }
            }
        )
    }
}

/**
 * Builds a fixed confirmation modal from string and drawable resources and reports only which
 * button was pressed. The caller decides what confirm and cancel do and when the dialog is shown.
 */
@Composable
fun ConfirmDeleteImageDialog(
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {},
) {
    val spacing = LocalSpacing.current
    val strings = stringResource(id = com.garderia.core.R.string.activity_modal_confirm_delete_image_title)
    val modalText =
        stringResource(id = com.garderia.core.R.string.activity_modal_confirm_delete_image_desc)
    ActionDialog(
        image = {
            Image(
                painter = painterResource(com.garderia.core_design_system.R.drawable.ic_confirm_delete_field),
                contentDescription = null,
                modifier = Modifier.size(160.dp)
            )
            Spacer(modifier = Modifier.height(spacing.spaceExtraMedium))
        },
        textTopic = strings,
        textDetail = modalText,
        buttons = {
            Spacer(modifier = Modifier.height(spacing.spaceExtraMedium))
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(spacing.spaceMedium),
            ) {
                // Both buttons use weight 1f, so they split the row width equally with spaceMedium
                // between them.
                AgriFarmerOutlineButton(
                    modifier = Modifier
                        .weight(1f),
                    style = AgriFarmOutlineButtonStyle.Black,
                    typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                    text = stringResource(id = com.garderia.core.R.string.button_canceled),
                    onClick = remember(onCancel) { { onCancel() } }
                )
                AgriFarmerMainButton(
                    modifier = Modifier.weight(1f),
                    style = AgriFarmMainButtonColorStyle.Green,
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                    text = stringResource(id = com.garderia.core.R.string.button_confirm),
                    onClick = remember(onConfirm) { { onConfirm() } }
                )
            }
            Spacer(modifier = Modifier.height(spacing.spaceSmall))
        }
    )
}

/**
 * Passes countText "1/5", so the preview shows one picture with a limit of five instead of the
 * default maxCount of 1.
 */
@Preview(showBackground = true, widthDp = 393)
@Composable
fun PreviewAnswerTypePictureMetadata() {
    AnswerTypePictureMetadata(
        listOf(
            Pair(ImageType.ImageUri(Uri.parse("imageUri")), PictureAnswer("")),
        ),
        countText = "1/5"
    )
}

@Preview(showBackground = true, widthDp = 393)
@Composable
fun PreviewConfirmDeleteImageDialog() {
    // Uses the default no-op callbacks, so both buttons do nothing in the preview.
    ConfirmDeleteImageDialog()
}
