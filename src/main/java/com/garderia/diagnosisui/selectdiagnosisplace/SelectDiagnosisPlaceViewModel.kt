/*
 * Loads the places where a diagnosis can be run and turns user input into one-shot UI events, all
 * through BaseViewModel's setState. getPlaces fills the list asynchronously. onEvent raises a
 * dismiss or select event. After handling an event, the screen calls onStateEventConsumed so the
 * event does not stay triggered.
 */
package com.garderia.diagnosisui.selectdiagnosisplace

import androidx.lifecycle.viewModelScope
import com.garderia.designsystem.util.BaseViewModel
import com.garderia.designsystem.util.consumed
import com.garderia.designsystem.util.triggered
import com.garderia.diagnosisdomain.usecase.GetDiagnosisPlaceUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class SelectDiagnosisPlaceViewModel @Inject constructor(
    private val getDiagnosisPlaceUseCase: GetDiagnosisPlaceUseCase,
) : BaseViewModel<SelectDiagnosisPlaceState>(SelectDiagnosisPlaceState()) {

    fun onEvent(event: SelectDiagnosisPlaceEvent) {
        when (event) {
            is SelectDiagnosisPlaceEvent.OnDismissDialog -> {
                onDismissDialog()
            }
            is SelectDiagnosisPlaceEvent.OnSelectPlace -> {
                // Selection is not written to selectedPlaceIndex. The chosen place goes straight
                // out to the screen as a UI event.
                setState {
                    copy(
                        uiEvent = triggered(SelectDiagnosisPlaceUiEvent.OnSelectPlace(event.diagnosisPlace)),
                    )
                }
            }
        }
    }

    fun onStateEventConsumed() {
        setState {
            copy(
                uiEvent = consumed(),
            )
        }
    }

    fun getPlaces() {
        viewModelScope.launch {
            val places = getDiagnosisPlaceUseCase()

            // A null or empty result closes the dialog instead of showing an empty list. Otherwise
            // the last entry is preselected: with three places, selectedPlaceIndex becomes 2.
            if (!places.isNullOrEmpty()) {
                setState {
                    copy(
                        places = places,
                        selectedPlaceIndex = places.lastIndex,
                    )
                }
            } else {
                onDismissDialog()
            }
        }
    }

    private fun onDismissDialog() {
        setState {
            copy(
                uiEvent = triggered(SelectDiagnosisPlaceUiEvent.OnDismissDialog),
            )
        }
    }
}
