package com.garderia.fieldui.polygonfield.drawland

import android.content.Context
import androidx.compose.ui.tooling.preview.Preview
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.analytic.provide.NoOpAnalyticsHelper
import com.garderia.fieldui.shared.FieldSharedViewModel
import com.garderia.fieldui.shared.model.CreatePlantationplotDrawState
import com.garderia.fieldui.shared.model.defaultCreatePlantationplotDrawState
import com.garderia.map.MapViewModel

/**
 * Preview annotations of the drawing screen's parts, one per part, so each shows under its own
 * name in the preview pane.
 */
object PreviewGroup {
    @Preview(name = "Polygon status", showBackground = true)
    annotation class PolygonStatus

    @Preview(name = "Area detail", showBackground = true)
    annotation class AreaDetail

    @Preview(name = "Button control", showBackground = true)
    annotation class ButtonControl

    @Preview(name = "Footer menu", showBackground = true)
    annotation class FooterMenu
}

/**
 * A map view model for previews, built without Hilt; its analytics go nowhere. The context is
 * taken so previews read like the screen's own calls, but nothing is looked up with it.
 */
internal fun createPreviewMapViewModel(@Suppress("UNUSED_PARAMETER") context: Context): MapViewModel =
    MapViewModel(NoOpAnalyticsHelper())

/**
 * An empty shared view model for previews: no field, no markers and the hybrid map type.
 */
internal fun createSharePreviewViewModel(@Suppress("UNUSED_PARAMETER") context: Context): FieldSharedViewModel =
    FieldSharedViewModel()

/**
 * The drawing tracker the previews pass in, starting from the default draw state.
 */
internal val screenTimeTracker: ScreenTimeTracker<CreatePlantationplotDrawState> =
    ScreenTimeTracker(defaultCreatePlantationplotDrawState)
