/*
 * Shows a Google MapView inside Compose and connects it to MapViewModel. Every touch goes to a
 * pinch detector and to the view model's down, move and up handlers. When the map arrives
 * asynchronously, it is stored on the view model and set up. If a saved camera position exists,
 * the map also gets marker-tap and camera-idle listeners.
 */
package com.garderia.map

import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.garderia.map.model.MarkerData
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import kotlin.math.ln

@OptIn(ExperimentalComposeUiApi::class)
@Suppress("ktlint:standard:function-naming")
@Composable
fun MapViewContainer(
    viewModel: MapViewModel,
    cameraPositionCallback: (CameraPosition) -> Unit,
) {
    val mapContext = LocalContext.current
    val mapView = rememberMapViewWithLifecycle()
    // Stays false until getMapAsync delivers the map, and the update block asks for the map only
    // while it is false.
    val mapReady = remember { mutableStateOf(false) }

    // Pinch-to-zoom input
    val scaleGestureDetector =
        remember {
            ScaleGestureDetector(
                mapContext,
                object : ScaleGestureDetector.OnScaleGestureListener {
                    override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
                        val scale = scaleGestureDetector.scaleFactor
                        // Falls back to zoom 0 when no map is attached yet, and the safe call
                        // below then skips the move.
                        val currentZoom = viewModel.googleMap?.cameraPosition?.zoom ?: 0.0f
                        // Each map zoom level doubles the scale, so the pinch factor is converted
                        // with log2: a factor of 2.0 turns zoom 10 into 11, and 0.5 turns it into
                        // 9.
                        viewModel.googleMap?.moveCamera(
                            CameraUpdateFactory.zoomTo(
                                currentZoom + (ln(scale.toDouble()) / ln(2.0)).toFloat(),
                            ),
                        )
                        return true
                    }

                    override fun onScaleBegin(scaleGestureDetector: ScaleGestureDetector): Boolean {
                        return true
                    }

                    override fun onScaleEnd(scaleGestureDetector: ScaleGestureDetector) {}
                },
            )
        }
    AndroidView(
        factory = { mapView },
        modifier =
            Modifier
                .fillMaxSize()
                .pointerInteropFilter {
                    // Each event goes to the pinch detector first, and the same event is then also
                    // sent to the view model by action type.
                    scaleGestureDetector.onTouchEvent(it)
                    val location = Offset(it.x, it.y)
                    when (it.action) {
                        // Only down passes the raw MotionEvent as well as the position; actions
                        // not listed here, such as a second pointer going down, are not forwarded.
                        MotionEvent.ACTION_DOWN -> viewModel.handleActionDown(location, it)
                        MotionEvent.ACTION_MOVE -> viewModel.handleActionMove(location)
                        MotionEvent.ACTION_UP,
                        MotionEvent.ACTION_CANCEL,
                        -> viewModel.handleActionUpOrCancel()
                    }
                    // Return true to consume the event
                    true
                },
        update = { view ->
            if (!mapReady.value) {
                view.getMapAsync { googleMap ->
                    mapReady.value = true
                    // The map is stored on the view model before setup is called and before
                    // mapType is read from it.
                    viewModel.googleMap = googleMap
                    viewModel.setup(mapContext)
                    googleMap.mapType = viewModel.mapType
                    // Move camera from view model
                    viewModel.getCameraPosition()?.let { cameraPosition: CameraPosition ->
                        googleMap.moveCamera(
                            CameraUpdateFactory.newCameraPosition(
                                cameraPosition,
                            ),
                        )
                    } ?: return@getMapAsync

                    // When the user taps a marker, update the touchedMarker state
                    googleMap.setOnMarkerClickListener { marker ->
                        viewModel.touchedMarker.value = MarkerData(marker.position)
                        // Return false to keep the default marker behaviour
                        false
                    }

                    // Reached only when getCameraPosition returned a position; otherwise the
                    // callback returned early and neither this nor the marker listener is set.
                    googleMap.setOnCameraIdleListener {
                        val updatedCameraPosition = googleMap.cameraPosition
                        // The view model is updated before the caller's callback, and both get the
                        // same position, read once from the map.
                        viewModel.handleCameraChange(updatedCameraPosition)
                        cameraPositionCallback(updatedCameraPosition)
                    }
                }
            }
        },
    )
}

/**
 * Returns the same remembered MapView on every recomposition, since remember has no keys, until
 * this call leaves the composition.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
fun rememberMapViewWithLifecycle(): MapView {
    val mapContext = LocalContext.current
    val mapView = remember {
        MapView(mapContext).apply {
            // The view is created and resumed once and kept by remember; it is paused and
            // destroyed when it leaves the composition.
            onCreate(null)
            onResume()
        }
    }
    DisposableEffect(mapView) {
        onDispose {
            mapView.onPause()
            mapView.onDestroy()
        }
    }
    return mapView
}
