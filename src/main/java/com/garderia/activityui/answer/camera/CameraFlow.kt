/*
 * Names the three steps of the answer camera dialog.
 */
package com.garderia.activityui.answer.camera

enum class CameraFlow {
    CAMERA,
    PREVIEW,
    PREFILL
}
