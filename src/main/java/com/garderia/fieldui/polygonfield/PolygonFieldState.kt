/*
 * Holds this screen's state: the map camera and type, the crop being named, and the flags for the
 * name dialog and its duplicate-name error.
 */
package com.garderia.fieldui.polygonfield

import com.garderia.fielddomain.model.field.FieldCrop
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.MapType

data class PolygonFieldState(
    val cameraPosition: CameraPosition? = null,
    val fieldCrop: FieldCrop? = null,
    val mapType: MapType? = null,
    val showDialogFieldName: Boolean = false,
    val showErrorNameSame: Boolean = false
)
