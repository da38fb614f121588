/*
 * Shows a question-by-question answer dialog and turns the user's input into events for
 * AnswerViewModel. AnswerScreen reads the view model's state and loads the questions on first
 * composition. It also forwards picture metadata that the caller supplies and maps one-shot UI
 * events to the caller's callbacks. It then shows a toast, an error dialog, a loading dialog or
 * the current question, in that order of priority. AnswerContent draws the dialog frame, with
 * header texts, an overlapping image, the answer area and the buttons. GetAnswerCompose picks the
 * input widget for the question's answer type and sends every user change back through onEvent, so
 * the view model's new state drives the next recomposition.
 */
package com.garderia.activityui.answer

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.garderia.activitydomain.model.ActivityAnswerType
import com.garderia.activitydomain.model.Question
import com.garderia.activitydomain.model.UserAnswer
import com.garderia.activityui.answer.AnswerMode.ADD
import com.garderia.activityui.answer.AnswerMode.EDIT
import com.garderia.activityui.answer.MainAnswerEvent.OnClickAddImage
import com.garderia.activityui.answer.MainAnswerEvent.OnClickCancel
import com.garderia.activityui.answer.MainAnswerEvent.OnClickDeleteImage
import com.garderia.activityui.answer.MainAnswerEvent.OnClickNext
import com.garderia.activityui.answer.MainAnswerEvent.OnClickPreviewImage
import com.garderia.activityui.answer.MainAnswerEvent.OnClickPrevious
import com.garderia.activityui.answer.MainAnswerEvent.OnDateChange
import com.garderia.activityui.answer.MainAnswerEvent.OnDismissNormalErrorDialog
import com.garderia.activityui.answer.MainAnswerEvent.OnSelectChoiceMultiple
import com.garderia.activityui.answer.MainAnswerEvent.OnSelectChoiceSingle
import com.garderia.activityui.answer.MainAnswerEvent.OnText3Change
import com.garderia.activityui.answer.MainAnswerEvent.OnTextChange
import com.garderia.activityui.answer.MainAnswerEvent.OnTextMultipleLineChange
import com.garderia.activityui.answer.MainAnswerEvent.OnTextNumberChange
import com.garderia.activityui.answer.MainAnswerEvent.OnToastSuccess
import com.garderia.activityui.answer.MainAnswerUiEvent.OnDismissDialog
import com.garderia.activityui.answer.MainAnswerUiEvent.OnNavigateToActivityCameraFlow
import com.garderia.activityui.answer.MainAnswerUiEvent.OnNavigateToActivityPrefillFlow
import com.garderia.activityui.answer.PictureAnswerMode.Add
import com.garderia.activityui.answer.PictureAnswerMode.PendingAdd
import com.garderia.activityui.shared.model.ImageWithPrefilledMetadata
import com.garderia.common.extension.validateIsPositiveDouble
import com.garderia.common.mapper.atStartOfDay
import com.garderia.common.mapper.getCurrentZonedDateTime
import com.garderia.common.mapper.toServerString
import com.garderia.common.mapper.toZoneDateTime
import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.answer.AnswerTypeDate
import com.garderia.designsystem.component.answer.AnswerTypePictureMetadata
import com.garderia.designsystem.component.answer.AnswerTypeSelectChoiceMultiple
import com.garderia.designsystem.component.answer.AnswerTypeSelectChoiceSingleItem
import com.garderia.designsystem.component.answer.AnswerTypeText
import com.garderia.designsystem.component.answer.AnswerTypeText3
import com.garderia.designsystem.component.answer.AnswerTypeTextMultipleLine
import com.garderia.designsystem.component.answer.AnswerTypeTopicDetail
import com.garderia.designsystem.component.card.AgriFarmerCard
import com.garderia.designsystem.component.toast.AgriFarmerToast
import com.garderia.designsystem.component.transparentpage.LoadingDialog
import com.garderia.designsystem.dialog.NormalErrorDialog
import com.garderia.designsystem.image.GlideImage
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.LaunchedEventEffect
import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmOutlineButtonStyle
import unnamed.AgriFarmOutlineButtonTypeStyle
import unnamed.AgriFarmerMainButton
import unnamed.AgriFarmerOutlineButton

/**
 * Entry composable for the dialog. answerList seeds the view model when questions are first
 * loaded, and its first item's hash travels with every OnClickNext. A null activityId is sent to
 * the view model as -1. mode only changes whether deleting a picture asks for confirmation. The
 * three callbacks are reached only through UI events coming from the view model's state.
 */
@Composable
fun AnswerScreen(
    model: AnswerViewModel = hiltViewModel(),
    activityId: Int? = null,
    farmerId: String? = null,
    farmerToCompanyId: Int? = null,
    answerList: List<UserAnswer> = emptyList(),
    fieldCropId: Int,
    pageIn: String,
    activityStatusId: Int? = null,
    overDueDate: Int? = null,
    metadata: ImageWithPrefilledMetadata? = null,

    mode: AnswerMode = ADD,
    onDismissDialog: (closeDialog: Boolean) -> Unit = {},
    onNavigateToCameraFlow: () -> Unit = {},
    onNavigateToPrefillFlow: (ImageWithPrefilledMetadata) -> Unit = {},
) {
    // collectAsState recomposes this function whenever the view model's state flow emits, so every
    // read of uiState below sees the latest snapshot.
    val uiState by model.uiState.collectAsState()
    // The bound reference is passed down to child composables, so they send events without holding
    // the view model itself.
    val onEvent = model::onEvent
    val focusManager = LocalFocusManager.current
    // This scroll state is remembered here, not per question, so the answer column keeps one
    // scroll position object while currentIndex changes.
    val scrollState = rememberScrollState()
    // The answer area is capped at the screen height minus 450dp, which leaves room for the image,
    // the header texts and the buttons. On a 700dp-tall screen the cap is 250dp. On short screens
    // it never drops below a quarter of the screen height.
    val contentHeight = LocalConfiguration.current.screenHeightDp.dp.let { maxOf(it - 450.dp, it / 4) }
    // The context is needed only to resolve errorText, which the state holds as a resource-aware
    // value rather than a plain string.
    val context = LocalContext.current

    // Keyed on Unit, so it runs once when the screen enters composition. The null check skips
    // loading when the view model already holds a question list, so an existing list is not
    // replaced by answerList again.
    LaunchedEffect(Unit) {
        if (uiState.questions == null) {
            // A missing activityId is passed as -1, because getAnswers takes a non-null Int.
            model.getAnswers(activityId ?: -1, answerList)
            model.initActivityLogInfo(SaveActivityState(activityId, pageIn, activityStatusId, overDueDate))
        }
    }

    // Keyed on metadata, so it runs again each time the caller passes a different metadata value.
    LaunchedEffect(metadata) {
        // Metadata is applied only while the state is PendingAdd and the metadata carries a
        // pictureAnswer; in every other case it is ignored. The picture is added as Add(metadata)
        // to a mutable copy of the current questions, and nothing happens when questions is still
        // null.
        if (uiState.pictureAnswerMode is PendingAdd) {
            if (metadata?.pictureAnswer != null) {
                val pictureAnswerMode = Add(metadata)
                uiState.questions?.toMutableList()?.let { questions ->
                    model.handleOnPictureMetadataChange(
                        pictureAnswerMode = pictureAnswerMode,
                        questionList = questions
                    )
                }
            }
        }
    }

    // Each UI event from the state is mapped to exactly one caller callback, and
    // model.onStateEventConsumed is handed over as the consume action for that event.
    com.garderia.designsystem.util.LaunchedEventEffect(uiState.uiEvent, { model.onStateEventConsumed() }) {
        when (it) {
            is OnDismissDialog -> {
                onDismissDialog(it.closeDialog)
            }

            is OnNavigateToActivityCameraFlow -> {
                onNavigateToCameraFlow()
            }

            is OnNavigateToActivityPrefillFlow -> {
                onNavigateToPrefillFlow(it.imageWithPrefilledMetadata)
            }
        }
    }

    // Only one branch is drawn at a time, so the question dialog is hidden while the success
    // toast, the error dialog or the loading dialog is showing. The toast takes priority over all
    // the others.
    if (uiState.visibleSuccessToast) {
        AgriFarmerToast(
            message = stringResource(R.string.toast_save_success),
            image = ImageType.RawRes(com.garderia.core_design_system.R.raw.success_save),
            show = true,
            onToastSuccess = { onEvent(OnToastSuccess) })
    } else if (uiState.visibleNormalDialog) {
        // Dismissing the error dialog only sends OnDismissNormalErrorDialog, and the view model's
        // new state decides what is shown next.
        NormalErrorDialog(Modifier) {
            onEvent(OnDismissNormalErrorDialog)
        }
    } else if (uiState.visibleLoading) {
        LoadingDialog()
    } else {
        // A null or empty question list draws nothing at all, not even the dialog frame.
        uiState.questions?.let { questions ->
            if (questions.isNotEmpty()) {
                // Indexing fails if currentIndex falls outside 0..questions.lastIndex, so the view
                // model must keep it in that range.
                val question = questions[uiState.currentIndex]
                AnswerContent(
                    modifier = Modifier.pointerInput(Unit) {
                        detectTapGestures(onTap = { focusManager.clearFocus() })
                    },
                    textTopic = question.title,
                    textDetail = question.subTitle,
                    imageUrl = question.image ?: "",
                    count = if (question.isPageNoDisplay) null else uiState.stepProgress,
                    content = {
                        Column(
                            modifier = Modifier
                                .heightIn(max = contentHeight)
                                .fillMaxWidth()
                                .verticalScroll(scrollState),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The error text is resolved to a string here, so the answer widgets
                            // only ever receive plain text.
                            GetAnswerCompose(
                                question = question,
                                onEvent = onEvent,
                                errorText = uiState.errorText?.asString(context),
                                contentHeight = contentHeight,
                                mode = mode
                            )
                        }
                    },
                    buttons = {
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The label and the click action both branch on currentIndex. On the
                            // first question (index 0) the button reads Cancel and sends
                            // OnClickCancel; on index 1 or later it reads Previous and sends
                            // OnClickPrevious.
                            AgriFarmerOutlineButton(
                                modifier = Modifier.weight(1f),
                                text = if (uiState.currentIndex == 0) {
                                    stringResource(R.string.answer_button_cancel)
                                } else {
                                    stringResource(R.string.answer_button_previous)
                                },
                                style = AgriFarmOutlineButtonStyle.Black,
                                typeStyle = AgriFarmOutlineButtonTypeStyle.Modal,
                                onClick = {
                                    if (uiState.currentIndex > 0) {
                                        onEvent(OnClickPrevious)
                                    } else {
                                        onEvent(OnClickCancel)
                                    }
                                })

                            Spacer(modifier = androidx.compose.ui.Modifier.width(16.dp))

                            // Only the label depends on shouldSaveAnswer; a click always sends
                            // OnClickNext. The event carries the whole question list, the ids, and
                            // the first answer's hash, which is null when answerList is empty.
                            // isEnableNextButton disables the button entirely when it returns
                            // false.
                            AgriFarmerMainButton(
                                modifier = Modifier.weight(1f),
                                text = if (uiState.shouldSaveAnswer()) {
                                    stringResource(R.string.answer_button_save)
                                } else {
                                    stringResource(R.string.answer_button_next)
                                },
                                typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                                isEnabled = uiState.isEnableNextButton(),
                                onClick = {
                                    onEvent(
                                        OnClickNext(
                                            fieldCropId,
                                            questions,
                                            farmerId,
                                            farmerToCompanyId,
                                            answerList.firstOrNull()?.hash
                                        )
                                    )
                                })
                        }
                    }
                )
            }
        }
    }
}

/**
 * Full-screen dialog layout: a card with the header texts, the optional content and the buttons,
 * all inside one scrolling column, with a 160dp image placed over the top edge of the card.
 */
@Composable
fun AnswerContent(
    modifier: Modifier = Modifier,
    textTopic: String?,
    textDetail: String?,
    imageUrl: String,
    count: String?,
    content: @Composable (() -> Unit)? = null,
    buttons: @Composable () -> Unit,
) {
    val agriFarmerStyle = LocalAgriFarmerTextStyle.current
    val agriFarmerColor = LocalAgriFarmerColor.current
    val spacing = LocalSpacing.current
    val scrollState = rememberScrollState()

    // The empty onDismissRequest means a back press or a tap outside does not close the dialog.
    // Leaving it depends on the buttons and the events they trigger.
    Dialog(
        onDismissRequest = {  },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        )
    ) {
        // The dialog has its own window, so its focus manager is read inside the dialog content
        // and not taken from the caller.
        val focusManager = LocalFocusManager.current
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(color = agriFarmerColor.backgroundTransparent)
                .padding(16.dp)
                .pointerInput(Unit) {
                    detectTapGestures(onTap = { focusManager.clearFocus() })
                },
            contentAlignment = Alignment.Center
        ) {
            Box {
                // The 80dp top padding is half of the 160dp image. Because the image is aligned to
                // the top center of the same Box, its lower half overlaps the top of the card.
                AgriFarmerCard(
                    modifier = Modifier.padding(top = 80.dp, bottom = 8.dp),
                    content = {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .verticalScroll(scrollState),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // A null topic, detail or count simply skips its Text, so the layout
                            // closes up around it.
                            textTopic?.let {
                                Text(
                                    text = it)
                            }

                            textDetail?.let {
                                Text(
                                    text = it)
                            }

                            count?.let {
                                Text(
                                    text = it)
                            }

                            // content is optional and drawn before buttons, so the buttons scroll
                            // together with the answer area inside the card.
                            content?.invoke()
                            buttons()
                        }
                    }
                )
                Box(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .size(size = 160.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The image loads from the url given by the caller; the preview passes an
                    // empty url.
                    GlideImage(imageUrl,
                        modifier = Modifier.size(size = 160.dp),
                        contentDescription = "activity image",
                        contentScale = ContentScale.Fit)
                }
            }
        }
    }
}

/**
 * Draws the input for one question, based on the subtype of its activityAnswerType. No widget
 * keeps the answer itself: each change becomes a MainAnswerEvent, and the new value comes back
 * through the question in the next state.
 */
@Composable
fun GetAnswerCompose(
    question: Question,
    errorText: String? = null,
    onEvent: (MainAnswerEvent) -> Unit,
    contentHeight: Dp = 0.dp,
    mode: AnswerMode = ADD,
) {
    // The when covers each subtype plus null; a question without an answer type draws nothing.
    when (val activityAnswerType = question.activityAnswerType) {
        is ActivityAnswerType.Date -> {
            // Today is taken at the start of the day, so the default selection and the range
            // limits below carry no time of day.
            val today = getCurrentZonedDateTime().atStartOfDay()
            // The remember block is keyed on the question and its stored text, so the date is read
            // again whenever either changes. Picking a date is reported only through OnDateChange.
            val selectedDate = remember(question, activityAnswerType.text) {
                mutableStateOf(
                    if (activityAnswerType.text.isEmpty()) {
                        today
                    } else {
                        activityAnswerType.text.toZoneDateTime() ?: today
                    }
                )
            }.value
            // The range spans two full calendar years on each side. For a day in year Y, minTime
            // is 1 January of Y-2. For maxTime, withDayOfYear(31) gives 31 January, withMonth(12)
            // moves it to 31 December, and plusYears(2) yields 31 December of Y+2.
            AnswerTypeDate(
                time = selectedDate,
                minTime = today.withDayOfYear(1)
                    .minusYears(2),
                maxTime = today.withDayOfYear(31)
                    .withMonth(12)
                    .plusYears(2),
                onDateSelected = { date ->
                    onEvent(OnDateChange(date.toServerString()))
                },
                spacing = contentHeight
            )
        }

        is ActivityAnswerType.SelectChoice1Multiple -> {
            // A choice is identified by its position in listAnswer, so the view model must read
            // the same list order when it handles OnSelectChoiceMultiple.
            activityAnswerType.listAnswer.forEachIndexed { index, item ->
                Box(modifier = Modifier.padding(vertical = 4.dp), contentAlignment = Alignment.TopStart) {
                    AnswerTypeSelectChoiceMultiple(
                        item.displayName,
                        item.isSelect,
                        onClick = {
                            onEvent(OnSelectChoiceMultiple(index))
                        }
                    )
                }
            }
        }

        is ActivityAnswerType.SelectChoice1Single -> {
            // As with multiple choice, only the index is sent. Which other items get cleared on a
            // single choice is left to the view model.
            activityAnswerType.listAnswer.forEachIndexed { index, item ->
                Box(modifier = Modifier.padding(vertical = 4.dp), contentAlignment = Alignment.TopStart) {
                    AnswerTypeSelectChoiceSingleItem(
                        item.displayName,
                        item.isSelect,
                        onClick = {
                            onEvent(OnSelectChoiceSingle(index))
                        }
                    )
                }
            }
        }

        is ActivityAnswerType.Text -> {

            // Free text is capped at 100 characters and sent untrimmed on every change, unlike the
            // number, three-field and multi-line inputs.
            AnswerTypeText(
                text = activityAnswerType.text,
                placeholder = question.title,
                suffix = question.unit,
                maxLength = 100,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done
                ),
                onValueChange = {
                    Log.d("DEV4", "onValueChange: ${it.text}")
                    onEvent(OnTextChange(it.text))
                },
            )
        }

        is ActivityAnswerType.TextNumber -> {
            // Any change that fails validateIsPositiveDouble sends no event, so the stored answer
            // keeps its last valid value. A change that passes is trimmed before it is sent.
            AnswerTypeText(
                text = activityAnswerType.text,
                placeholder = question.title,
                suffix = question.unit,
                maxLength = 100,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                onValueChange = {
                    Log.d("DEV4", "onValueChange: ${it.text}")
                    if (it.text.validateIsPositiveDouble()) {
                        // Only this branch and the Text3 branch receive errorText, so validation
                        // messages from the view model show up only for these two answer types.
                        onEvent(OnTextNumberChange(it.text.trim()))
                    }
                },
                errorText = errorText
            )
        }

        is ActivityAnswerType.Text3 -> {
            // All three values are sent together on every change, each trimmed, so the event
            // always carries the complete set.
            AnswerTypeText3(
                value1 = activityAnswerType.text1,
                value2 = activityAnswerType.text2,
                value3 = activityAnswerType.text3,
                onValueChange = { text1, text2, text3 ->
                    onEvent(OnText3Change(text1.trim(), text2.trim(), text3.trim()))
                },
                errorText = errorText
            )
        }

        is ActivityAnswerType.TextMultipleLine -> {
            // The multi-line text is trimmed on every change before it is sent, so the stored
            // value never keeps leading or trailing whitespace.
            AnswerTypeTextMultipleLine(
                text = activityAnswerType.text,
                placeholder = question.title,
                onValueChange = {
                    onEvent(OnTextMultipleLineChange(it.text.trim()))
                }
            )
        }

        is ActivityAnswerType.TopicDetail -> {
            AnswerTypeTopicDetail(
                topic = "Topic",
                detail = "Detail",
            )
        }

        is ActivityAnswerType.PictureMetadata -> {
            // Adding a picture only sends OnClickAddImage, and the picture itself arrives later
            // through the metadata effect in AnswerScreen. Preview and delete pass the picture or
            // its position back to the view model. Deletion asks for confirmation only in EDIT
            // mode.
            AnswerTypePictureMetadata(
                pictures = activityAnswerType.listPictureAnswer,
                onAddPicture = {
                    onEvent(OnClickAddImage)
                },
                onPictureClick = {
                    onEvent(OnClickPreviewImage(it))
                },
                onDeletePicture = { position ->
                    onEvent(OnClickDeleteImage(position))
                },
                countText = question.limit,
                confirmDelete = mode == EDIT
            )
        }

        null -> {}
    }
}

/**
 * Preview of the dialog frame with sample header texts, an empty image url, no answer content and
 * no buttons.
 */
@Preview
@Composable
fun AnswerContentPreview() {
    AgriFarmTheme {
        AnswerContent(
            textTopic = "Topic",
            textDetail = "Detail",
            imageUrl = "",
            count = "1/1",
            buttons = {}
        )
    }
}
