/*
 * Lets the user outline an area on a hybrid map. Taps append vertices to one shared state list,
 * drags move the nearest vertex to the finger, and two buttons undo the last vertex or clear them
 * all. That snapshot list drives one marker per vertex, a polyline through the vertices in list
 * order and, from three vertices on, a filled polygon, so any change to the list recomposes the
 * map content.
 */
package com.garderia.map

import android.graphics.Point
import android.util.Log
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.garderia.map.utils.bitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polygon
import com.google.maps.android.compose.Polyline
import com.google.maps.android.compose.rememberCameraPositionState

@Composable
fun Map() {
    // Being a remembered snapshot state list, it survives recomposition, and every add, remove or
    // replace on it redraws the markers and shapes.
    var positionClick = remember { mutableStateListOf<LatLng>() }

    val singapore = LatLng(44.811058, 20.4617586)
    // The camera state is also read by the drag handler, whose projection turns screen pixels into
    // map coordinates.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(singapore, 13f)
    }
    // Held in state so that swapping in new MapProperties would update the map type without
    // rebuilding the composable.
    val mapStyle = remember {
        mutableStateOf(MapProperties(mapType = MapType.HYBRID))
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomEnd
    ) {
        GoogleMap(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // Each drag event is projected to a LatLng, and the stored vertex nearest to
                    // it by spherical distance is overwritten. Nothing happens if the projection
                    // is not ready yet or no vertices exist.
                    detectDragGestures(
                        onDrag = { change, dragAmount ->
                            val currentMarkerLatLng = cameraPositionState.position
                            change.consume()

                            val cursorX = change.position.x
                            val cursorY = change.position.y

                            val mapLatLng = cameraPositionState.projection?.fromScreenLocation(Point(cursorX.toInt(), cursorY.toInt()))

                            if (mapLatLng != null && positionClick.isNotEmpty()) {
                                // map latLng list to list with range of locations from cursor position
                                val distances = positionClick.map { latLng ->
                                    SphericalUtil.computeDistanceBetween(latLng, mapLatLng)
                                }

                                // log minimum value in Double type
                                Log.d("DEV2", "min: ${distances.min()}")

                                // find the position with the minimum distance, remove it and replace it with the cursor position

                                val minDistance = distances.min()
                                // For example, distances [120.0, 35.5, 80.0] give min 35.5 and
                                // index 1. On a tie, indexOf picks the earliest vertex.
                                val index = distances.indexOf(minDistance)

                                // Removing and reinserting at the same index keeps the vertex's
                                // place in the outline, so the polyline and polygon keep their
                                // edge order. Appending instead would reshape the polygon.
                                positionClick.removeAt(index)
                                positionClick.add(index, mapLatLng)
                            }


                        }
                    )
                },
            cameraPositionState = cameraPositionState,
            properties = mapStyle.value,
            uiSettings = MapUiSettings(zoomControlsEnabled = false),
            onMapClick = {
                positionClick.add(it)
            },
            content = {

                positionClick.forEach {
                    // Markers are rebuilt from the list on every recomposition, one per vertex.
                    addMarker(it)
                }
                Polyline(
                    points = positionClick.toList(),
                    color = Color.White,
                )

                if (positionClick.size > 2) {
                    // A polygon needs at least three vertices to enclose an area. Below that, only
                    // the polyline is drawn.
                    Polygon(
                        points = positionClick.toList(),
                        fillColor = Color.White.copy(alpha = 0.5f),
                        strokeColor = Color.White,
                    )
                }
            }
        )

        Column(
            modifier = Modifier.padding(16.dp, 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // On an empty list removeLastOrNull just returns null, so tapping this with no
            // vertices is harmless.
            Button(
                onClick = {
                    positionClick.removeLastOrNull()
                },
                content = {
                    Text(text = "Remove Last Item")
                }
            )

            Button(
                onClick = {
                    positionClick.clear()
                },
                content = {
                    Text(text = "Clear")
                }
            )
        }
    }
}

/**
 * Draws one vertex as a non-draggable dot icon. Vertices are moved through the map's drag handler
 * rather than through marker dragging.
 */
@Composable
fun addMarker(latLng: LatLng) {
    val stateX = MarkerState(position = latLng)
    val context = LocalContext.current
    val markerIcon = bitmapDescriptor(
        context,
        R.drawable.dot
    )


    // The 0.5/0.5 anchor centers the dot on the coordinate instead of placing its bottom edge
    // there.
    Marker(
        state = stateX,
        draggable = false,
        icon = markerIcon,
        anchor = Offset(x = 0.5f, y = 0.5f)
    )
    Log.d("DEV", stateX.dragState.name)
}
