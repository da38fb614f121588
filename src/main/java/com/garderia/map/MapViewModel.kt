/*
 * Runs a polygon editor on a GoogleMap: a tap on empty map adds a vertex, dragging a vertex moves
 * it, and dragging a bounds marker turns it into a new vertex. The shape lives in _markers as one
 * alternating list, vertex then bounds marker, with the last bounds marker closing back to the
 * first vertex, e.g. v0, b01, v1, b12, v2, b20. Touch handlers run as handleActionDown, any number
 * of handleActionMove, then handleActionUpOrCancel. saveState commits each finished edit to the
 * undo stack and markersPublic, and every edit redraws the map markers and the polygon from
 * _markers.
 */
package com.garderia.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.TextView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.AnalyticsHelper
import com.garderia.common.util.UiText
import com.garderia.designsystem.AgriFarmerColor
import com.garderia.map.model.MarkerData
import com.garderia.map.utils.bitmapDescriptor
import com.garderia.map.utils.deepCopyMarkerUndoStack
import com.garderia.map.utils.findCenter
import com.garderia.map.utils.onlyMarkerSize
import com.garderia.map.utils.toFixedTwoDecimalPlaces
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.SphericalUtil
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.ui.IconGenerator
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MapViewModel @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {

    /*-------------------------------------Start Variables Initialization---------------------------------*/

    companion object {
        /**
         * Multiplier on the finger delta in handleMapScroll; at 1 the camera moves by exactly the
         * pixels the finger moved.
         */
        private const val SCROLL_SCALE = 1f

        /**
         * Milliseconds handleActionDown waits before turning a touch on empty map into a vertex,
         * giving a move time to cancel it.
         */
        private const val TOUCH_DELAY: Long = 300
        /**
         * Smallest onlyMarkerSize() at which drawPolygon and drawSyncPolygon create or update the
         * polygon.
         */
        private const val MIN_MARKERS_FOR_POLYGON: Int = 2
        /**
         * Half the side, in screen pixels, of the square around each marker's projected point that
         * getTouchedMarker counts as a hit.
         */
        private const val TOUCH_THRESHOLD: Int = 100

        /**
         * Anchor for bounds markers, whose icon is the inflated distance label; vertices use the
         * centred default anchor below.
         */
        private const val BOUNCE_MARKER_ANCHOR_X = 0.2f;
        private const val BOUNCE_MARKER_ANCHOR_Y = 0.7f;
        private const val DEFAULT_MARKER_ANCHOR_X = 0.5f;
        private const val DEFAULT_MARKER_ANCHOR_Y = 0.5f;

    }

    /**
     * Used to inflate bounds labels, load the dot icon and read the screen width; the methods that
     * use it with !! throw if setup has not stored it.
     */
    var context: Context? = null
    /**
     * Set from outside, or by setupPreviewMap; most map calls are skipped through ?. while it is
     * null, but the projection reads in the drag steps throw.
     */
    var googleMap: GoogleMap? = null
    /**
     * Handle of the drawn polygon; null means the next draw creates one, which clearMaps forces.
     */
    var polygon: Polygon? = null

    /**
     * Stored by setCameraPosition, handleCameraChange and resetMap; restoreMap moves the map back
     * to it.
     */
    private var savedCameraPosition: CameraPosition? = null
    /**
     * First dragged position of a gesture; non-null tells saveState that a drag happened, and
     * handleActionUpOrCancel clears it.
     */
    private var tempDragLatLng: LatLng? = null

    // variable for map option
    var mapType = GoogleMap.MAP_TYPE_HYBRID

    //store list of marker
    var markerList = mutableListOf<Marker>()

    /**
     * Working list in the alternating vertex/bounds layout; drag steps change it on every move, so
     * it also holds uncommitted states.
     */
    private var _markers = mutableStateListOf<MarkerData>()

    /**
     * Refreshed only by saveState, undoLastPoint, resetMap and setDefaultMarker, so readers of
     * markersPublic see committed shapes, not drag steps in progress.
     */
    private var _markers_public = mutableStateListOf<MarkerData>()
    val markers: List<MarkerData> get() = _markers
    val markersPublic: List<MarkerData> get() = _markers_public

    /**
     * One snapshot of _markers per committed edit; undoLastPoint pops the top and restores the
     * entry beneath it.
     */
    private val markerUndoStack: MutableList<List<MarkerData>> = mutableListOf()
    /**
     * Snapshot of markerUndoStack taken at a gesture's first move, before any drag step changes a
     * marker; saveState puts it back as the history when a drag ends.
     */
    private var _markerUndoStackTemp = mutableListOf<List<MarkerData>>()

    /**
     * Last finger position, from which handleMapScroll computes each delta; null between gestures.
     */
    private var previousTouchPosition by mutableStateOf<Offset?>(null)

    /**
     * Entry found under the finger at action down; it decides drag versus pan for the whole
     * gesture and is cleared at action up.
     */
    val touchedMarker = mutableStateOf<MarkerData?>(null)

    /**
     * True from the first move until action up, which cancels a pending tap-to-add.
     */
    var isScrolling by mutableStateOf(false)
        private set

    /**
     * Index in _markers where a dragged bounds marker was last re-inserted; -1 means no bounds
     * drag step has run in this gesture.
     */
    private var lastDraggedIndex: Int = -1

    /**
     * Set by any move after action down, so the delayed tap-to-add skips even when the gesture
     * ended before the delay ran out and isScrolling was reset.
     */
    private var movedSinceDown: Boolean = false

    /*-------------------------------------End Variables Initialization---------------------------------*/

    fun setup(context: Context, isContractField: Boolean = false) {
        // Must be stored before initialMarkersAndPolygons, whose bounds labels are inflated with
        // it.
        this.context = context
        // Clears the map and draws whatever _markers holds, so setDefaultMarker or
        // setPreviewPolygon must run first for a shape to appear.
        initialMarkersAndPolygons(isContractField)
    }

    /*-------------------------------------Start Helpers Functions Controller---------------------------------*/
    fun changeMapType() {
        // Toggles between hybrid and normal; any other stored type switches to hybrid.
        mapType = if (mapType == GoogleMap.MAP_TYPE_HYBRID) {
            GoogleMap.MAP_TYPE_NORMAL
        } else {
            GoogleMap.MAP_TYPE_HYBRID
        }

        analyticsHelper.logEvent(
            AnalyticsEvent(
                "map_type", listOf(
                    AnalyticsEvent.Param(
                        "map_type",
                        if (mapType == GoogleMap.MAP_TYPE_NORMAL) "normal" else "hybrid"
                    )
                )
            )
        )

        // The map follows only if it is attached; otherwise mapType is applied when read later, as
        // setupPreviewMap does.
        googleMap?.mapType = mapType
    }

    fun setDefaultMarker(listMarker: SnapshotStateList<MarkerData>) {
        // The caller's list object itself becomes the working list, so later edits change it too;
        // _markers_public gets the entries appended without being cleared first.
        _markers = listMarker;
        _markers_public.addAll(listMarker)
        Log.d("DEV3", "_markers.Size: " + _markers.size)
    }

    fun setCameraPosition(cameraPosition: CameraPosition) {
        savedCameraPosition = cameraPosition;
    }

    fun getCameraPosition(): CameraPosition? {
        return savedCameraPosition
    }

    fun getCurrentPolygonLatLngList(): List<LatLng> {
        // Vertices only; bounds markers are left out.
        return _markers.filter { !it.isBounds }.map { it.latLng };
    }

    fun handleCameraChange(cameraPosition: CameraPosition) {
        // Same as setCameraPosition, plus logging.
        savedCameraPosition = cameraPosition
        Log.d("DEV3", "handleCameraChange ${cameraPosition}")
    }



    private fun saveState() {
        // When a drag ended, the history is first replaced by the snapshot taken at its first
        // move, then the new state is pushed.
        if(tempDragLatLng != null){
            markerUndoStack.clear();
            markerUndoStack.addAll(_markerUndoStackTemp.toList())
        }
        // toList stores a separate list, so later insertions and removals in _markers leave the
        // entry alone; the MarkerData objects inside are shared.
        markerUndoStack.add(_markers.toList())
        _markers_public.clear();
        _markers_public.addAll(_markers.toList());
        Log.d("DEV3", "markers.onlyMarkerSize(): ${_markers_public.onlyMarkerSize()}")
    }


    fun handleActionDown(touchPosition: Offset, event: MotionEvent) {
        previousTouchPosition = touchPosition
        movedSinceDown = false


        // Hit-testing runs on _markers, so bounds markers can be grabbed as well as vertices.
        touchedMarker.value = getTouchedMarker(googleMap, _markers, event)
        if (touchedMarker.value != null) {
            Log.d("MapViewContainer", "Touching marker: ${touchedMarker.value?.latLng}")
        } else {
            Log.d("MapViewContainer", "Touching on the map")
            // A touch on empty map becomes a vertex only after TOUCH_DELAY and only if no move
            // arrived; the projection and handleTouchOnMap run on the main thread.
            CoroutineScope(Dispatchers.IO).launch {
                delay(TOUCH_DELAY)
                withContext(Dispatchers.Main) {
                    if (!isScrolling && !movedSinceDown) {
                        // Converts the down position, not the current one; a missing map or
                        // projection drops the tap.
                        val touchLatLng = googleMap?.projection?.fromScreenLocation(
                            android.graphics.Point(
                                touchPosition.x.toInt(),
                                touchPosition.y.toInt()
                            )
                        );
                        touchLatLng?.let { handleTouchOnMap(it) }
                    }
                }
            }
        }
    }


    /**
     * Appends a vertex while keeping the alternating layout and a closing bounds marker, then
     * commits one undo entry and redraws.
     */
    fun handleTouchOnMap(latLng: LatLng) {

        // First vertex: no bounds marker yet, so the list is [v0].
        if (_markers.onlyMarkerSize() == 0) {
            addMarker(latLng, false);
        } else if (_markers.onlyMarkerSize() == 1) {
            // Second vertex gives [v0, b01, v1]; with two vertices there is no separate closing
            // marker.
            val distance = latLng
            addMarker(findCenter(_markers.last().latLng, distance), isBounds = true);
            addMarker(latLng, false)
        } else if (_markers.onlyMarkerSize() == 2) {
            //add the third point with bounds markers towards the last point and back to the first point
            val startPoint = _markers.first().latLng
            // Third vertex turns [v0, b01, v1] into [v0, b01, v1, b12, v2, b20], the first layout
            // with a closing marker.
            val beforeEndPointAsCenter = findCenter(_markers.last().latLng, latLng);
            val endPointAsCenter = findCenter(latLng, startPoint);
            addMarker(beforeEndPointAsCenter, isBounds = true);
            addMarker(latLng, isBounds = false);
            addMarker(endPointAsCenter, isBounds = true);
        } else {
            //add the point to the last of the polygon and add change the bounds marker to center of the last to the user touch point
            val center = findCenter(latLng, _markers.first().latLng);

            // The new vertex and its closing marker go after the old closing marker, which is then
            // replaced below.
            addMarker(latLng, false);
            addMarker(center, true);
            // Worked case with onlyMarkerSize() at 4 after appending to [v0, b01, v1, b12, v2,
            // b20]: indices 0 to 7 hold v0 .. b20, v3, b30, giving insert index 5 (old b20),
            // remove index 6 (v3) and prev index 4 (v2); index 6 is only read, and slot 5 gets the
            // marker between v3 and v2.
            val boundsInsertIndex = (_markers.onlyMarkerSize() - 1) * 2 - 1;
            val boundsRemoveIndex = (_markers.onlyMarkerSize() - 1) * 2;
            val boundsPrevIndex = (_markers.onlyMarkerSize() - 2) * 2;

            val newCenter = findCenter(
                _markers[boundsRemoveIndex].latLng,
                _markers[boundsPrevIndex].latLng
            );
            _markers.removeAt(boundsInsertIndex)
            _markers.add(boundsInsertIndex, MarkerData(newCenter, isBounds = true))
        }
        saveState()
        updateExistingMarkersAndPolygons()
    }

    /**
     * Each move either drags the touched entry or pans the camera, then stores the position for
     * the next delta.
     */
    fun handleActionMove(touchPosition: Offset) {
        isScrolling = true
        movedSinceDown = true

        // Taken once per gesture, before the first drag step below changes any marker.
        if(_markerUndoStackTemp.isEmpty())  {
            _markerUndoStackTemp.addAll(markerUndoStack.deepCopyMarkerUndoStack())
        }

        if (touchedMarker.value != null) {
            // A bounds marker is re-placed as a whole entry; a vertex drag also recomputes its
            // neighbouring bounds markers.
            if(touchedMarker.value!!.isBounds) {
                updateDragBounceMarkerPosition(touchPosition)
            } else {
                updateDragMarkerPosition(touchPosition)
            }
            // Map markers and polygon are rebuilt on every move of a drag.
            updateExistingMarkersAndPolygons()
        } else {
            handleMapScroll(touchPosition)
        }

        previousTouchPosition = touchPosition
    }

    private fun handleMapScroll(touchPosition: Offset) {
        previousTouchPosition?.let { prevPos ->
            val dx = (prevPos.x - touchPosition.x) * SCROLL_SCALE
            // Example: a finger moving from x 200 to 250 gives dx -50, and scrollBy(-50, 0) shifts
            // the camera so the map follows the finger.
            val dy = (prevPos.y - touchPosition.y) * SCROLL_SCALE
            googleMap?.moveCamera(CameraUpdateFactory.scrollBy(dx, dy))
        }
    }

    /**
     * Ends a gesture: a dragged bounds marker becomes a vertex, a dragged vertex gets fresh
     * neighbouring bounds markers, a gesture that began on a marker is committed, and all
     * per-gesture state is reset.
     */
    fun handleActionUpOrCancel() {
        previousTouchPosition = null


        // Requires at least one bounds drag step, since lastDraggedIndex stays -1 otherwise.
        if(touchedMarker.value != null && touchedMarker.value!!.isBounds && lastDraggedIndex >= 0) {
            try {
                // The entry before the dragged one is the vertex it followed; for the closing
                // marker the next vertex wraps to the first.
                val prevTouchedMarkerData = _markers[lastDraggedIndex - 1];
                val addingTouchedMarkerData = _markers[lastDraggedIndex];
                val nextTouchedMarkerData = _markers.getOrNull(lastDraggedIndex + 1)?.latLng ?: _markers.first().latLng;

                val mid1 = findCenter(prevTouchedMarkerData.latLng, addingTouchedMarkerData.latLng);
                val mid2 = findCenter(addingTouchedMarkerData.latLng, nextTouchedMarkerData);

                // Worked case, dragging b01 at index 1 of [v0, b01, v1]: insert m1 at 1, remove
                // the dragged entry now at 2, re-add it as vertex X at 2, insert m2 at 3, giving
                // [v0, m1, X, m2, v1]; the last entry is a vertex, so a closing marker to v0 is
                // appended.
                addMarker(lastDraggedIndex, mid1, isBounds = true)
                removeMarker(lastDraggedIndex + 1);
                addMarker(lastDraggedIndex + 1, addingTouchedMarkerData.latLng, isBounds = false)
                addMarker(lastDraggedIndex + 2, mid2, isBounds = true)
                if(!_markers.last().isBounds) {
                    addMarker(findCenter(_markers.last().latLng, _markers.first().latLng), isBounds = true)
                }

            } catch (ex: IndexOutOfBoundsException) {
                // An out-of-range index is caught and logged, and the list stays as the drag steps
                // left it.
                Log.d("DEV3", ex.message ?: "")
            }
        }

        // Final neighbour fix for a dragged vertex, with the same arithmetic as
        // updateDragMarkerPosition.
        if(touchedMarker.value != null && !touchedMarker.value!!.isBounds) {
            when(markers.onlyMarkerSize()) {
                1 -> {}
                // Two vertices means [v0, b01, v1], so index 1 is recomputed from indices 0 and 2.
                2 -> {
                    val firstLatLng = markers[0].latLng;
                    val lastLatLng = markers[2].latLng;
                    removeMarker(1);
                    addMarker(1, findCenter(firstLatLng, lastLatLng), isBounds = true);
                }
                else -> {
                    // Found by equality, because drag steps replaced the list slot with a copy.
                    val index = _markers.indexOf(touchedMarker.value);

                    // Neighbours wrap around: with six entries and index 0, after-bound 1, after
                    // vertex 2, before-bound 5 (the closing marker) and before vertex 4.
                    val afterBoundIndex = (index + 1) % markers.size;
                    val afterIndex = (index + 2) % markers.size;
                    val beforeBoundIndex = (index - 1 + markers.size) % markers.size;
                    val beforeIndex = (index - 2 + markers.size) % markers.size;

                    val afterPointLatLng = markers[afterIndex].latLng;
                    val touchedLatLng = markers[index].latLng;
                    val beforePointLatLng = markers[beforeIndex].latLng;

                    val afterBoundsLatLng = findCenter(afterPointLatLng, touchedLatLng);
                    val beforeBoundsLatLng = findCenter(beforePointLatLng, touchedLatLng);

                    _markers[beforeBoundIndex] = MarkerData(beforeBoundsLatLng, isBounds = true);
                    _markers[afterBoundIndex] = MarkerData(afterBoundsLatLng, isBounds = true);
                }
            }
        }


        // Any gesture that started on a marker commits an undo entry, even without movement; pans
        // do not.
        if(touchedMarker.value != null) { //finish dragging
            saveState();
        }

        updateExistingMarkersAndPolygons();
        tempDragLatLng = null
        _markerUndoStackTemp.clear()
        touchedMarker.value = null
        lastDraggedIndex = -1
        isScrolling = false
    }

    private fun updateDragMarkerPosition(touchPosition: Offset) {
        // Index is looked up before the position changes below.
        var touchIndex = _markers.indexOfFirst { it == touchedMarker.value }
        // Throws if the map or projection is missing; the touched object itself changes, and so
        // does any list or undo entry holding that same object.
        touchedMarker.value?.latLng = googleMap?.projection?.fromScreenLocation(
            android.graphics.Point(touchPosition.x.toInt(), touchPosition.y.toInt())
        )!!;

        // Only the first step is recorded; saveState checks only that it is non-null.
        if (tempDragLatLng == null) {
            tempDragLatLng = touchedMarker.value?.latLng
        }

        if (touchedMarker.value != null) {
            // The slot is written through the state list with a copy holding the new position.
            _markers[touchIndex] = touchedMarker.value!!.copy(latLng = touchedMarker.value!!.latLng);
        }

        //update middle bounds

        when (_markers.onlyMarkerSize()) {
            1 -> {} // do nothing
            // Layout [v0, b01, v1] again.
            2 -> {
                val firstLatLng = markers[0].latLng;
                val lastLatLng = markers[2].latLng;
                _markers[1] = MarkerData(findCenter(firstLatLng, lastLatLng), isBounds = true)
            }
            else -> {
                // Example with eight entries and touchIndex 6 (v3): after-bound 7, after vertex 0,
                // before-bound 5, before vertex 4.
                val afterBoundIndex: Int = (touchIndex + 1) % markers.size;
                val afterIndex: Int = (touchIndex + 2) % markers.size;
                val beforeBoundIndex: Int = (touchIndex - 1 + markers.size) % markers.size;
                val beforeIndex: Int = (touchIndex - 2 + markers.size) % markers.size;

                val afterPointLatLng = markers[afterIndex].latLng;
                val touchedLatLng = markers[touchIndex].latLng;
                val beforePointLatLng = markers[beforeIndex].latLng;

                val afterBoundsLatLng = findCenter(afterPointLatLng, touchedLatLng);
                val beforeBoundsLatLng = findCenter(beforePointLatLng, touchedLatLng);

                _markers[beforeBoundIndex] =
                    MarkerData(beforeBoundsLatLng, isBounds = true);
                _markers[afterBoundIndex] =
                    MarkerData(afterBoundsLatLng, isBounds = true);
            }
        }

    }

    /**
     * The list entry nearest the touched marker's current position is replaced by a new bounds
     * entry at that position, then the touched object takes the finger position, so the list
     * trails the finger by one move until action up.
     */
    private fun updateDragBounceMarkerPosition(touchPosition: Offset) {

        touchedMarker.value?.let { touched ->
            val touchLatLng = googleMap?.projection?.fromScreenLocation(
                android.graphics.Point(touchPosition.x.toInt(), touchPosition.y.toInt())
            )!!;

            // find the marker nearest to the touched bounds marker's previous position
            val nearestLatLng = _markers.map { SphericalUtil.computeDistanceBetween(it.latLng, touchedMarker.value?.latLng) };
            // Ties go to the first index.
            val index = nearestLatLng.indexOf(nearestLatLng.min());

            // Read by handleActionUpOrCancel, which turns this entry into a vertex.
            lastDraggedIndex = index;
            removeMarker(index)
            // A new MarkerData fills the slot, so from here on the touched object is no longer in
            // the list.
            addMarker(index, touchedMarker.value!!.latLng, touchedMarker.value!!.isBounds)

            touched.latLng = touchLatLng
        }

        if (tempDragLatLng == null) {
            tempDragLatLng = touchedMarker.value?.latLng
        }
    }

    /**
     * Appends at the end, after the closing bounds marker if there is one.
     */
    private fun addMarker(latLng: LatLng, isBounds: Boolean) {
        _markers.add(MarkerData(latLng, isBounds));
    }

    private fun addMarker(index: Int, latLng: LatLng, isBounds: Boolean) {
        _markers.add(index, MarkerData(latLng, isBounds));
    }

    private fun removeMarker(index: Int) {
        _markers.removeAt(index);
    }


    /*-------------------------------------Start Functions Controller---------------------------------*/
    private fun initialMarkersAndPolygons(isContractField: Boolean = false) {
        // Full rebuild: the map is cleared and the polygon handle dropped, so the chosen draw
        // method creates a fresh polygon with its own style.
        clearMaps()
        addMarkers(isContractField)
        if(isContractField) {
            drawSyncPolygon()
        } else  {
            drawPolygon()
        }
    }

    private fun updateExistingMarkersAndPolygons() {
        //redraw markers and update polygon
        addMarkers();
        // drawPolygon only updates points once a polygon exists, so a polygon first drawn by
        // drawSyncPolygon keeps its style through edits.
        drawPolygon();
    }

    private fun clearMaps() {
        // Dropping the handle makes the next draw create a new polygon rather than update one that
        // googleMap.clear() removed.
        polygon = null
        markerList.clear();
        googleMap?.clear()
    }

    //region create and add marker to map
    private fun addMarkers(isContractField: Boolean = false) {
        //remove markers
        markerList.forEach { it.remove() };
        // Handles from the previous call are removed above and then replaced, so each redraw
        // leaves one map marker per entry.
        markerList.clear();
        // Index is passed so a bounds label can read the entries on either side.
        val markers = _markers.mapIndexedNotNull { index, markerOptions ->
            try {
                var markerOption =
                    MarkerOptions().position(markerOptions.latLng)
                if (markerOptions.isBounds) {
                    markerOption = markerOption
                        .anchor(BOUNCE_MARKER_ANCHOR_X, BOUNCE_MARKER_ANCHOR_Y)
                        .icon(createBoundsMarkerDrawable(index, isContractField));
                } else {
                    markerOption = markerOption
                        .anchor(DEFAULT_MARKER_ANCHOR_X, DEFAULT_MARKER_ANCHOR_Y)
                        .icon(createDefaultMarkerDrawable());
                }
                // Null when there is no map, and mapIndexedNotNull drops it like a failed entry.
                googleMap?.addMarker(markerOption as MarkerOptions)
            } catch (ex: Exception) {
                // A failure for one entry, such as a bounds marker at index 0 with no previous
                // entry, is logged and that marker skipped.
                Log.d("addMarkers exception", ex.message ?: "")
                null
            }
        }

        markerList.addAll(markers)
    }

    /**
     * Label for a bounds marker: the distance in meters between the entries on either side,
     * formatted to two decimals into a string resource, inflated into the contract or default
     * layout and rendered to a bitmap by IconGenerator.
     */
    private fun createBoundsMarkerDrawable(index: Int, isContractField: Boolean = false): BitmapDescriptor {

        //get distance between the two markers connected by this bounds marker

        val prevLatLng = _markers[index - 1].latLng
        // The closing marker has no next entry, so its edge ends at the first vertex.
        val nextLatLng = _markers.getOrNull(index + 1)?.latLng ?: _markers.first().latLng

        val distance = findDistanceBetweenTwoPoints(prevLatLng, nextLatLng)
        val textDistance =
            UiText.StringResource(com.garderia.core.R.string.field_polygon_distance, arrayOf(distance.toFixedTwoDecimalPlaces())).asString(context)


        val view = LayoutInflater.from(context)
            .inflate(if(isContractField) R.layout.layout_bounce_dot_sync_field else R.layout.layout_bounce_dot, null,false)
        view.requireViewById<TextView>(R.id.txt_distance).text = textDistance;

        val iconFactory = IconGenerator(context)
        iconFactory.setContentView(view)
        // No background, so only the inflated layout is drawn.
        iconFactory.setBackground(null);
        return BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon())
    }

    private fun createDefaultMarkerDrawable(): BitmapDescriptor {
        // Throws if context is null or bitmapDescriptor returns null.
        return bitmapDescriptor(context!!, R.drawable.dot)!!
    }

    //endregion

    //region create and add polygon to map
    private fun drawPolygon() {
        // Points are every entry, bounds markers included, in list order; below the threshold
        // nothing is drawn and an existing polygon is left as it was.
        if (_markers.onlyMarkerSize() >= MIN_MARKERS_FOR_POLYGON) {
            if (polygon == null) {
                val polygonOption = PolygonOptions()
                    .addAll(_markers.toListLatLng())
                    .strokeColor(Color.White.hashCode())
                    .fillColor(Color.White.copy(alpha = 0.7F).hashCode())

                polygon = googleMap?.addPolygon(polygonOption)
            } else {
                polygon?.setPoints(_markers.toListLatLng())
            }
        }
    }

    private fun drawSyncPolygon() {
        // Reached only through the first draw after clearMaps with isContractField set; adds a
        // stroke width and a blue fill.
        if (_markers.onlyMarkerSize() >= MIN_MARKERS_FOR_POLYGON) {
            if (polygon == null) {
                val polygonOption = PolygonOptions()
                    .addAll(_markers.toListLatLng())
                    .strokeColor(Color.White.hashCode())
                    .strokeWidth(3F)
                    .fillColor(AgriFarmerColor().blue400.copy(alpha = 0.7F).hashCode())

                polygon = googleMap?.addPolygon(polygonOption)
            } else {
                polygon?.setPoints(_markers.toListLatLng())
            }
        }
    }

    //endregion


    fun undoLastPoint() {
        // With no history nothing changes.
        if (markerUndoStack.isEmpty()) return
        _markers.clear()
        _markers_public.clear()

        // The top is the current state, so the one below it is restored; popping the last entry
        // leaves both lists empty.
        markerUndoStack.removeAt(markerUndoStack.lastIndex)
        if (markerUndoStack.isNotEmpty())
            markerUndoStack.last().forEach {
                _markers.add(it)
                _markers_public.add(it)
            }

        // Redrawn with the default, non-contract styling.
        initialMarkersAndPolygons()
    }

    fun resetMap() {
        // The current camera is kept so the view stays put after clearing.
        savedCameraPosition =  googleMap?.cameraPosition
        _markers.clear()
        _markers_public.clear()
        markerUndoStack.clear()
        clearMaps()
        restoreMap()
    }


    private fun restoreMap() {
        savedCameraPosition?.let {
            googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(it))
        }
    }


    /**
     * Returns the first entry, in list order, whose projected point is within TOUCH_THRESHOLD
     * pixels on both axes, so with overlapping squares the earlier entry wins; with no map nothing
     * matches.
     */
    private fun getTouchedMarker(
        googleMap: GoogleMap?,
        markers: List<MarkerData>,
        event: MotionEvent
    ): MarkerData? {
        val touchPoint = Point(event.x.toInt(), event.y.toInt())
        for (marker in markers) {
            val markerPoint = googleMap?.projection?.toScreenLocation(marker.latLng)
            if (markerPoint != null) {
                val touchRect = Rect(
                    markerPoint.x - TOUCH_THRESHOLD, markerPoint.y - TOUCH_THRESHOLD,
                    markerPoint.x + TOUCH_THRESHOLD, markerPoint.y + TOUCH_THRESHOLD
                )
                if (touchRect.contains(touchPoint.x, touchPoint.y)) {
                    return marker
                }
            }
        }
        return null
    }

    private fun List<MarkerData>.toListLatLng(): List<LatLng> {
        return map { it.latLng }
    }

    /*----------------------------------------------------------------------start Action To Outside viewModel----------------------------------------------------------------------*/

    fun scopeToPolygon() {
        // Fits every entry into a square of the screen width with 100 px padding; an empty list
        // leaves the camera alone.
        if (_markers.size > 0) {
            val latLngBounce = LatLngBounds.builder()
            for (marker in _markers) {
                latLngBounce.include(marker.latLng)
            }
            val bounds = latLngBounce.build()
            val width = context!!.resources.displayMetrics.widthPixels
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, width, 100))
        }
    }

    fun captureMapSnapshot(callback: (Bitmap?) -> Unit) {
        // Asynchronous: the callback runs when the map delivers the snapshot, with null passed
        // through.
        googleMap?.snapshot { bitmap ->
            val croppedBitmap = cropCenterMap(bitmap);
            callback(croppedBitmap);
        }
    }

    /**
     * Example: a 1080 x 1920 snapshot gives a 1080 square from x 0, y 420; the scale step targets
     * that same size because the crop is square.
     */
    private fun cropCenterMap(bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) return null
        val width = bitmap.width
        val height = bitmap.height

        val squareSize = minOf(width, height) // Take the smaller dimension

        val xOffset = (width - squareSize) / 2
        val yOffset = (height - squareSize) / 2

        val cropBitmap = Bitmap.createBitmap(bitmap, xOffset, yOffset, squareSize, squareSize)
        val scaleSize = cropBitmap.width.coerceAtLeast(cropBitmap.height)
        val scaledBitmap = Bitmap.createScaledBitmap(cropBitmap, scaleSize, scaleSize, true)

        return scaledBitmap
    }

    /*----------------------------------------------------------------------end Action To Outside viewModel----------------------------------------------------------------------*/

    //Functions To Preview Field Where It Required To Setup From Other Use Case Beside Init Map

    fun setPreviewPolygon(polygon: List<List<List<Double>>>) {
        // Index 1 is read as latitude and index 0 as longitude; dropLast removes the final
        // position of the flattened list, which for a closed ring repeats the first.
        var markers = polygon.map {
            it.map {
                MarkerData(
                    LatLng(
                        it[1], it[0]
                    ), false
                )
            }
        }.flatten().dropLast(1);

        // windowed(2, 1) gives one bounds marker per consecutive pair, so a ring of n positions
        // gives n - 1.
        var bouncesMarkerData = polygon.map {
            it.windowed(2, 1).map {
                findCenter(
                    LatLng(
                        it[0][1], it[0][0]
                    ), LatLng(
                        it[1][1], it[1][0]
                    )
                )
            }
        }.flatten().map { MarkerData(it, true) };

        // Worked case: a closed ring of 5 positions gives 4 vertices and 4 bounds markers, zipped
        // into v0, b01, v1, b12, v2, b23, v3, b30; zip stops at the shorter list.
        markers = markers.zip(bouncesMarkerData).flatMap { listOf(it.first, it.second) }

        // Becomes the working list; setup must follow to draw it.
        setDefaultMarker(markers.toMutableStateList());
    }


    /**
     * Same index order as setPreviewPolygon; the builder throws when given no points.
     */
    fun getLatLngBounds(coordinates: List<List<Double>>): LatLngBounds {
        val builder = LatLngBounds.builder()
        for (latLng in coordinates) {
            builder.include(
                LatLng(
                    latLng[1],
                    latLng[0]
                )
            ) // LatLng objects have latitude and longitude
        }
        return builder.build()
    }

    // Function to find the distance between two points
    private fun findDistanceBetweenTwoPoints(point1: LatLng, point2: LatLng): Double {
        // Result in meters.
        return SphericalUtil.computeDistanceBetween(point1, point2)
    }

    // Function to find the radius of the bounds
    private fun getRadiusOfBounds(bounds: LatLngBounds): Double {
        // Half the diagonal, in meters, from the centre to the north-east corner.
        val center = bounds.center
        val northeast = bounds.northeast
        return findDistanceBetweenTwoPoints(center, northeast)
    }

    // Function to expand the bounds by a certain distance
    fun expandLatLngBounds(
        bounds: LatLngBounds,
        distanceInMeter: Double,
    ): LatLngBounds {

        // Example: a 500 m half-diagonal plus 10000 m puts the new corners 10500 m from the
        // centre, at headings 45 and 225 degrees.
        val center = bounds.center

        val halfDiagonalDistance = getRadiusOfBounds(bounds) + distanceInMeter

        val northEast =
            SphericalUtil.computeOffset(center, halfDiagonalDistance, 45.0)  // 45 degrees for NE
        val southWest =
            SphericalUtil.computeOffset(center, halfDiagonalDistance, 225.0) // 225 degrees for SW

        // Build new bounds
        return LatLngBounds.builder()
            .include(northEast)
            .include(southWest)
            .build()

    }

    /**
     * Order matters: markers are loaded before setup draws them, googleMap is set before setup and
     * scopeToPolygon use it, and the camera is fitted before its zoom becomes the minimum.
     */
    fun setupPreviewMap(
        map: GoogleMap,
        context: Context,
        fieldPolygon: List<List<List<Double>>>,
        cameraPositionState: CameraPositionState,
        isContract: Boolean
    ) {
        this.setPreviewPolygon(fieldPolygon);

        // The camera target may roam 10000 m beyond the field's half-diagonal.
        val maximumMove = expandLatLngBounds(getLatLngBounds(fieldPolygon.flatten()), 10000.0)

        this.googleMap = map;
        this.setup(context,isContract)
        map.mapType = this.mapType
        this.scopeToPolygon()

        map.setLatLngBoundsForCameraTarget(maximumMove)
        val cameraPositionCurrent = this.googleMap?.cameraPosition
        if (cameraPositionCurrent != null) {
            // After fitting, the user cannot zoom out past the fitted view.
            map.setMinZoomPreference(
                cameraPositionCurrent.zoom
            );
        } else {
            // Without a map camera position, the Compose camera state's position is used.
            map.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    cameraPositionState.position
                )
            );
        }


    }

    /*-------------------------------------End Functions Controller---------------------------------*/
}
