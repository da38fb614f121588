/*
 * One-shot signals from the view model, with one case: showing or hiding polygon field info.
 */
package com.garderia.fieldui.polygonfield.drawland

sealed class DrawLandUiEvent {
    data class OnShowPolygonFieldInfo(val isShow: Boolean): DrawLandUiEvent()
}
