/*
 * Holds the login and onboarding screen state in a Compose MutableState, starting from a
 * LoginState with four identical text slides. On creation a coroutine reads the stored onboarding
 * flag: if it is set, the screen switches to Login; otherwise the onboarding images are loaded and
 * the screen switches to Welcome with one page per image. The UI reads state through getState and
 * sends LoginEvent values to onEvent. Each handler builds a new state with copy, and finishing
 * onboarding by Next or Skip stores the flag before switching to Login.
 */
package com.garderia.userui.login

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garderia.common.usecase.GetOnBoardUseCase
import com.garderia.common.usecase.SetOnBoardUseCase
import com.garderia.common.util.UiEvent
import com.garderia.common.util.UiText
import com.garderia.core.R
import com.garderia.remoteconfig.domain.usecase.GetOnboardingImageListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val application: Application,
    private val getOnboardingImageListUseCase: GetOnboardingImageListUseCase,
    private val getOnBoardUseCase: GetOnBoardUseCase,
    private val setOnBoardUseCase: SetOnBoardUseCase
) : ViewModel() {


    /**
     * Its slideList is filled in init before the object is wrapped in stateHolder.
     */
    private val welcomeState = LoginState()
    /**
     * Assigned in init. Every state read and write goes through it, so Compose readers see each
     * setState.
     */
    private val stateHolder: MutableState<LoginState>

    private val _uiEvent: Channel<UiEvent> = Channel()
    /**
     * receiveAsFlow hands each sent event to exactly one collector.
     */
    private val uiEvent: Flow<UiEvent> = _uiEvent.receiveAsFlow()
    /**
     * Replaces the whole state, so callers derive the new value from getState with copy.
     */
    private fun setState(state: LoginState) {
        stateHolder.value = state
    }

    fun getState(): LoginState {
        return stateHolder.value
    }

    fun getUiEvent(): Flow<UiEvent> {
        return uiEvent
    }

    private fun getVersionName(): String {
        val pInfo = application.packageManager.getPackageInfo(application.packageName, 0)
        // A null versionName becomes an empty string.
        return pInfo.versionName.orEmpty()
    }

    init {
        welcomeState.slideList = listOf<SlideLogin>(
            SlideLogin(
                UiText.StringResource(R.string.login_slide_title),
                UiText.StringResource(R.string.login_slide_content)
            ),
            SlideLogin(
                UiText.StringResource(R.string.login_slide_title),
                UiText.StringResource(R.string.login_slide_content)
            ),
            SlideLogin(
                UiText.StringResource(R.string.login_slide_title),
                UiText.StringResource(R.string.login_slide_content)
            ),
            SlideLogin(
                UiText.StringResource(R.string.login_slide_title),
                UiText.StringResource(R.string.login_slide_content)
            )
        )
        stateHolder = mutableStateOf(welcomeState)
        // The flag check runs asynchronously, and until it finishes the screen shows
        // welcomeState's defaults.
        viewModelScope.launch {
            // A true result means onboarding was already finished, since Next and Skip store true
            // when it ends.
            if (getOnBoardUseCase()) {
                setState(
                    getState().copy(
                        welcomeType = LoginType.Login,
                        versionName = getVersionName()
                    )
                )
            } else {
                // totalPage follows the list size, so three images give pages 0 to 2.
                val imageList = getOnboardingImageListUseCase()
                setState(
                    getState().copy(
                        welcomeType = LoginType.Welcome,
                        versionName = getVersionName(),
                        totalPage = imageList.size,
                        welcomeList = imageList
                    )
                )
            }
        }
    }

    fun onEvent(event: LoginEvent) {
        when (event) {
            is LoginEvent.OnBackClick -> {
                // Returns to Welcome without resetting currentPage.
                setState(getState().copy(welcomeType = LoginType.Welcome))
            }

            is LoginEvent.OnSlideInformation -> {
                onSlide(event.index)
            }

            is LoginEvent.OnEnterClick -> {
                viewModelScope.launch {
                    // Also hides the error dialog. Unlike Skip and Next, it does not store the
                    // onboarding flag.
                    setState(getState().copy(welcomeType = LoginType.Login, showNormalErrorDialog = false))
                }
            }

            is LoginEvent.OnClickInstantLogin -> {

            }

            is LoginEvent.OnSetShowNormalErrorDialog -> {
                onSetShowNormalErrorDialog(event.visible)
            }

            is LoginEvent.OnClickNext -> {
                onClickNext()
            }

            is LoginEvent.OnClickSkip -> {
                onClickSkip()
            }
        }
    }

    private fun onSetShowNormalErrorDialog(visible: Boolean) {
        setState(getState().copy(showNormalErrorDialog = visible))
    }

    private fun onClickSkip() {
        // The flag is stored first so later launches go straight to Login.
        setOnBoardUseCase(true)
        setState(getState().copy(welcomeType = LoginType.Login))
    }

    private fun onClickNext() {
        // With totalPage 3, Next moves from 0 to 1 to 2. At 2 the test 2 < 2 fails, so onboarding
        // ends. With totalPage 0 the first Next ends it.
        if (getState().currentPage < getState().totalPage - 1) {
            setState(getState().copy(currentPage = getState().currentPage + 1))
        } else {
            setOnBoardUseCase(true)
            setState(getState().copy(welcomeType = LoginType.Login))
        }
    }

    private fun onSlide(index: Int) {
        // Keeps currentPage matched to the swiped page so a following Next continues from there.
        setState(getState().copy(currentPage = index))
    }
}
