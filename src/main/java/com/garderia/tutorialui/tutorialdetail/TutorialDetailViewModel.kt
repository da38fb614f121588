/*
 * Loads the pages of one tutorial and tracks which page is shown. The id comes from the saved
 * navigation arguments, and init starts collecting the use case flow into state. A failed or empty
 * load raises a navigate-up UI event. Back and next move currentPage within 1..totalPage, and next
 * on the last page navigates up. The screen calls onStateEventConsumed after handling an event so
 * it fires once.
 */
package com.garderia.tutorialui.tutorialdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.designsystem.util.BaseViewModel
import com.garderia.designsystem.util.consumed
import com.garderia.designsystem.util.triggered
import com.garderia.tutorialdomain.usecase.TutorialUseCase
import com.garderia.tutorialui.tutorialdetail.navigation.tutorialIdArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class TutorialDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val tutorialUseCase: TutorialUseCase,
    @Dispatcher(AgriFarmDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel<TutorialDetailState>(TutorialDetailState()) {

    /**
     * Falls back to 0 when the route carried no id, and that 0 is what gets loaded.
     */
    private val tutorialId: Int = savedStateHandle[tutorialIdArg] ?: 0

    init {
        viewModelScope.launch {
            getTutorialDetail()
        }
    }

    fun onEvent(event: TutorialDetailEvent) {
        when (event) {
            TutorialDetailEvent.OnNavigateUp -> onNavigateUp()
            TutorialDetailEvent.OnClickBack -> onClickBack()
            TutorialDetailEvent.OnClickNext -> onClickNext()
        }
    }

    fun onStateEventConsumed() {
        setState { copy(uiEvent = consumed()) }
    }

    /**
     * flowOn moves only the upstream use case work to the IO dispatcher. catch sits before onEach,
     * so it handles upstream failures only, and any such failure sends the user back.
     */
    private fun getTutorialDetail() {
        tutorialUseCase.getTutorialDetailByTutorialIdUseCase
            .invoke(tutorialId)
            .flowOn(ioDispatcher)
            .catch {
                onNavigateUp()
            }
            .onEach {
                if (it.isEmpty()) {
                    onNavigateUp()
                } else {
                    // totalPage prefers the first item's own count and uses the list size when
                    // that is null; for example, three items with null totalPage give 3.
                    setState {
                        copy(
                            totalPage = it.first().totalPage ?: it.size,
                            tutorialDetailList = it
                        )
                    }

                }
            }
            .launchIn(viewModelScope)

    }

    private fun onNavigateUp() {
        setState { copy(uiEvent = triggered(TutorialDetailUiEvent.OnNavigateUp)) }
    }

    private fun onClickBack() {
        // Page 1 is the lower bound, so back there does nothing.
        if (uiState.value.currentPage > 1) {
            setState { copy(currentPage = uiState.value.currentPage - 1) }
        }
    }

    private fun onClickNext() {
        // With totalPage 3, next on page 3 does not advance and instead leaves the screen.
        if (uiState.value.currentPage < uiState.value.totalPage) {
            setState {
                copy(
                    currentPage = uiState.value.currentPage + 1
                )
            }
        } else {
            onNavigateUp()
        }
    }


}
