/*
 * Keeps one optional image with prefilled metadata as Compose-observable state inside a Hilt
 * ViewModel, so composables sharing the instance recompose when it is set or cleared.
 */
package com.garderia.activityui.shared

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.garderia.activityui.shared.model.ImageWithPrefilledMetadata
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ActivityCameraSharedViewModel @Inject constructor() : ViewModel() {
    var activityImage by mutableStateOf<ImageWithPrefilledMetadata?>(null)
        private set

    /**
     * Called with no argument, this clears the image just like clearActivityImage.
     */
    fun setCurrentActivityImage(image: ImageWithPrefilledMetadata? = null) {
        activityImage = image
    }

    fun clearActivityImage() {
        activityImage = null
    }
}
