/*
 * Shares a nullable field crop id as Compose-observable state in a Hilt ViewModel; anyone can read
 * it, but only setCurrentFieldCropId changes it.
 */
package com.garderia.activityui.shared

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ActivitySharedViewModel @Inject constructor() : ViewModel() {
    var fieldCropId by mutableStateOf<Int?>(null)
        private set

    fun setCurrentFieldCropId(fieldCropId: Int?) {
        this.fieldCropId = fieldCropId
    }
}
