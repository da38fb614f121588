/*
 * Shows a map preview in Compose by hosting a remembered MapView through AndroidView. Once the
 * Google map is ready, it hands that map to the optional view model together with the field
 * polygon, camera state and interactive flag. The view model does all drawing and camera work.
 * With no model, the map is shown but nothing is set up on it.
 */
package com.garderia.map

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.rememberCameraPositionState

@Composable
fun MapViewOnly(
    fieldPolygon: List<List<List<Double>>>,
    location: LatLng? = null,
    interactive: Boolean = false,
    model: MapViewModel? = null,
) {

    val context = LocalContext.current
    val map = rememberMapViewWithLifecycle()
    // Remembered across recompositions and set to true inside the getMapAsync callback, after
    // which later update calls no longer request the map.
    val isMapReady = remember { mutableStateOf(false) }

    // Falls back to a fixed default position when no location is given
    val cameraPositionState = rememberCameraPositionState {
        // This initializer runs only when the state is first remembered, so a later change of
        // location does not move the camera.
        position = CameraPosition.fromLatLngZoom(
            location ?: LatLng(
                13.736717,
                100.523186
            ),
            17.5f
        )
    }


    AndroidView(
        factory = { map },
        modifier = Modifier.fillMaxSize(),
        update = { view ->
            // Set up the map only once
            if (!isMapReady.value) {
                view.getMapAsync { googleMap ->
                    isMapReady.value = true
                    model?.setupPreviewMap(
                        googleMap,
                        context,
                        fieldPolygon,
                        cameraPositionState,
                        interactive
                    )
                }
            }
        },
    )
}
