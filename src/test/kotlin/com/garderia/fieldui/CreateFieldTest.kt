package com.garderia.fieldui

import android.graphics.Bitmap
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garderia.agrifarm.MainActivity
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.designsystem.util.StateEventTriggered
import com.garderia.fieldui.polygonfield.PolygonFieldEvent
import com.garderia.fieldui.polygonfield.PolygonFieldState
import com.garderia.fieldui.polygonfield.PolygonFieldUiEvent
import com.garderia.fieldui.polygonfield.PolygonFieldViewModel
import com.garderia.fieldui.polygonfield.drawland.DrawLandEvent
import com.garderia.fieldui.polygonfield.drawland.DrawLandViewModel
import com.garderia.fieldui.selectplace.SelectPlaceDisplayType
import com.garderia.fieldui.selectplace.SelectPlaceEvent
import com.garderia.fieldui.selectplace.SelectPlaceUiEvent
import com.garderia.fieldui.selectplace.SelectPlaceViewModel
import com.garderia.fieldui.shared.model.defaultCreatePlantationplotDrawState
import com.garderia.fieldui.step.FieldStepEvent
import com.garderia.fieldui.step.FieldStepMode
import com.garderia.fieldui.step.FieldStepUiEvent
import com.garderia.fieldui.step.FieldStepViewModel
import com.garderia.fieldui.summaryfield.SummaryFieldEvent
import com.garderia.fieldui.summaryfield.SummaryFieldUiEvent
import com.garderia.fieldui.summaryfield.SummaryFieldViewModel
import com.garderia.map.MapViewModel
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith

/**
 * Create a field: select a place, draw the polygon (area), answer the steps, the summary saves the field to
 * the backend stand-in and Room; the field-name check refuses a name in use.
 */
@RunWith(AndroidJUnit4::class)
class CreateFieldTest {
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost(signedIn = true)).around(FieldFarmer()).around(compose)

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    private val vms get() = ViewModelProvider(compose.activity)

    private fun startOnMainPage() {
        AppHost.online()
        AppHost.await("main page", 60) { shown("Mainpage field title") }
    }

    private val square = listOf(LatLng(13.7360, 100.5220), LatLng(13.7360, 100.5240), LatLng(13.7380, 100.5240), LatLng(13.7380, 100.5220))

    // The create-field screens are driven through their view models (designsystem/DesignSystemTest draws the step bar and
    // the summary grid).
    // The map cannot draw, so its points are put through MapViewModel as the map's touches would.
    @Test
    fun createFieldFromPlaceThroughStepsIsSavedOnBackendAndRoom() {
        startOnMainPage()
        val tracker = ScreenTimeTracker(defaultCreatePlantationplotDrawState)

        // select a place: a tap on the map pins it, with the coordinates as its description (no geocoder here)
        val place = vms[SelectPlaceViewModel::class.java]
        val placeEvents = mutableListOf<SelectPlaceUiEvent>()
        place.viewModelScope.launch { place.uiEvent.collect { placeEvents += it } }
        place.onEvent(SelectPlaceEvent.OnClickMap(LatLng(13.737, 100.523)))
        AppHost.await("pin", 30) { place.state.selectPlace is SelectPlaceDisplayType.SlidePin }
        assertEquals("X : 13.737000 Y : 100.523000", place.state.selectPlace!!.addressDescription)
        place.onEvent(SelectPlaceEvent.OnClickConfirm(tracker))
        AppHost.await("to polygon", 30) { placeEvents.isNotEmpty() }
        val toPolygon = placeEvents.single() as SelectPlaceUiEvent.OnNavigateToPolygonField

        // draw the polygon: four points, its area in rai/ngan/wa and its centroid
        val map = vms[MapViewModel::class.java]
        compose.runOnUiThread { square.forEach(map::handleTouchOnMap) }
        assertEquals(square, map.getCurrentPolygonLatLngList())
        val draw = vms[DrawLandViewModel::class.java]
        // the area unit comes from the country master data, which the start-up sync may still be writing
        for (i in 1..30) {
            draw.onEvent(DrawLandEvent.OnGetPolyGonFieldInfo(map.getCurrentPolygonLatLngList()))
            FieldFarmer.idle(2)
            if (draw.state.areaUnit?.startsWith("Field rai") == true) break
        }
        assertEquals("Field rai 30  Field wa 10", draw.state.areaUnit)
        assertEquals(LatLng(13.737, 100.523), draw.state.centroid)

        val polygon = vms[PolygonFieldViewModel::class.java]
        val polygonEvents = mutableListOf<PolygonFieldUiEvent>()
        polygon.viewModelScope.launch { polygon.uiEvent.collect { polygonEvents += it } }
        polygon.initState(PolygonFieldState(fieldCrop = toPolygon.field, mapType = toPolygon.mapType))
        polygon.onEvent(PolygonFieldEvent.CreatePolygonFieldData(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888), map.getCurrentPolygonLatLngList()))
        polygon.onEvent(PolygonFieldEvent.OnClickNext(map.getCurrentPolygonLatLngList()))
        assertTrue(polygon.state.showDialogFieldName)
        polygon.onEvent(PolygonFieldEvent.OnConfirmFieldName("North plot", 5, tracker))
        AppHost.await("to steps", 30) { polygonEvents.any { it is PolygonFieldUiEvent.OnNavigateToFieldCreateStep } }
        val polygonData = (polygonEvents.first() as PolygonFieldUiEvent.StorePolygonDataToShareVM).polygonFieldData
        val toSteps = polygonEvents.last() as PolygonFieldUiEvent.OnNavigateToFieldCreateStep
        assertEquals("North plot", toSteps.fieldCrop.name)

        // answer the steps: crop, kind of rice, water, soil (the last step has no next question); the step header marks
        // product (crop and kind, its two sub-steps), irrigation, soil in turn
        val steps = vms[FieldStepViewModel::class.java]
        steps.onEvent(FieldStepEvent.OnInit(FieldStepMode.Create, toSteps.fieldCrop, 0))
        val header = mutableListOf<String>()
        for (answer in listOf("Rice", "Jasmine rice", "Rain-fed", "Clay")) {
            AppHost.await("step with $answer", 30) { steps.uiState.value.currentStep?.item?.any { it.title == answer } == true }
            with(steps.uiState.value) { header += "${compose.activity.getString(headerStep[currentHeaderStepIndex].second)} ${currentSubStepIndex + 1}/$subStep" }
            steps.onEvent(FieldStepEvent.OnSelectItem(steps.uiState.value.currentStep!!.item.first { it.title == answer }))
            steps.onEvent(FieldStepEvent.OnClickNext)
        }
        assertEquals(listOf("Crop 1/1", "Crop 2/2", "Irrigation 1/1", "Soil 1/1"), header)
        AppHost.await("to summary", 30) { steps.uiState.value.uiEvent is StateEventTriggered }
        val toSummary = (steps.uiState.value.uiEvent as StateEventTriggered).content as FieldStepUiEvent.OnNavigateToSummary
        with(toSummary.fieldCrop) {
            assertEquals(listOf(1, 1, "Jasmine rice"), listOf(productId, subProductId, subProductName))
            assertEquals(listOf("Clay"), soil!!.map { it.name })
            assertEquals(listOf("Rain-fed"), irrigation!!.map { it.name })
        }

        // the summary, given the field as the create-field graph gives it, saves the field
        val summary = vms[SummaryFieldViewModel::class.java]
        val summaryEvents = mutableListOf<SummaryFieldUiEvent>()
        summary.viewModelScope.launch { summary.uiEvent.collect { summaryEvents += it } }
        summary.state.apply { field = toSummary.fieldCrop; polygonFieldData = polygonData; mode = FieldStepMode.Create }
        summary.onEvent(SummaryFieldEvent.OnInit)
        AppHost.await("summary", 30) { summary.state.isInitialized }
        assertEquals("North plot", summary.state.fieldName)
        assertEquals("Field rai 30  Field wa 10", summary.state.fieldAreaText)
        assertEquals(120, summary.state.harvestDuration)
        summary.onEvent(SummaryFieldEvent.OnClickConfirm(timeOnTask = 30))
        AppHost.await("saved", 60) { summary.state.isShowingSuccessDialog || summary.state.isShowingNormalErrorDialog }
        assertTrue("error dialog", summary.state.isShowingSuccessDialog)
        summary.onEvent(SummaryFieldEvent.ShowToastSuccess)
        AppHost.await("back to fields", 30) { summaryEvents.isNotEmpty() }
        assertEquals(SummaryFieldUiEvent.OnNavigateBackToField, summaryEvents.single())
        val crop = FieldFarmer.crops().getJSONObject(0)
        assertEquals("North plot", crop.getString("name"))
        assertEquals(listOf(1, 1), listOf(crop.getInt("product_id"), crop.getInt("sub_product_id")))
        assertEquals(13.737, crop.getDouble("latitude"), 1e-6)
        assertTrue(crop.getDouble("area_square_meter") in 48_000.0..49_000.0)
        assertTrue(crop.getString("image_key").endsWith("_field_image.jpeg"))

        // the main page lists the fields from Room, which the save's field sync filled
        AppHost.await("main page with the field", 60) { shown("North plot") }

        // a second field may not take that name: the check reads the fields in Room
        val again = vms[PolygonFieldViewModel::class.java]
        again.initState(PolygonFieldState(fieldCrop = toPolygon.field.copy(name = null), showDialogFieldName = true))
        again.onEvent(PolygonFieldEvent.OnConfirmFieldName("North plot", 1, tracker))
        AppHost.await("name refused", 30) { again.state.showErrorNameSame }
        assertTrue(again.state.showDialogFieldName)
        again.onEvent(PolygonFieldEvent.OnClearErrorTextFieldName)
        assertEquals("", again.state.fieldCrop!!.name)
        again.onEvent(PolygonFieldEvent.OnConfirmFieldName("South plot", 1, tracker))
        AppHost.await("other name taken", 30) { polygonEvents.count { it is PolygonFieldUiEvent.OnNavigateToFieldCreateStep } == 2 }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.url
        }
    }
}
