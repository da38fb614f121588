/*
 * Lists the two attachment actions: picking from the gallery or taking a photo.
 */
package com.garderia.activityui.activitycamera

enum class AttachmentActionType {
    GALLERY,
    TAKE_A_PHOTO,
}
