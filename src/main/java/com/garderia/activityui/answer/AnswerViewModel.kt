package com.garderia.activityui.answer

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.garderia.activitydomain.model.ActivityAnswerType
import com.garderia.activitydomain.model.ActivityUserAnswer
import com.garderia.activitydomain.model.Answer
import com.garderia.activitydomain.model.Question
import com.garderia.activitydomain.model.UserAnswer
import com.garderia.activitydomain.usecase.GetQuestionActivityUseCase
import com.garderia.activitydomain.usecase.SaveAnswerUseCase
import com.garderia.activityui.shared.model.ImageWithPrefilledMetadata
import com.garderia.activityui.shared.model.ImageWithPrefilledMetadataMode
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.AnalyticsHelper
import com.garderia.common.util.UiText
import com.garderia.core.R
import com.garderia.datasyncdomain.usecase.DataSyncUseCases
import com.garderia.designsystem.util.BaseViewModel
import com.garderia.designsystem.util.consumed
import com.garderia.designsystem.util.triggered
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AnswerViewModel @Inject constructor(
    private val getQuestionActivityUseCase: GetQuestionActivityUseCase,
    private val saveAnswerUseCase: SaveAnswerUseCase,
    private val dataSyncUseCases: DataSyncUseCases,
    private val analyticsHelper: AnalyticsHelper,
) : BaseViewModel<AnswerState>(
    initialState = AnswerState()
) {

    private var userAnswerList: List<UserAnswer> = emptyList()

    /**
     * Handles various answer-related events and updates the UI state accordingly.
     *
     * This function processes different types of user interactions with the answer fields,
     * such as selecting choices, entering text, or adding/deleting images,
     * and updates the corresponding question's answer type.
     * It also handles navigation actions, like moving to the next or previous question,
     * canceling the answer process, or saving the answers.
     *
     * @param event The [MainAnswerEvent] that occurred, triggering an update or action within
     *              the answer process.
     */
    fun onEvent(event: MainAnswerEvent) {
        // Every event is ignored while no questions are loaded, including Cancel and toast events.
        // Handlers edit this copy and then publish it.
        val questions = uiState.value.questions ?: return
        val questionList = questions.toMutableList()

        when (event) {
            // Answer events
            is MainAnswerEvent.OnSelectChoiceSingle -> {
                handleSingleChoiceSelection(event, questionList)
            }
            is MainAnswerEvent.OnSelectChoiceMultiple -> {
                handleMultipleChoiceSelection(event, questionList)
            }
            is MainAnswerEvent.OnTextChange -> {
                handleTextChange(event, questionList)
            }
            is MainAnswerEvent.OnTextNumberChange -> {
                handleTextNumberChange(event, questionList)
            }
            is MainAnswerEvent.OnDateChange -> {
                handleDateChange(event, questionList)
            }
            is MainAnswerEvent.OnText3Change -> {
                handleText3Change(event, questionList)
            }
            is MainAnswerEvent.OnTextMultipleLineChange -> {
                handleTextMultipleLineChange(event, questionList)
            }
            // Pagination events.
            is MainAnswerEvent.OnClickNext -> onClickNext(
                fieldCropId = event.fieldCropId,
                questions = event.questions,
                farmerId = event.farmerId,
                farmerToCompanyId = event.farmerToCompanyId,
                oldHash = event.oldHash
            )
            is MainAnswerEvent.OnClickPrevious -> onClickPrevious()
            is MainAnswerEvent.OnClickCancel -> onDismissAnswerDialog(closeDialog = false)
            is MainAnswerEvent.OnClickSaveAnswer -> saveAnswer(
                fieldCropId = event.fieldCropId,
                questions = event.questions,
                farmerId = event.farmerId,
                farmerToCompanyId = event.farmerToCompanyId,
                oldHash = event.olsHash
            )

            // Others
            is MainAnswerEvent.OnToastSuccess -> {
                // The dialog is dismissed first. isSaveSuccess is cleared only after 500 ms, so
                // the success toast is not shown again while the dialog closes.
                viewModelScope.launch {
                    onDismissAnswerDialog(closeDialog = true)
                    delay(500L)
                    setState { copy(visibleSuccessToast = false) }
                }
            }
            is MainAnswerEvent.OnDismissNormalErrorDialog ->
                setState { copy(visibleNormalDialog = false) }

            is MainAnswerEvent.OnClickAddImage ->
                setState {
                    copy(
                        pictureAnswerMode = PictureAnswerMode.PendingAdd,
                        uiEvent = triggered(MainAnswerUiEvent.OnNavigateToActivityCameraFlow)
                    )
                }

            is MainAnswerEvent.OnClickDeleteImage ->
                handleOnPictureMetadataChange(
                    pictureAnswerMode = PictureAnswerMode.Delete(event.pictureAnswerIndex),
                    questionList = questionList
                )

            is MainAnswerEvent.OnClickPreviewImage -> {
                setState {
                    copy(
                        pictureAnswerMode = PictureAnswerMode.View(event.pictureAnswer),
                        uiEvent = triggered(
                            MainAnswerUiEvent.OnNavigateToActivityPrefillFlow(
                                imageWithPrefilledMetadata = ImageWithPrefilledMetadata(
                                    pictureAnswer = event.pictureAnswer.second,
                                    image = event.pictureAnswer.first,
                                    mode = ImageWithPrefilledMetadataMode.View
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    private fun handleSingleChoiceSelection(
        event: MainAnswerEvent.OnSelectChoiceSingle,
        questionList: MutableList<Question>
    ) {
        // Each handler acts only when the current question has the matching answer type. Any other
        // event is silently dropped.
        val answerType = questionList[uiState.value.currentIndex].activityAnswerType
        if (answerType is ActivityAnswerType.SelectChoice1Single) {
            val updatedAnswer = updateSingleChoiceAnswers(
                answers = answerType.listAnswer,
                selectedIndex = event.index
            )
            updateQuestionState(
                questionList = questionList,
                updatedAnswerType = answerType.copy(listAnswer = updatedAnswer)
            )
        }
    }

    private fun handleMultipleChoiceSelection(
        event: MainAnswerEvent.OnSelectChoiceMultiple,
        questionList: MutableList<Question>
    ) {
        val answerType = questionList[uiState.value.currentIndex].activityAnswerType
        if (answerType is ActivityAnswerType.SelectChoice1Multiple) {
            val updatedAnswer = updateMultipleChoiceAnswers(
                answers = answerType.listAnswer,
                selectedIndex = event.index
            )
            updateQuestionState(
                questionList = questionList,
                updatedAnswerType = answerType.copy(listAnswer = updatedAnswer)
            )
        }
    }

    private fun handleTextChange(
        event: MainAnswerEvent.OnTextChange,
        questionList: MutableList<Question>
    ) {
        val answerType = questionList[uiState.value.currentIndex].activityAnswerType
        if (answerType is ActivityAnswerType.Text) {
            updateQuestionState(
                questionList = questionList,
                updatedAnswerType = answerType.copy(text = event.newText)
            )
        }
    }

    private fun handleTextNumberChange(
        event: MainAnswerEvent.OnTextNumberChange,
        questionList: MutableList<Question>
    ) {
        val answerType = questionList[uiState.value.currentIndex].activityAnswerType
        if (answerType is ActivityAnswerType.TextNumber) {
            updateQuestionState(
                questionList = questionList,
                updatedAnswerType = answerType.copy(text = event.newText)
            )
        }
    }

    private fun handleDateChange(
        event: MainAnswerEvent.OnDateChange,
        questionList: MutableList<Question>
    ) {
        val answerType = questionList[uiState.value.currentIndex].activityAnswerType
        if (answerType is ActivityAnswerType.Date) {
            updateQuestionState(
                questionList = questionList,
                updatedAnswerType = answerType.copy(text = event.newDate)
            )
        }
    }

    private fun handleText3Change(
        event: MainAnswerEvent.OnText3Change,
        questionList: MutableList<Question>
    ) {
        val answerType = questionList[uiState.value.currentIndex].activityAnswerType
        if (answerType is ActivityAnswerType.Text3) {
            updateQuestionState(
                questionList,
                answerType.copy(
                    text1 = event.text1,
                    text2 = event.text2,
                    text3 = event.text3,
                )
            )
        }
    }

    private fun handleTextMultipleLineChange(
        event: MainAnswerEvent.OnTextMultipleLineChange,
        questionList: MutableList<Question>
    ) {
        val answerType = questionList[uiState.value.currentIndex].activityAnswerType
        if (answerType is ActivityAnswerType.TextMultipleLine) {
            updateQuestionState(
                questionList = questionList,
                updatedAnswerType = answerType.copy(text = event.newText)
            )
        }
    }

    private fun updateSingleChoiceAnswers(
        answers: List<Answer>,
        selectedIndex: Int
    ): List<Answer> {
        // Single choice keeps exactly one selection, the tapped index. An index outside the list
        // clears every selection.
        return answers.mapIndexed { index, answer ->
            answer.copy(isSelect = index == selectedIndex)
        }
    }

    private fun updateMultipleChoiceAnswers(
        answers: List<Answer>,
        selectedIndex: Int
    ): List<Answer> {
        // Multiple choice toggles only the tapped item.
        return answers.mapIndexed { index, answer ->
            if (index == selectedIndex) {
                answer.copy(isSelect = !answer.isSelect)
            } else {
                answer
            }
        }
    }

    /**
     * Edits the caller's mutable list in place at currentIndex, then publishes it. Only choice
     * answers recalculate visibility immediately; other types affect visibility only when Next is
     * pressed.
     */
    private fun updateQuestionState(
        questionList: MutableList<Question>,
        updatedAnswerType: ActivityAnswerType
    ) {
        val currentIndex: Int = uiState.value.currentIndex
        questionList[currentIndex] = questionList[currentIndex].copy(
            activityAnswerType = updatedAnswerType
        )
        // A new list is published here, so consumers that compare state by reference see the
        // change.
        val updatedQuestionList = if (updatedAnswerType is ActivityAnswerType.SelectChoice1Multiple ||
            updatedAnswerType is ActivityAnswerType.SelectChoice1Single
        ) {
            calculateUpdatedQuestionList(questions = questionList).toMutableList()
        } else {
            questionList
        }
        setState {
            copy(
                questions = updatedQuestionList,
                stepProgress = calculateStepProgress(
                    newCurrentIndex = currentIndex,
                    questionList = updatedQuestionList
                )
            )
        }
    }

    /**
     * Calculates the updated list of questions based on the user's answer.
     *
     * This function determines the visibility of subsequent questions based on the currently
     * answered question and its type.
     * It handles different question types (single choice, multiple choice, and others) and updates
     * the `isQuestionDisplay` property of the relevant questions in the list.
     *
     * @param questions The current list of questions.
     * @return The updated list of questions with adjusted visibility and answer states.
     */
    private fun calculateUpdatedQuestionList(questions: List<Question>): List<Question> {
        val questionsList = questions.toMutableList()
        val currentQuestion: Question = questions[uiState.value.currentIndex]

        val updatedList = when (currentQuestion.activityAnswerType) {
            is ActivityAnswerType.SelectChoice1Single -> calculateSingleChoiceVisibility(
                questionList = questionsList,
                currentQuestion = currentQuestion
            )

            is ActivityAnswerType.SelectChoice1Multiple -> calculateMultipleChoiceVisibility(
                questionList = questionsList,
                currentQuestion = currentQuestion
            )

            else -> calculateNormalAnswerVisibility(
                questions = questionsList,
                currentQuestion = currentQuestion
            )
        }

        return updatedList.toMutableList()
    }

    /**
     * Calculates the visibility of subsequent questions based on the user's
     * answer to non-choice-type questions.
     *
     * This function iterates through the questions following the answered question up to the
     * question matching the answered question's `nextQuestionId`.
     * The questions in between are hidden and the matching question is displayed.
     *
     * @param questions The list of questions.
     * @param currentQuestion The question that was just answered by the user.
     * @return A new list of questions with updated `isQuestionDisplay` values,
     *         determining which questions should be shown or hidden.
     */
    private fun calculateNormalAnswerVisibility(
        questions: List<Question>,
        currentQuestion: Question
    ): List<Question> {
        val questionsList = questions.toMutableList()

        // Get the ID of the next question based on the current question's answer.
        val nextQuestionId = currentQuestion.activityAnswerType?.getNextQuestionId() ?: return questionsList

        // Find the index of the question with the matching `nextQuestionId`.
        val nextQuestionIndex = questions.indexOfFirst { it.id == nextQuestionId }
        if (nextQuestionIndex == -1) return questionsList

        // Set the `isQuestionDisplay` property of the questions after the current one.
        for (index in uiState.value.currentIndex + 1..nextQuestionIndex) {
            questionsList[index] = questions[index].copy(
                isQuestionDisplay = index >= nextQuestionIndex // Show if index is >= next question's index
            )
        }

        return questionsList
    }

    private fun calculateSingleChoiceVisibility(
        questionList: List<Question>,
        currentQuestion: Question
    ): List<Question> {
        val updatedQuestionList = questionList.toMutableList()
        val answeredType = currentQuestion.activityAnswerType
        if (answeredType !is ActivityAnswerType.SelectChoice1Single) return questionList

        for (answer in answeredType.listAnswer) {
            val nextQuestionId = answer.nextQuestion ?: continue
            val nextQuestionIndex = updatedQuestionList.indexOfFirst {
                it.id == nextQuestionId
            }
            if (nextQuestionIndex == -1) continue

            // A selected answer rewrites display for every later question, hiding everything
            // before its target and showing everything from it on. Unselected answers only hide
            // their own target. Because the list is processed in order, a later unselected answer
            // can hide a question that an earlier selected one had just shown.
            if (answer.isSelect) {
                // Iterating through questions after the current one.
                for (i in uiState.value.currentIndex + 1 until questionList.size) {
                    updatedQuestionList[i] = questionList[i].copy(
                        isQuestionDisplay = i >= nextQuestionIndex
                    )
                }
            } else {
                // Hide next question of unselected answer
                updatedQuestionList[nextQuestionIndex] = updatedQuestionList[nextQuestionIndex]
                    .copy(isQuestionDisplay = false)
            }
        }

        return updatedQuestionList
    }

    private fun calculateMultipleChoiceVisibility(
        questionList: List<Question>,
        currentQuestion: Question
    ): List<Question> {
        val updatedQuestionList = questionList.toMutableList()
        val answeredType = currentQuestion.activityAnswerType
        if (answeredType !is ActivityAnswerType.SelectChoice1Multiple) return questionList

        // Unselected branches are hidden before selected ones are shown. When two choices point to
        // the same question and one of them is selected, that question ends up visible.
        val unselectedAnswers = answeredType.listAnswer.filter { it.isSelect.not() }
        for (answer in unselectedAnswers) {
            val nextQuestionId = answer.nextQuestion ?: continue
            val nextQuestionIndex = questionList.indexOfFirst {
                it.id == nextQuestionId
            }
            // Only branches ahead of the current question are touched. indexOfFirst returns -1 for
            // an unknown id, so that case fails this check and is skipped.
            if (uiState.value.currentIndex < nextQuestionIndex) {
                hideUnselectedAnswerMultipleChoice(
                    questionList = updatedQuestionList,
                    nextQuestionId = nextQuestionId
                )
            }
        }

        val selectedAnswers = answeredType.listAnswer.filter { it.isSelect }
        for (answer in selectedAnswers) {
            val nextQuestionId = answer.nextQuestion ?: continue
            val nextQuestionIndex = questionList.indexOfFirst {
                it.id == nextQuestionId
            }
            if (uiState.value.currentIndex < nextQuestionIndex) {
                setQuestionVisibilityMultipleChoice(
                    questionList = updatedQuestionList,
                    questionId = nextQuestionId,
                    isVisible = true
                )
            }
        }

        return updatedQuestionList
    }

    /**
     * Hides the question and clears its answer, then walks every branch it can lead to, so a whole
     * sub-tree opened by a deselected choice disappears too.
     */
    private fun hideUnselectedAnswerMultipleChoice(
        questionList: MutableList<Question>,
        nextQuestionId: Int
    ) {
        setQuestionVisibilityMultipleChoice(questionList, nextQuestionId, isVisible = false)

        val nextQuestion = questionList.firstOrNull { it.id == nextQuestionId }
        val nextQuestionIds = when (val answerType = nextQuestion?.activityAnswerType) {
            null -> emptyList()
            is ActivityAnswerType.SelectChoice1Single -> {
                answerType.listAnswer
                    .mapNotNull { answer -> answer.nextQuestion }
            }
            is ActivityAnswerType.SelectChoice1Multiple -> {
                answerType.listAnswer
                    .mapNotNull { answer -> answer.nextQuestion }
            }
            else -> answerType.getNextQuestionId()?.let { questionId -> listOf(questionId) } ?: emptyList()
        }
        for (nextId in nextQuestionIds) {
            val nextIndex = questionList.indexOfFirst { it.id == nextId }
            // Recurses only into later questions that are still displayed. Each hidden question
            // fails the isQuestionDisplay check on a later visit, which ends cycles in the
            // nextQuestion chain. Later questions that were already hidden are not visited, so
            // their children stay as they are.
            if (nextIndex > -1 && questionList[nextIndex].isQuestionDisplay && uiState.value.currentIndex < nextIndex) {
                hideUnselectedAnswerMultipleChoice(questionList, nextId)
            }
        }
    }

    private fun setQuestionVisibilityMultipleChoice(
        questionList: MutableList<Question>,
        questionId: Int,
        isVisible: Boolean
    ) {
        val index = questionList.indexOfFirst { it.id == questionId }
        if (index == -1) return

        // Hiding also clears the answer through clearAnswer, so values in hidden questions are not
        // kept when the answers are saved. Showing keeps the answer as it is.
        val question = questionList[index].copy(
            activityAnswerType = if (isVisible.not()) {
                questionList[index].activityAnswerType?.clearAnswer()
            } else {
                questionList[index].activityAnswerType
            },
            isQuestionDisplay = isVisible
        )

        questionList[index] = question
    }

    fun onStateEventConsumed() {
        setState { copy(uiEvent = consumed()) }
    }

    fun getAnswers(
        activityId: Int,
        answerList: List<UserAnswer> = emptyList()
    ) {
        viewModelScope.launch {
            // The answers are stored before the fetch, so they are set even if the fetch fails.
            userAnswerList = answerList
            val result = getQuestionActivityUseCase(activityId, answerList)

            // An empty result closes the dialog without closeDialog, the same as Cancel.
            if (result.isNotEmpty()) {
                setState {
                    copy(
                        questions = result,
                        stepProgress = calculateStepProgress(0, result)
                    )
                }
            } else {
                // Close dialog if there are no questions
                onDismissAnswerDialog(closeDialog = false)
            }
        }
    }

    fun initActivityLogInfo(saveActivityState: SaveActivityState? = null) {
        setState { copy(saveActivityState = saveActivityState) }
    }

    /**
     * Add appends the picture only when both the image and its metadata are non-null. Delete
     * throws if the index is out of range. Any other mode leaves the list unchanged. The mode is
     * reset only when the current question is a picture question.
     */
    fun handleOnPictureMetadataChange(
        pictureAnswerMode: PictureAnswerMode,
        questionList: MutableList<Question>
    ) {
        val answerType = questionList[uiState.value.currentIndex].activityAnswerType

        if (answerType is ActivityAnswerType.PictureMetadata) {
            val updatedPicturesAnswer = when (pictureAnswerMode) {
                is PictureAnswerMode.Add -> {
                    val image = pictureAnswerMode.imageWithPrefilledMetadata
                    answerType.listPictureAnswer.toMutableList().apply {
                        image.image?.let { notNullImage ->
                            image.pictureAnswer?.let { notNullPicture ->
                                add(notNullImage to notNullPicture)
                            }
                        }
                    }.toList()
                }
                is PictureAnswerMode.Delete -> {
                    answerType.listPictureAnswer.toMutableList().apply {
                        removeAt(pictureAnswerMode.pictureAnswerIndex)
                    }.toList()
                }
                else -> answerType.listPictureAnswer
            }

            updateQuestionState(
                questionList,
                answerType.copy(
                    listPictureAnswer = updatedPicturesAnswer
                )
            )
            // Reset pictureAnswerMode once the change has been applied.
            setState { copy(pictureAnswerMode = PictureAnswerMode.None) }
        }
    }

    /**
     * Saves the user's answers for an activity.
     *
     * This function saves the provided answers for a given activity. It performs input validation,
     * calls the save use case to store the answers, and updates the UI state based on the
     * success or failure of the operation.
     *
     * @param questions The list of questions and their corresponding answers.
     * @param fieldCropId Identifier for the field and crop.
     * @param farmerToCompanyId Optional ID for the affiliated company providing the service or farmer to.
     * @param farmerId Optional ID for the farmer who performed the activity.
     * @param oldHash A hash of the previous data state (if available) to detect changes.
     * @param validatedInput Flag indicating that input validation has already been performed.
     */
    private fun saveAnswer(
        fieldCropId: Int,
        questions: List<Question>,
        farmerId: String? = null,
        farmerToCompanyId: Int? = null,
        oldHash: String?,
        validatedInput: Boolean = false
    ) {
        viewModelScope.launch {
            // Validate the current input if not already validated
            if (!validatedInput && !validateInput(questions.getOrNull(uiState.value.currentIndex))) {
                return@launch
            }
            setState { copy(visibleLoading = true) }

            val resource = saveAnswerUseCase(
                fieldCropId = fieldCropId,
                answerList = questions,
                farmerId = farmerId,
                farmerToCompanyId = farmerToCompanyId,
                oldHash = oldHash
            )

            // Handle result from the save operation
            if (resource.isSuccess) {
                val data = resource.getOrNull() as? ActivityUserAnswer
                handleOnSuccessSaveAnswer(
                    isSync = data?.isSync ?: false,
                    fieldCropId = fieldCropId
                )
            }
            if (resource.isFailure){
                setState { copy(visibleLoading = false, visibleNormalDialog = true) }
                Log.d("DEV4", "")
            }
        }
    }

    /**
     * Handles actions to be performed after a successful save of user answers.
     *
     * This function refreshes the synced data for the field crop's dashboard, logs the activity
     * and marks the save as successful.
     *
     * @param isSync Indicates whether field data needs to be synced before refreshing the dashboard.
     * @param fieldCropId  Identifier for the field and crop
     */
    private fun handleOnSuccessSaveAnswer(isSync: Boolean, fieldCropId: Int) {
        viewModelScope.launch {
            // Sync field data if needed
            if (isSync) {
                dataSyncUseCases.sync.field()
            }
            dataSyncUseCases.sync.dashboardByFieldCropId(fieldCropId)

            logActivity()
            setState { copy(visibleLoading = false, visibleSuccessToast = true) }
        }
    }

    /**
     * Resets relevant state variables and triggers a UI event for dismissing the answer dialog.
     *
     * This function clears the title, questions, and resets the current question index within
     * the UI state.
     * It also sets the state event to `OnDismissDialog`, signaling to the UI that the dialog should be closed.
     *
     * @param closeDialog The boolean flag indicating whether the dialog should be closed.
     */
    private fun onDismissAnswerDialog(closeDialog: Boolean) {
        setState {
            copy(
                stepProgress = "",
                questions = null,
                currentIndex = 0,
                uiEvent = triggered(MainAnswerUiEvent.OnDismissDialog(closeDialog)),
            )
        }
    }

    /**
     * Handles the logic for moving to the next question in the series.
     *
     * After validating the current input, the user's answers are saved if the state indicates
     * that they should be; subsequent questions are hidden first when the current question is a
     * quit question.
     * Otherwise, the function calculates the next question's index and updates the UI state
     * to display the next question.
     *
     * @param fieldCropId  Identifier for the field and crop
     * @param questions The current list of questions.
     * @param farmerId Identifier for the farmer.
     * @param farmerToCompanyId Optional ID for the affiliated company providing the service or farmer to.
     * @param oldHash A hash of the previous data state (if available) to detect changes.
     */
    private fun onClickNext(
        fieldCropId: Int,
        questions: List<Question>,
        farmerId: String? = null,
        farmerToCompanyId: Int? = null,
        oldHash: String?,
    ) {
        // Validate Input
        if (!validateInput(questions.getOrNull(uiState.value.currentIndex))) return

        // Throws if questions is null. onEvent already returns early on null, so this holds only
        // when onClickNext is reached through onEvent.
        val currentQuestions = uiState.value.questions!!
        val question = currentQuestions[uiState.value.currentIndex]

        // Save the answers if the current state requires it.
        if (uiState.value.shouldSaveAnswer()) {
            updateQuestionDisplayOnIsQuitQuestion(question)
            saveAnswer(
                questions = uiState.value.questions!!,
                fieldCropId = fieldCropId,
                farmerId = farmerId,
                farmerToCompanyId = farmerToCompanyId,
                oldHash = oldHash,
                validatedInput = true
            )
        } else {
            // Calculate the next question index based on user's answer & logic
            val updatedQuestionList = calculateUpdatedQuestionList(questions)
            // Looks the current question up by equality in state rather than reusing currentIndex.
            // indexOf returns the first equal element, so two identical questions would both
            // resolve to the earlier position.
            val currentIndexInList = uiState.value.questions?.indexOf(question) ?: -1
            val nextQuestion = updatedQuestionList.getOrNull(currentIndexInList)
            val nextQuestionId = nextQuestion?.nextQuestion

            val nextQuestionIndex = updatedQuestionList.indexOfFirst { item ->
                nextQuestionId != null && item.id == nextQuestionId
            }

            // A nextQuestion id that points backwards wins and moves the user back to that earlier
            // question. Otherwise the next displayed question after the current one is used. If
            // none is displayed, the index stays where it is.
            val finalNextQuestionIndex = if (nextQuestionIndex >= 0 && nextQuestionIndex < currentIndexInList) {
                nextQuestionIndex
            } else {
                updatedQuestionList
                    .withIndex()
                    .drop(currentIndexInList + 1)
                    .firstOrNull { it.value.isQuestionDisplay }
                    ?.index ?: currentIndexInList
            }

            setState {
                copy(
                    questions = updatedQuestionList,
                    currentIndex = finalNextQuestionIndex,
                    stepProgress = calculateStepProgress(
                        newCurrentIndex = finalNextQuestionIndex,
                        questionList = updatedQuestionList
                    )
                )
            }
        }
    }

    /**
     * Sets question display to false when encountering to a quit question
     */
    private fun updateQuestionDisplayOnIsQuitQuestion(currentQuestion: Question) {
        // If the question is a quit question, set the display of subsequent questions to false.
        if (currentQuestion.isQuit) {
            setState {
                copy(
                    questions = questions?.mapIndexed { index, question ->
                        if (index > uiState.value.currentIndex) {
                            question.copy(isQuestionDisplay = false)
                        } else {
                            question
                        }
                    }
                )
            }
        }
    }

    /**
     * Handles navigation to the previous question, skipping over hidden questions.
     */
    private fun onClickPrevious() {
        val currentQuestions = uiState.value.questions ?: return
        val currentQuestion = currentQuestions[uiState.value.currentIndex]
        val currentIndex = currentQuestions.indexOf(currentQuestion)

        // Walks backwards to the nearest displayed question. If none exists, the index stays where
        // it is. uiText is cleared so a stale limit error is not shown on the earlier question.
        val previousVisibleIndex = (0 until currentIndex)
            .reversed()
            .firstOrNull { i -> currentQuestions[i].isQuestionDisplay } ?: currentIndex

        setState {
            copy(
                currentIndex = previousVisibleIndex,
                stepProgress = calculateStepProgress(
                    newCurrentIndex = previousVisibleIndex,
                    questionList = currentQuestions
                ),
                errorText = null
            )
        }
    }

    /**
     * Returns a "step/total" string counted over displayed questions only. Example: 5 displayed
     * questions, with the current one being the third displayed, gives "3/5". If the current
     * question is hidden, indexOf gives -1 and the step shows 0.
     */
    private fun calculateStepProgress(
        newCurrentIndex: Int,
        questionList: List<Question>?
    ): String {
        if (questionList == null) return ""

        val totalShownQuestions = questionList.count { it.isQuestionDisplay }
        // Matches the current question by equality among the displayed ones.
        val currentQuestionStepIndex = questionList.filter { it.isQuestionDisplay }
            .indexOf(questionList[newCurrentIndex]) + 1

        return "$currentQuestionStepIndex/$totalShownQuestions"
    }

    /**
     * Returns true (valid) when there is no question, no limit, or an answer type other than
     * TextNumber or Text3. A passing check clears any earlier limit error, but a failing one
     * leaves uiText as set by validateMinMax.
     */
    private fun validateInput(question: Question? = null): Boolean {
        var isVoid = true
        val limit = question?.limit
        if (question != null && limit != null) {
            when (val answerType = question.activityAnswerType) {
                is ActivityAnswerType.TextNumber -> {
                    isVoid = validateMinMax(answerType.text, limit = limit)
                }
                is ActivityAnswerType.Text3 -> {
                    isVoid = validateMinMax(answerType.text1, limit = limit) &&
                        validateMinMax(answerType.text2, limit = limit) &&
                        validateMinMax(answerType.text3, limit = limit)
                }
                else -> {}
            }
        }
        if (isVoid) {
            setState { copy(errorText = null) }
        }
        return isVoid
    }

    /**
     * Splits "min/max" on "/" and reads parts 0 and 1, so a limit without a "/" throws
     * IndexOutOfBounds here. A side that fails to parse as a number is treated as unbounded, so
     * "/100" checks only the maximum. An empty value always passes, and a non-empty value that is
     * not a number is compared as 0.0. Example: limit "10/20" rejects "25" and "abc" but accepts
     * "".
     */
    private fun validateMinMax(value: String, limit: String): Boolean {
        var isVoid = true
        val limitArray = limit.split("/")

        val min = limitArray[0].toDoubleOrNull()
        val max = limitArray[1].toDoubleOrNull()

        val valueDouble = value.toDoubleOrNull() ?: 0.0

        if (value.isNotEmpty()) {
            if (max != null && valueDouble > max || min != null && valueDouble < min) {
                isVoid = false
            }
        }

        // The error text is set only when both bounds are numbers, so a one-sided limit can fail
        // validation without showing any message. Both bounds are formatted to two decimals, e.g.
        // "10.00" and "20.00".
        if (isVoid.not() && max != null && min != null) {
            setState { copy(errorText = UiText.StringResource(R.string.activity_error_limit_text, arrayOf(String.format("%.2f", min), String.format("%.2f", max)))) }
        }
        return isVoid
    }

    private fun logActivity() {
        val saveActivityState = uiState.value.saveActivityState
        // Nothing is logged unless initActivityLogInfo supplied a state.
        if (saveActivityState != null) {
            analyticsHelper.logEvent(
                event = AnalyticsEvent(
                    type = "save_activity",
                    extras = listOf(
                        AnalyticsEvent.Param("activity_id", saveActivityState.activityId.toString()),
                        AnalyticsEvent.Param("activity_status_id", saveActivityState.activityStatusId.toString()),
                        AnalyticsEvent.Param("page_in", saveActivityState.pageIn),
                        AnalyticsEvent.Param("over_due_date", saveActivityState.overDueDate.toString()),
                    )
                )
            )
        }

    }
}
