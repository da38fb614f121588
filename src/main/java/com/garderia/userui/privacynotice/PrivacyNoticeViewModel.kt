/*
 * Drives a privacy-notice screen: on creation it collects the latest notice from a use case and
 * copies it into Compose-observable state, including a two-item list of sections to accept. UI
 * actions enter through onEvent, which toggles acceptance flags, recomputes whether the screen is
 * clickable, flags the notice id or emits one-shot navigation events. State is only ever replaced
 * with a copy, so each change reaches the screen as a new value.
 */
package com.garderia.userui.privacynotice

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garderia.common.usecase.SaveFlagShowAuthenUseCase
import com.garderia.common.util.UiText
import com.garderia.core.R as CoreR
import com.garderia.userdomain.model.PdpaData
import com.garderia.userdomain.usecase.GetLastedPrivacyNoticeUseCase
import com.garderia.userdomain.usecase.UserDomainUseCases

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PrivacyNoticeViewModel @Inject constructor(
    private val getLastedPrivacyNoticeUseCase : GetLastedPrivacyNoticeUseCase,
    private val userDomainUseCases : UserDomainUseCases,
    private val saveFlagShowAuthenUseCase: SaveFlagShowAuthenUseCase
    ) : ViewModel() {

    /**
     * The screen reads this; only this class can replace it.
     */
    var state by mutableStateOf(PrivacyNoticeState())
        private set

    /**
     * With no replay, an event emitted while nothing is collecting is not kept for a later
     * collector.
     */
    private val _uiEvent = MutableSharedFlow<PrivacyNoticeUiEvent>()
    val uiEvent: SharedFlow<PrivacyNoticeUiEvent> = _uiEvent.asSharedFlow()

    init {
        // flowOn moves only the upstream work to IO, so the state writes in onEach run in
        // viewModelScope; the later catch also catches failures thrown inside onEach, showing the
        // message as body text.
        getLastedPrivacyNoticeUseCase().flowOn(Dispatchers.IO).onEach {
            // The ids "1" and "2" are what CheckAcceptAll matches when a section is toggled.
            state = state.copy(
                id = it.id,
                title = UiText.DynamicString(it.title),
                content = UiText.DynamicString(it.data),
                pdpaList = arrayListOf(
                    PdpaData(id = "1", title = UiText.StringResource(CoreR.string.privacy_notice_terms), it.serviceCondition),
                    PdpaData(id = "2", title = UiText.StringResource(CoreR.string.privacy_notice_intellectual), it.intellectualRights)
                ),
                enabledAcceptButton = true
            )
        }.catch { e ->
            state = state.copy(
                content = UiText.DynamicString(e.message ?: "something went wrong"),
                enabledAcceptButton = true
            )
        }.launchIn(viewModelScope)
    }

    fun onEvent(event: PrivacyNoticeEvent) {
        when(event) {
            is PrivacyNoticeEvent.CheckBoxAccept -> { viewModelScope.launch { state = state.copy( isCheckAcceptAll = !event.isCheck) } }
            is PrivacyNoticeEvent.CheckAcceptAll -> {
                // An unknown id finds nothing, so the list stays unchanged.
                val item = state.pdpaList.find { it.id == event.pdpaData.id }
                item?.let { item.isAccept = !item.isAccept }

                // Example: both sections accepted gives an empty result and isClickable becomes
                // true; un-accepting one gives a one-item result and false.
                val isCompleted = state.pdpaList.filter { it.isAccept == false }

                viewModelScope.launch { state = state.copy( enabledAcceptButton = isCompleted.isEmpty()) }
            }
            is PrivacyNoticeEvent.FlagPDPALastedVersion -> { viewModelScope.launch { userDomainUseCases.flagUnSyncPrivacyNoticeIdUseCase(state.id?:return@launch) } }
            is PrivacyNoticeEvent.OnAcceptClick -> { viewModelScope.launch { _uiEvent.emit(PrivacyNoticeUiEvent.NavigateUp) } }
            is PrivacyNoticeEvent.OnNavigateToMainWithGuest -> { viewModelScope.launch { saveFlagShowAuthenUseCase(false); _uiEvent.emit(PrivacyNoticeUiEvent.OnNavigateToMainWithGuest) } }
            is PrivacyNoticeEvent.OnSlideTilTheEnd -> { viewModelScope.launch {} }
        }
    }
}
