/*
 * User actions the preview screen sends to its view model's onEvent.
 */
package com.garderia.activityui.preview

sealed class CameraPreviewEvent {
    object OnClickBack : CameraPreviewEvent()
    object OnNavigateToActivityPrefill : CameraPreviewEvent()
}
