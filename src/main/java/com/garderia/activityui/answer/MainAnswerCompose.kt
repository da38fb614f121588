/*
 * Shows the answer flow for one activity: it picks a starting screen from the activity status,
 * draws that screen, and lays the camera or image-preview screen on top when an image request is
 * pending. The saved answerFlow decides which of the three screens shows: the new or edit answer
 * screen, the read-only summary, or the late-activity prompt. Callbacks from each screen change
 * answerFlow, answerMode and the shared image metadata. The summary dialog lists each answer with
 * text built for its type, plus a two-column picture grid for picture answers. The first effect
 * must run before anything shows, because a null flow renders nothing.
 */
package com.garderia.activityui.answer

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garderia.activitydomain.model.ActivityStatus
import com.garderia.activitydomain.model.UserAnswer
import com.garderia.activityui.answer.camera.MainAnswerCameraCompose
import com.garderia.activityui.component.LaterDoActivityDialog
import com.garderia.activityui.shared.model.ImageWithPrefilledMetadata
import com.garderia.activityui.shared.model.ImageWithPrefilledMetadataMode
import com.garderia.common.mapper.toReadableDate
import com.garderia.common.mapper.toZoneDateTime
import com.garderia.common.model.AnswerForActivityType
import com.garderia.common.model.Metadata
import com.garderia.common.model.PictureAnswer
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.answer.AnswerTypeTopicDetail
import com.garderia.designsystem.dialog.ActionDialog
import com.garderia.designsystem.image.AgriFarmerImageMultipleColumn
import com.garderia.designsystem.image.GlideImage
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.theme.AgriFarmTheme
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerOutlineButton

/**
 * The caller supplies state and the outer callbacks; view defaults to the current view and is
 * passed on to the camera screen as currentView.
 */
@Composable
fun MainAnswerCompose(
    state: MainAnswerState,
    onActivityConfirm: (activityId: Int?) -> Unit = {},
    onDismissDialog: (Boolean) -> Unit = {},
    view: View = LocalView.current
) {
    // The camera overlay shows only when this flag is true and imageWithPrefilledMetadata is not
    // null. Unlike answerFlow, these three values use remember, so they go back to their initial
    // values when the composition is recreated.
    var visibleMainAnswerCameraCompose by remember { mutableStateOf(false) }
    // This is set when the user opens the camera or a preview. It is replaced by the confirmed
    // result and cleared on dismiss, and AnswerScreen receives it as its metadata, so a confirmed
    // capture reaches the form.
    var imageWithPrefilledMetadata by remember { mutableStateOf<ImageWithPrefilledMetadata?>(null) }
    // The mode is ADD by default. Only the summary's edit button sets EDIT, just before it
    // switches the flow to NEW.
    var answerMode by remember { mutableStateOf(AnswerMode.ADD) }

    // The flow stays null until the status effect below assigns it, and during that time the when
    // block draws nothing.
    var answerFlow by rememberSaveable { mutableStateOf<AnswerFlow?>(null) }

    // This re-runs whenever the status changes, but it assigns only while the flow is still null,
    // so user navigation is never overridden. For example, an Ignore status gives LATE; after the
    // user taps later the flow becomes NEW, and a later status update leaves it NEW.
    LaunchedEffect(state.activityStatus) {
        if (answerFlow == null) {
            answerFlow = when (state.activityStatus) {
                is ActivityStatus.Answer -> AnswerFlow.VIEW
                is ActivityStatus.Incoming -> AnswerFlow.NEW
                is ActivityStatus.Ignore -> AnswerFlow.LATE
                is ActivityStatus.Current -> AnswerFlow.NEW
                else -> AnswerFlow.NEW
            }
        }
    }

    // When the summary would be empty, this closes the whole dialog: the flow is VIEW, there are
    // no answers, and no image is pending. For example, an Answer status with an empty answerList
    // picks VIEW and is dismissed right away with false. The metadata value is read when the
    // effect runs; it is not a key.
    LaunchedEffect(answerFlow, state.answerList) {
        if (answerFlow == AnswerFlow.VIEW && (state.answerList.isNullOrEmpty() && imageWithPrefilledMetadata == null)) {
            onDismissDialog(false)
        }
    }

    when (answerFlow) {
        AnswerFlow.NEW -> {
            // Opening the camera starts an Add request for the current field crop. Opening a
            // prefilled image starts a View request with that image and its picture answer. Both
            // set the overlay flag so the camera screen appears on top.
            AnswerScreen(
                activityId = state.activity?.id,
                farmerId = state.farmerId,
                farmerToCompanyId = state.farmerToCompanyId,
                answerList = state.answerList,
                fieldCropId = state.fieldCropId,
                pageIn = state.pageIn,
                activityStatusId = state.activityStatus?.id,
                overDueDate = state.overDueDate,
                metadata = imageWithPrefilledMetadata,
                mode = answerMode,
                onDismissDialog = {
                    if (state.activityStatus is ActivityStatus.Answer && !it) {
                        // For an activity that is already answered, a false result returns to the
                        // summary instead of closing the dialog. For example, backing out of an
                        // edit shows the saved answers again.
                        answerFlow = AnswerFlow.VIEW
                    } else {
                        // Other statuses, and a true result, are passed straight to the caller.
                        onDismissDialog(it)
                    }
                },
                onNavigateToCameraFlow = {
                    imageWithPrefilledMetadata = ImageWithPrefilledMetadata(
                        fieldCropId = state.fieldCropId,
                        mode = ImageWithPrefilledMetadataMode.Add
                    )
                    visibleMainAnswerCameraCompose = true
                },
                onNavigateToPrefillFlow = {
                    imageWithPrefilledMetadata = ImageWithPrefilledMetadata(
                        image = it.image,
                        pictureAnswer = it.pictureAnswer,
                        mode = ImageWithPrefilledMetadataMode.View
                    )
                    visibleMainAnswerCameraCompose = true
                }
            )
        }

        // With no answers this branch draws nothing, and the effect on answerFlow closes the
        // dialog.
        AnswerFlow.VIEW -> {
            if (!state.answerList.isNullOrEmpty()) {
                // Edit switches to the answer screen in EDIT mode. Tapping a picture opens the
                // overlay in View mode for that image and its picture answer. Back always reports
                // false to the caller.
                AnswerSummaryDialog(
                    titleDisplay = state.activity?.titleDisplay.orEmpty(),
                    image = state.activity?.image.orEmpty(),
                    isEditable = state.isEditable,
                    answerList = state.answerList,
                    onClickEdit = {
                        answerMode = AnswerMode.EDIT
                        answerFlow = AnswerFlow.NEW
                    },
                    onDismissDialog = { onDismissDialog(false) },
                    onClickPreviewImage = { (type, answer) ->
                        imageWithPrefilledMetadata = ImageWithPrefilledMetadata(
                            image = type,
                            pictureAnswer = answer,
                            mode = ImageWithPrefilledMetadataMode.View
                        )
                        visibleMainAnswerCameraCompose = true
                    }
                )
            }
        }

        // Confirm passes the activity id to the caller, and that id is null when there is no
        // activity. Later switches to the NEW answer screen.
        AnswerFlow.LATE -> {
            LaterDoActivityDialog(
                modifier = Modifier,
                activityName = state.activity?.titleDisplay.orEmpty(),
                onClickConfirm = { onActivityConfirm(state.activity?.id) },
                onClickLater = { answerFlow = AnswerFlow.NEW }
            )
        }

        // This is the state before the first status effect has assigned a flow.
        null -> {}
    }

    // The non-null check on the metadata is what the !! below relies on. Confirm hides the overlay
    // but keeps the returned metadata for AnswerScreen, while dismiss clears both values.
    if (visibleMainAnswerCameraCompose && imageWithPrefilledMetadata != null) {
        MainAnswerCameraCompose(
            activityImage = imageWithPrefilledMetadata!!,
            onConfirmImageWithPrefilledMetadata = {
                visibleMainAnswerCameraCompose = false
                imageWithPrefilledMetadata = it
            },
            onDismissDialogDialog = {
                visibleMainAnswerCameraCompose = false
                imageWithPrefilledMetadata = null
            },
            currentView = view
        )
    }
}

/**
 * Sample summary with a single picture answer whose key, address and coordinates are empty, so the
 * grid shows one image with an empty URL.
 */
@Composable
fun AnswerSummaryPictureAnswerDialogPreview() {
    AgriFarmTheme {
        AnswerSummaryDialog(
            titleDisplay = "Hauling of seeds", image = "", answerList = listOf(
                UserAnswer(
                    activityId = 1, fieldCropId = 1, hash = "11",
                    questionTitle = "jice fuby fkhbsp fdsio oifop gf0p pf",
                    answer = "Cat",
                    answerTypeId = PICTURE_METADATA,
                    pictureAnswers = arrayListOf(
                        PictureAnswer(
                            s3FileKey = "",
                            metadata = Metadata(addressDescription = "", latitude = null, longitude = null)
                        )
                    )
                )
            )
        )
    }
}

/**
 * Sample summary with isEditable false, so only the back button appears below three text answers.
 */
@Composable
fun AnswerSummaryCannotEditDialogPreview() {
    AgriFarmTheme {
        AnswerSummaryDialog(
            titleDisplay = "Hauling of seedsjce fuby fkhbsp fdsio oifop gf0p pf",
            image = "https://www.example.com/images/placeholder.png",
            isEditable = false,
            answerList = listOf(
                UserAnswer(
                    activityId = 1, fieldCropId = 1, hash = "11",
                    questionTitle = "jice fuby fkhbsp fdsio oifop gf0p pf",
                    answer = "Cat",
                    answerTypeId = TEXT
                ),
                UserAnswer(
                    activityId = 1, fieldCropId = 1, hash = "12",
                    questionTitle = "jice fuby fkhbsp fdsio oifop gf0p pf",
                    answer = "The cat is orange",
                    answerTypeId = TEXT
                ),
                UserAnswer(
                    activityId = 1, fieldCropId = 1, hash = "13",
                    questionTitle = "jice fuby fkhbsp fdsio oifop gf0p pf",
                    answer = "The cat is orange",
                    answerTypeId = TEXT
                ),
            )
        )
    }
}

/**
 * Sample summary with two text answers and the default isEditable of false.
 */
@Composable
fun AnswerSummaryDialogPreview() {
    AgriFarmTheme {
        AnswerSummaryDialog(
            titleDisplay = "Hauling of seeds", image = "", answerList = listOf(
                UserAnswer(
                    activityId = 1, fieldCropId = 1, hash = "1",
                    questionTitle = "jice fuby fkhbsp fdsio oifop gf0p pf",
                    answer = "Cat",
                    answerTypeId = TEXT
                ),
                UserAnswer(
                    activityId = 1, fieldCropId = 1, hash = "2",
                    questionTitle = "jice fuby fkhbsp fdsio oifop gf0p pf",
                    answer = "The cat is orange",
                    answerTypeId = TEXT
                ),
            )
        )
    }
}

/**
 * This draws the saved answers inside an ActionDialog. Because isEditable is nullable, only true
 * shows the edit button; null and false both hide it.
 */
@Composable
fun AnswerSummaryDialog(
    titleDisplay: String = "",
    image: String = "",
    isEditable: Boolean? = false,
    answerList: List<UserAnswer>,
    onClickEdit: () -> Unit = {},
    onDismissDialog: () -> Unit = {},
    onClickPreviewImage: (Pair<ImageType, PictureAnswer>) -> Unit = {}
) {
    // Text styles come from the design-system composition local, so this must run inside its
    // theme, as the previews do with AgriFarmTheme.
    val agriFarmerTextStyle = LocalAgriFarmerTextStyle.current
    // Screen height in dp, used to cap the answer list so the header image and buttons still fit.
    // For example a 800dp screen leaves at most 350dp for the list; on short screens the cap never
    // drops below a quarter of the screen height.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp

    // The image slot shows the activity image at 160dp and the content slot holds the answer list.
    // The buttons slot has back and, when editable, answer.
    ActionDialog(
        image = {
            GlideImage(
                url = image, contentScale = ContentScale.Fit,
                modifier = Modifier
                    .size(160.dp),
                contentDescription = "activity image"
            )
        },
        textTopic = titleDisplay,
        textTopicStyle = agriFarmerTextStyle.titleT3SemiBold,
        textDetail = stringResource(R.string.activity_answer_topic),
        content = {
            Column {
                // This puts a small gap between the dialog header and the answer list.
                Spacer(modifier = Modifier.height(LocalSpacing.current.spaceSmall))
                // The height cap takes the larger of the two limits. On a 500dp screen, 500 − 450
                // is 50dp but a quarter is 125dp, so the list may grow to 125dp and scrolls beyond
                // that.
                LazyColumn(
                    modifier = Modifier
                        .heightIn(
                            max = maxOf(screenHeight - 450.dp, screenHeight / 4)
                        )
                        .padding(bottom = 12.dp),
                    state = rememberLazyListState(),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Items are addressed by index. An answer with a null answerTypeId produces an
                    // item with no content.
                    items(answerList.size) {
                        answerList[it].answerTypeId?.let { answerTypeId ->
                            val answerType = AnswerForActivityType.fromId(answerTypeId)
                            // A null detail is shown as an empty string, for example an
                            // unparseable date or a missing text answer.
                            val answerDetail = generateDetail(answerType, answerList[it])

                            AnswerTypeTopicDetail(
                                topic = answerList[it].questionTitle ?: "",
                                detail = answerDetail ?: ""
                            )

                            // Only picture answers add an image grid under their text; every other
                            // type shows just the topic and the detail.
                            when (answerType) {
                                is AnswerForActivityType.PictureMetadata -> {
                                    // Each picture becomes a URL image built from its pre-signed
                                    // URL, or an empty URL if that is missing. It is paired with
                                    // its PictureAnswer so a click can pass both back through
                                    // onClickPreviewImage.
                                    val images =
                                        answerList[it].pictureAnswers?.map {
                                            Pair(ImageType.ImageUrl(it.s3FilePreSignedUrl.orEmpty()), it)
                                        }

                                    // A null or empty picture list skips the grid, while the
                                    // detail above still shows a count of 0.
                                    if (!images.isNullOrEmpty()) {
                                        Spacer(modifier = Modifier.height(LocalSpacing.current.spaceSmall))
                                        // The grid has two columns and no remove controls, and it
                                        // receives a mutable copy of the pairs.
                                        AgriFarmerImageMultipleColumn(
                                            factory = { PictureAnswer(s3FileKey = "") },
                                            images = images.toMutableList(),
                                            columnCount = 2,
                                            removable = false,
                                            onItemClick = onClickPreviewImage
                                        )
                                    }
                                }

                                else -> {
                                    // no image
                                }
                            }
                        }
                    }
                }
            }
        },
        buttons = {
            Column {
                // This gap separates the buttons from the list.
                Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))
                // Top alignment keeps the two buttons level when one label wraps.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Back calls onDismissDialog; from MainAnswerCompose that becomes
                    // onDismissDialog(false).
                    AgriFarmerOutlineButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.button_backward),
                        style = AgriFarmOutlineButtonStyle.Black,
                        typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                        onClick = onDismissDialog,
                    )
                    // The comparison with true also handles a null isEditable, which hides the
                    // button.
                    if (isEditable == true) {
                        // This 8dp spacer adds to the row's 8dp spacing, so the buttons sit 16dp
                        // apart.
                        Spacer(modifier = Modifier.width(8.dp))
                        AgriFarmerOutlineButton(
                            modifier = Modifier.weight(1f),
                            text = stringResource(R.string.button_activity_answer),
                            style = AgriFarmOutlineButtonStyle.Green,
                            typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                            onClick = onClickEdit,
                        )
                    }
                }

                // This leaves a small gap under the buttons at the bottom of the dialog.
                Spacer(modifier = Modifier.height(LocalSpacing.current.spaceSmall))
            }
        }
    )
}

/**
 * The function is composable because stringResource needs a composition. It returns the text shown
 * under each question title.
 */
@Composable
private fun generateDetail(
    answerType: AnswerForActivityType,
    answer: UserAnswer
): String? {
    // A picture answer gives a count string, using 0 when the list is null, so three pictures
    // gives the count unit formatted with 3. A date answer is converted to a zoned date and
    // formatted as dd MMM yyyy, and it yields null if the answer is null or either step returns
    // null. Every other type returns the raw answer.
    return when (answerType) {
        is AnswerForActivityType.PictureMetadata -> stringResource(
            R.string.activity_picture_total_count_unit,
            answer.pictureAnswers?.size ?: 0
        )

        is AnswerForActivityType.Date -> {
            answer.answer?.toZoneDateTime()
                ?.toReadableDate("dd MMM yyyy")
        }

        else -> {
            answer.answer
        }
    }
}

/**
 * Answer type ids of the preview answers, the ids that AnswerForActivityType.fromId maps to Text and
 * PictureMetadata.
 */
private const val TEXT = 13
private const val PICTURE_METADATA = 25
