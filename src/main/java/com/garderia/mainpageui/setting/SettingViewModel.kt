/*
 * Hilt view model with no injected dependencies, whose state starts as a default SettingState.
 */
package com.garderia.mainpageui.setting

import com.garderia.designsystem.util.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SettingViewModel @Inject constructor(
) : BaseViewModel<SettingState>(initialState = SettingState())
