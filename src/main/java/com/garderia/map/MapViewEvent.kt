/*
 * Defines two map actions, undo and reset, as singleton event objects.
 */
package com.garderia.map

sealed class MapViewEvent {
    object OnUndo : MapViewEvent()

    object OnResetMap : MapViewEvent()
}
