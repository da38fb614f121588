package com.garderia.userui.privacynotice.lineviewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.garderia.common.model.LineUserInfo
import com.garderia.common.usecase.SaveFlagShowAuthenUseCase
import com.garderia.common.usecase.SaveLineUserInfoUseCase
import com.garderia.datasyncdomain.usecase.DataSyncUseCases
import com.garderia.userdomain.usecase.LineLoginUserCase
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Signs the farmer in with LINE: builds the LINE login intent, then registers and logs in on the
 * backend with the LINE access token. A cancelled LINE screen does nothing; any other failure opens
 * the error dialog.
 */
@HiltViewModel
class LineLoginViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val saveFlagShowAuthenUseCase: SaveFlagShowAuthenUseCase,
    private val lineLoginUseCase: LineLoginUserCase,
    private val dataSyncUseCases: DataSyncUseCases,
    private val saveLineUserInfo: SaveLineUserInfoUseCase,
) : LineApiViewModelBase(context) {

    /**
     * No replay: an event sent while nothing collects is dropped, like the other screen events.
     */
    private val _uiEvent = MutableSharedFlow<LineLoginUiEvent>()
    val uiEvent: SharedFlow<LineLoginUiEvent> = _uiEvent.asSharedFlow()

    /**
     * Asks the screen to open the LINE login; its result comes back through processLoginIntent.
     */
    fun performLogin(context: Context) {
        viewModelScope.launch {
            val loginIntent = runCatching {
                LineLoginApi.getLoginIntent(
                    context,
                    channelId,
                    LineAuthenticationParams.Builder()
                        .scopes(listOf(Scope.PROFILE))
                        .build()
                )
            }.getOrElse {
                _uiEvent.emit(LineLoginUiEvent.OpenNormalErrorDialog)
                return@launch
            }
            _uiEvent.emit(LineLoginUiEvent.LaunchLineLoginIntent(loginIntent))
        }
    }

    /**
     * The result code is not read: the LINE result inside the intent tells success, cancel and
     * error apart.
     */
    fun processLoginIntent(resultCode: Int, data: Intent?) {
        val result = LineLoginApi.getLoginResultFromIntent(data)
        viewModelScope.launch {
            when (result.responseCode) {
                LineApiResponseCode.SUCCESS -> {
                    val accessToken = result.lineCredential?.accessToken?.tokenString
                    if (accessToken.isNullOrEmpty()) {
                        _uiEvent.emit(LineLoginUiEvent.OpenNormalErrorDialog)
                        return@launch
                    }
                    val profile = result.lineProfile
                    val lineUserInfo = LineUserInfo(
                        imageUrl = profile?.pictureUrl?.toString().orEmpty(),
                        name = profile?.displayName.orEmpty(),
                    )
                    loginWithLineToken(accessToken, lineUserInfo)
                }

                // The farmer closed the LINE screen: stay on the privacy notice.
                LineApiResponseCode.CANCEL -> Unit

                else -> _uiEvent.emit(LineLoginUiEvent.OpenNormalErrorDialog)
            }
        }
    }

    /**
     * Registration comes before login inside the use case; on success the LINE profile is kept,
     * the authen graph is no longer shown and the previous user's sync data is dropped.
     */
    private suspend fun loginWithLineToken(accessToken: String, lineUserInfo: LineUserInfo) {
        _uiEvent.emit(LineLoginUiEvent.ShowLoadingDialog(true))
        lineLoginUseCase(accessToken)
            .onSuccess {
                saveLineUserInfo(lineUserInfo)
                saveFlagShowAuthenUseCase(false)
                dataSyncUseCases.deleteUserSyncLocalDataUseCase.invoke()
                _uiEvent.emit(LineLoginUiEvent.ShowLoadingDialog(false))
                _uiEvent.emit(LineLoginUiEvent.NavigateToMain(lineUserInfo))
            }
            .onFailure {
                // The LINE session is dropped, so the next try starts a fresh LINE login.
                withContext(Dispatchers.IO) { lineApiClient.logout() }
                _uiEvent.emit(LineLoginUiEvent.ShowLoadingDialog(false))
                _uiEvent.emit(LineLoginUiEvent.OpenNormalErrorDialog)
            }
    }
}
