/*
 * Holds the state that the field screens share in a ViewModel, so it outlives any single screen:
 * the chosen field, address, place, camera positions, markers, polygon data, map type, step mode
 * and index, and a draw-screen time tracker. Values kept in mutableStateOf holders are Compose
 * snapshot state, so writing them triggers recomposition of readers. The plain vars (step list,
 * step mode, polygon data, map type, field info type) do not. Screens write through the public
 * setters and read through the getters. clearSharedData returns everything to its initial values.
 */
package com.garderia.fieldui.shared

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel

import com.garderia.addressdomain.model.Address
import com.garderia.addressdomain.model.AutocompletePlace
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.fielddomain.model.field.CreateFieldSelection
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.model.field.PolygonFieldData
import com.garderia.fieldui.fieldinformation.FieldInfoType
import com.garderia.fieldui.shared.model.CreatePlantationplotDrawState
import com.garderia.fieldui.step.FieldStepMode
import com.garderia.map.model.MarkerData
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.MapType

class FieldSharedViewModel: ViewModel() {
    private var _createFieldStepList : SnapshotStateList<CreateFieldSelection>? = null
    fun getCreateFieldStepList() = _createFieldStepList

    /**
     * Null means no step is selected, and clearSharedData restores it to null.
     */
    private val _currentStepIndexState = mutableStateOf<Int?>(null)
    private fun setCurrentStepIndex(index: Int?) {
        _currentStepIndexState.value = index
    }
    fun getCurrentStepIndex() = _currentStepIndexState.value

    private val _fieldState =  mutableStateOf<FieldCrop?>(null)
    private fun setField(field: FieldCrop?) { _fieldState.value = field }
    fun getField() = _fieldState.value

    private val _addressState = mutableStateOf<Address?>(null)
    private fun setAddress(address: Address?) {_addressState.value = address }
    fun getAddress() = _addressState.value

    private var _modeFieldStep : FieldStepMode? = null

    private val _placeState = mutableStateOf<AutocompletePlace?>(null)
    private fun setPlace(place: AutocompletePlace?) { _placeState.value = place}
    fun getPlace() = _placeState.value

    private val _cameraPositionState = mutableStateOf<CameraPosition?>(null)
    private fun setCameraPosition(cameraPosition: CameraPosition?){ _cameraPositionState.value = cameraPosition}
    fun getCameraPosition() = _cameraPositionState.value

    private val _cameraPositionPolygonFieldScreenState = mutableStateOf<CameraPosition?>(null)
    private fun setCameraPositionPolygonFieldScreen(cameraPosition: CameraPosition?){ _cameraPositionPolygonFieldScreenState.value = cameraPosition}
    fun getCameraPositionPolygonFieldScreen() = _cameraPositionPolygonFieldScreenState.value

    /**
     * clearMarker and clearSharedData replace this list with a new one rather than emptying it.
     * Code that kept the previous instance still sees the old markers, so read the property again
     * after a reset.
     */
    var _markers = mutableStateListOf<MarkerData>()

    private var _polygonFieldData : PolygonFieldData? = null
    fun getPolygonFieldData() = _polygonFieldData

    /**
     * HYBRID is the starting value and the one clearSharedData restores. It matches the drawOnMap
     * value in defaultCreatePlantationplotDrawState.
     */
    private var _mapType : MapType = MapType.HYBRID
    fun getMapType() = _mapType

    fun clearMarker(){
        _markers = mutableStateListOf()
    }

    private val _createPlantationplotDrawScreenTimeTrackerState =
        mutableStateOf<ScreenTimeTracker<CreatePlantationplotDrawState>?>(null)

    private fun setCreatePlantationplotDrawScreenTimeTracker(tracker: ScreenTimeTracker<CreatePlantationplotDrawState>?) {
        _createPlantationplotDrawScreenTimeTrackerState.value =
            tracker
    }

    fun getCreatePlantationplotDrawScreenTimeTracker() =
        _createPlantationplotDrawScreenTimeTrackerState.value

    private var _fieldInfoType = FieldInfoType.Normal

    fun getFieldInfoType() = _fieldInfoType

    fun setCurrentField(field: FieldCrop?) {
        setField(field)
    }

    fun setCurrentFieldInfoType(fieldInfoType: FieldInfoType){
        _fieldInfoType = fieldInfoType
    }


    /**
     * Resets each property to its declared initial value: nulls, an empty marker list, HYBRID map
     * type and Normal info type.
     */
    fun clearSharedData() {
        setField(null)
        setAddress(null)
        _createFieldStepList = null
        setPlace(null)
        setCameraPosition(null)
        setCameraPositionPolygonFieldScreen(null)
        _markers = mutableStateListOf()
        _polygonFieldData = null
        _mapType = MapType.HYBRID
        _modeFieldStep = null
        setCurrentStepIndex(null)
        setCreatePlantationplotDrawScreenTimeTracker(null)
        _fieldInfoType = FieldInfoType.Normal

        clearFieldStep()
    }

    // region create field step flow
    fun clearFieldStep() {
        // The copy is positional. Arguments 1–11 and 21–23 keep their current values, while 12–20
        // and 24–25 become null. Reordering or inserting FieldCrop constructor properties
        // therefore silently changes which values get reset. A null field stays null.
        val field = getField()
        // Keeps the leading properties and resets the values chosen during the create steps to null
        setField(
            field?.copy(
                field.component1(), field.component2(), field.component3(), field.component4(),
                field.component5(), field.component6(), field.component7(), field.component8(),
                field.component9(), field.component10(), field.component11(),
                null, null, null, null, null, null, null, null, null,
                field.component21(), field.component22(), field.component23(),
                null, null
            )
        )
    }

    fun setCurrentAddress(address: Address) {
        setAddress(address)
    }

    fun setStepFieldMode(mode: FieldStepMode) {
        _modeFieldStep = mode
    }

    fun getModeFieldStep() =_modeFieldStep

    /**
     * Writes the same field as setStepFieldMode, but also accepts null to clear the mode.
     */
    fun setModeFieldStep(modeFieldStep: FieldStepMode?) {
        _modeFieldStep = modeFieldStep
    }

    fun setCurrentPlace(place: AutocompletePlace) {
        setPlace(place)
    }

    /**
     * Writes both the general camera position and the polygon-screen one, so the polygon screen
     * starts from the same view. setCurrentCameraPosition2 updates only the polygon-screen
     * position.
     */
    fun setCurrentCameraPosition(cameraPosition: CameraPosition) {
        setCameraPosition(cameraPosition)
        setCameraPositionPolygonFieldScreen(cameraPosition)
    }
    // endregion


    fun setCurrentCameraPosition2(cameraPosition: CameraPosition) {
        setCameraPositionPolygonFieldScreen(cameraPosition)
    }

    fun setPolygonFieldData(polygonFieldData: PolygonFieldData) {
        _polygonFieldData = polygonFieldData
    }

    fun setCurrentMapType(mapType: MapType) {
        _mapType = mapType
    }

    /**
     * The cast to Int? selects the private nullable overload. Without it the call would resolve to
     * this function and recurse without end.
     */
    fun setCurrentStepIndex(currentStepIndex: Int) {
        setCurrentStepIndex(currentStepIndex as Int?)
    }

    /**
     * Calling with no argument clears the tracker, because the parameter defaults to null.
     */
    fun setCurrentCreatePlantationplotDrawScreenTimeTracker(createPlantationplotDrawScreenTimeTracker: ScreenTimeTracker<CreatePlantationplotDrawState>? = null) {
        setCreatePlantationplotDrawScreenTimeTracker(
            createPlantationplotDrawScreenTimeTracker
        )
    }
}
