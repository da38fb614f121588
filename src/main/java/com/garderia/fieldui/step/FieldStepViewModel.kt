/*
 * Drives a step-by-step questionnaire that builds the answers for a field crop, one question per
 * step. Events enter through onEvent: onInit loads the first step or the steps rebuilt from an
 * existing crop, onSelectItem edits the current step's answer in place, onClickNext fetches the
 * step named by the first answer's nextId or saves on the last step, and onClickBack moves back or
 * asks to leave. Every change ends in updateState, which recomputes the header, the box-group
 * progress and the shown image for the chosen index. Navigation goes out as one-shot uiEvent
 * values that the screen must clear with onStateEventConsumed.
 */
package com.garderia.fieldui.step

import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.viewModelScope
import com.garderia.core_design_system.R
import com.garderia.designsystem.util.BaseViewModel
import com.garderia.designsystem.util.consumed
import com.garderia.designsystem.util.triggered
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.usecase.FieldUseCases
import com.garderia.fieldui.step.mapper.toCreateFieldSelection
import com.garderia.fieldui.step.mapper.toFieldStepStateItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FieldStepViewModel @Inject constructor(
    private val fieldUseCases: FieldUseCases
) : BaseViewModel<FieldStepState>(FieldStepState()) {
    /**
     * Set by onInit and needed by handleFinalStep, which asserts it is non-null when saving.
     */
    private var currentFieldCrop: FieldCrop? = null

    fun onEvent(event: FieldStepEvent) {
        when (event) {
            is FieldStepEvent.OnInit -> onInit(event.mode, event.fieldCrop, event.currentStepIndex)
            is FieldStepEvent.OnClickBack -> onClickBack()
            is FieldStepEvent.OnSelectItem -> onSelectItem(event.selectedItem)
            is FieldStepEvent.OnClickNext -> onClickNext()
        }
    }

    /**
     * isInitialized stays false while steps load, and onClickNext ignores taps until then;
     * currentStepIndex must be a valid index into the loaded list.
     */
    private fun onInit(mode: FieldStepMode?, fieldCrop: FieldCrop?, currentStepIndex: Int) {
        viewModelScope.launch {
            setState { copy(mode = mode, isInitialized = false) }
            currentFieldCrop = fieldCrop

            val initialSteps: MutableList<FieldStepStateItem> = when {
                // A crop with no productId starts from the single first step; otherwise all steps
                // are rebuilt from the crop's stored answers.
                fieldCrop?.productId == null -> mutableListOf(fieldUseCases.getStepCreateFieldUseCase(null).toFieldStepStateItem())
                else -> fieldUseCases.getStepCreateFieldFromFieldCropUseCase(fieldCrop).map { it.toFieldStepStateItem() }.toMutableList()
            }

            updateState(initialSteps, currentStepIndex)
            setState { copy(isInitialized = true) }
        }
    }

    private fun onClickBack() {
        viewModelScope.launch {
            val currentStepIndex = uiState.value.currentStepIndex
            val isNotRecrop = uiState.value.mode != FieldStepMode.ReCrop

            // On the first step it asks the screen to leave, passing whether the mode is not
            // ReCrop; otherwise it shows the previous step and keeps the later steps in the list.
            if (currentStepIndex == 0) {
                setState { copy(uiEvent = triggered(FieldStepUiEvent.OnNavigateUp(currentStepIndex, isNotRecrop))) }
            } else {
                updateState(uiState.value.stepList, currentStepIndex - 1)
            }
        }
    }

    /**
     * The step objects are edited in place, since newSteps is only a new list holding the same
     * items.
     */
    private fun onSelectItem(selectedItem: SelectItem) {
        val newSteps = uiState.value.stepList.toMutableList()
        val currentStepIndex = uiState.value.currentStepIndex
        val currentStep = newSteps[currentStepIndex]

        initializeOriginalAnswer(currentStep)

        // Multi-select toggles the tapped item in or out; single-select replaces the answer, and
        // tapping the chosen item again clears it.
        if (currentStep.multiSelect)
            currentStep.currentAnswer = currentStep.currentAnswer.toMutableList().apply {
                if (!contains(selectedItem)) add(selectedItem) else remove(selectedItem)
            }
        else
            currentStep.currentAnswer = if (!currentStep.currentAnswer.contains(selectedItem)) mutableListOf(selectedItem) else mutableListOf()

        //save flags of data is change
        isDataChange = hasDataChanged(currentStep)

        updateIsSelectFlags(currentStep)

        viewModelScope.launch { updateState(newSteps, currentStepIndex) }
    }

    /**
     * Records the answer ids before the first edit, so changes are measured against what the step
     * held when it was last confirmed.
     */
    private fun initializeOriginalAnswer(step: FieldStepStateItem) {
        if (step.originalAnswer == null) {
            step.originalAnswer = step.currentAnswer.map { it.id }.toSet()
        }
    }

    /**
     * True only when an original id is missing now. With original {1, 2}: current {1, 3} gives
     * true, while {1, 2, 3} gives false, so adding items to a multi-select answer alone does not
     * count as a change.
     */
    private fun hasDataChanged(step: FieldStepStateItem): Boolean {
        return !step.currentAnswer.map { it.id }.toSet()
            .containsAll(step.originalAnswer ?: emptySet())
    }

    /**
     * Keeps each item's isSelect flag in line with currentAnswer, matched by item equality.
     */
    private fun updateIsSelectFlags(step: FieldStepStateItem) {
        step.item.forEach { item ->
            item.isSelect = step.currentAnswer.contains(item)
        }
    }

    /**
     * Written by onSelectItem and read by onClickNext to decide whether later answers are cleared.
     */
    private var isDataChange = false

    private fun onClickNext() {
        if (!uiState.value.isInitialized) return

        val newSteps = uiState.value.stepList.toMutableList()
        val currentStepIndex = uiState.value.currentStepIndex
        val currentStep = newSteps[currentStepIndex]

        // A step with no answer cannot advance, because the next step comes from the first
        // answer's nextId.
        if (currentStep.currentAnswer.isEmpty()) return

        viewModelScope.launch {
            val nextId = currentStep.currentAnswer.firstOrNull()?.nextId
            val nextStep = fieldUseCases.getStepCreateFieldUseCase(nextId).toFieldStepStateItem()
            // Confirms the current answer as the new baseline for later change checks.
            currentStep.originalAnswer = currentStep.currentAnswer.map { it.id }.toSet()
            when {
                uiState.value.checkLastStep() -> handleFinalStep(currentStepIndex)
                else -> {
                    // Resets the select flags and currentAnswer of later steps; it must run
                    // before handleNextStep so the rebuilt list starts from the cleared answers.
                    if (isDataChange) clearOldAnswers(currentStepIndex)
                    handleNextStep(nextStep, currentStepIndex)
                }
            }
        }
    }

    /**
     * Later steps are replaced by copies with every item unselected and an empty answer; the
     * current index is kept.
     */
    private suspend fun clearOldAnswers(currentIndex: Int) {
        val newSteps = uiState.value.stepList.mapIndexed { index, step ->
            if (index > currentIndex) {
                step.copy(item = step.item.map { it.copy(isSelect = false) }, currentAnswer = mutableListOf())
            } else step
        }
        updateState(newSteps, currentIndex)
    }

    /**
     * A null result from the save ends the flow with no navigation. ReCrop goes to field info, and
     * every other mode goes to the summary with the step index.
     */
    private fun handleFinalStep(currentIndex: Int) {
        viewModelScope.launch {
            val fieldCrop = fieldUseCases.saveStepFieldToFieldCropUseCase(
                currentFieldCrop!!, uiState.value.stepList.map { it.toCreateFieldSelection() }
            ) ?: return@launch
            if (uiState.value.mode == FieldStepMode.ReCrop) navigateToFieldInfo(fieldCrop)
            else navigateToSummary(fieldCrop, currentIndex)
        }
    }

    private fun handleNextStep(nextStep: FieldStepStateItem, currentIndex: Int) {
        val newSteps = handleNextStepList(nextStep, currentIndex)
        // Uses the captured currentIndex, so it moves one past the step the tap was made on.
        viewModelScope.launch { updateState(newSteps, currentIndex + 1) }
    }

    // Keeps the list when the step already exists, otherwise inserts it after the current one,
    // replacing the following steps of the same box group.
    private fun handleNextStepList(previewStep: FieldStepStateItem, currentIndex: Int): MutableList<FieldStepStateItem> {
        // A step counts as already present when both title and subTitle match, and then the list
        // is kept as it is.
        val isExistPreviewStep = uiState.value.stepList.any { it.title == previewStep.title && it.subTitle == previewStep.subTitle }
        // True when a step follows the current one and it is in the new step's box group. For
        // [A(g1), B(g2), C(g2), D(g3)] at index 1 with a new E(g2), C is dropped and the result is
        // [A, B, E, D].
        val isExistBoxGroup = (currentIndex + 1) <= (uiState.value.stepList.size - 1) && uiState.value.stepList[currentIndex + 1].boxGroup == previewStep.boxGroup
        return when {
            isExistPreviewStep -> uiState.value.stepList.toMutableList()
            // Drops the later steps that share the current step's or the new step's box group,
            // then puts the new step right after the current one, so a changed answer replaces
            // the rest of that group.
            isExistBoxGroup -> removeItemsAfterCurrent(
                uiState.value.stepList.filterIndexed { index, item -> index <= currentIndex || item.boxGroup != previewStep.boxGroup },
                uiState.value.stepList[currentIndex]
            ).toMutableList().apply {
                add(currentIndex + 1, previewStep)
            }

            else -> uiState.value.stepList.toMutableList().apply {
                // Inserts right after the current step, or appends when the current step is last.
                if ((currentIndex + 1) <= uiState.value.stepList.size - 1) add(currentIndex + 1, previewStep) else add(previewStep)
            }
        }
    }

    private fun navigateToSummary(fieldCrop: FieldCrop, currentIndex: Int) {
        setState { copy(uiEvent = triggered(FieldStepUiEvent.OnNavigateToSummary(fieldCrop, currentIndex))) }
    }

    private fun navigateToFieldInfo(fieldCrop: FieldCrop) {
        setState { copy(uiEvent = triggered(FieldStepUiEvent.NavigateToFieldInfo(fieldCrop))) }
    }

    private fun removeItemsAfterCurrent(
        items: List<FieldStepStateItem>, currentItem: FieldStepStateItem
    ): List<FieldStepStateItem> {
        // Looks the item up by equality; if it is not found, the list comes back unchanged.
        val currentIndex = items.indexOf(currentItem)
        if (currentIndex == -1) return items

        val targetBoxGroup = currentItem.boxGroup
        return items.filterIndexed { index, item ->
            index <= currentIndex || item.boxGroup != targetBoxGroup
        }
    }


    /**
     * Must be given a valid index into steps. The header use case returns the header steps and the
     * selected header index as a pair, and the shown image comes from the first answer, with an
     * empty string when there is none.
     */
    suspend fun updateState(steps: List<FieldStepStateItem>, currentIndex: Int) {
        val currentStep = steps[currentIndex]
        val image = currentStep.currentAnswer.firstOrNull()?.image ?: ""

        val mutableHeaderSteps = fieldUseCases.getCurrentHeaderFieldStepUseCase(
            steps.map { it.toCreateFieldSelection() }, currentIndex, R.drawable.ic_gailan
        )

        val (subStepCount, subStepPosition) = findBoxGroupSizeAndPosition(steps, currentIndex)

        setState {
            copy(
                headerStep = mutableHeaderSteps.first,
                currentHeaderStepIndex = mutableHeaderSteps.second,
                currentStepIndex = currentIndex,
                subStep = subStepCount,
                currentSubStepIndex = subStepPosition,
                currentShowingImage = image,
                stepList = steps.toMutableStateList(),
                currentStep = currentStep.calculateSelectedText()
            )
        }
    }

    /**
     * The count is the number of steps in the current step's box group, and the position is its
     * place within that group. For groups [g1, g2, g2, g2] at index 2, this gives 3 to 1.
     */
    fun findBoxGroupSizeAndPosition(
        list: List<FieldStepStateItem>,
        currentIndex: Int
    ): Pair<Int, Int> {
        val currentBoxGroup = list[currentIndex].boxGroup
        val boxGroup = list.filter { it.boxGroup == currentBoxGroup }
        val position = boxGroup.indexOf(list[currentIndex])
        return boxGroup.size to position
    }


    /**
     * Clears the one-shot event after the screen handles it, so it is not delivered again.
     */
    fun onStateEventConsumed() {
        setState { copy(uiEvent = consumed()) }
    }
}
