package com.garderia.fieldui

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garderia.agrifarm.MainActivity
import com.garderia.datasyncdomain.usecase.DataSyncUseCases
import com.garderia.designsystem.util.StateEventTriggered
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.usecase.FieldUseCases
import com.garderia.fieldui.fieldinformation.FieldInfoEvent
import com.garderia.fieldui.fieldinformation.FieldInfoType
import com.garderia.fieldui.fieldinformation.FieldInfoUiEvent
import com.garderia.fieldui.fieldinformation.FieldInfoViewModel
import com.garderia.fieldui.step.FieldStepMode
import com.garderia.fieldui.summaryfield.SummaryFieldEvent
import com.garderia.fieldui.summaryfield.SummaryFieldViewModel
import com.garderia.mainpageui.dashboard.DashboardEvent
import com.garderia.mainpageui.dashboard.DashboardViewModel
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith

/**
 * Field info: view and rename a field, recrop, close, cancel and delete a field crop with their reasons,
 * reuse a closed field, the fields sorted by distance and the field limit.
 */
@RunWith(AndroidJUnit4::class)
class FieldInfoTest {
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost(signedIn = true)).around(FieldFarmer()).around(compose)

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    private val vms get() = ViewModelProvider(compose.activity)

    private fun info(key: String) = vms[key, FieldInfoViewModel::class.java]

    /** The app's field use cases and sync, as Hilt gives them to the field info screen. */
    private fun <T> inject(name: String) =
        FieldInfoViewModel::class.java.getDeclaredField(name).apply { isAccessible = true }.get(info("inject")) as T

    /** Starts on the main page with the farmer's fields from the stand-in synced into Room by the app's field sync. */
    private fun startWithFieldsInRoom() {
        AppHost.online()
        AppHost.await("main page", 60) { shown("Mainpage field title") }
        syncFields()
    }

    private fun syncFields() {
        val sync = inject<DataSyncUseCases>("dataSyncUseCases")
        assertTrue(runBlocking { sync.sync.field() })
    }

    private fun crop(id: Int): JSONObject {
        val all = FieldFarmer.crops()
        return (0 until all.length()).map { all.getJSONObject(it) }.first { it.getInt("id") == id }
    }

    @Test
    fun fieldInfoShowsTheFieldAndRenamesItOnBackendAndRoom() {
        val east = FieldFarmer.newCrop("East plot")
        FieldFarmer.newCrop("West plot")
        startWithFieldsInRoom()

        val vm = info("east")
        vm.initState(FieldCrop(id = east), FieldInfoType.Normal)
        AppHost.await("field info", 30) { vm.uiState.value.isInitialized && vm.uiState.value.harvestDuration != null }
        with(vm.uiState.value) {
            assertEquals("East plot", fieldName)
            assertEquals(listOf("Rice", "Jasmine rice"), selectList.first().items.map { it.second })
            assertTrue(fieldCrop!!.areaText!!, fieldCrop!!.areaText!!.startsWith("Field rai"))
            assertEquals(120, harvestDuration)
        }

        // a name another field has is refused; the same name closes the dialog without a call
        vm.onEvent(FieldInfoEvent.OnClickEditFieldName)
        vm.onEvent(FieldInfoEvent.OnConfirmFieldName("West plot"))
        AppHost.await("name refused", 30) { vm.uiState.value.showErrorNameSame }
        vm.onEvent(FieldInfoEvent.OnConfirmFieldName("East plot"))
        AppHost.await("dialog closed", 30) { !vm.uiState.value.isShowDialogFieldName }

        vm.onEvent(FieldInfoEvent.OnClickEditFieldName)
        vm.onEvent(FieldInfoEvent.OnConfirmFieldName("Sunrise plot"))
        AppHost.await("renamed", 60) { vm.uiState.value.isShowSuccessDialog || vm.uiState.value.isShowNormalErrorDialog }
        assertFalse(vm.uiState.value.isShowNormalErrorDialog)
        assertEquals("Sunrise plot", crop(east).getString("name"))
        AppHost.await("renamed in Room", 30) { vm.uiState.value.fieldCrop?.name == "Sunrise plot" }

        // editing the crop opens the steps in repeat mode with the field's answers
        vm.onEvent(FieldInfoEvent.OnClickEditField)
        AppHost.await("edit", 30) { vm.uiState.value.uiEvent is StateEventTriggered }
        val edit = (vm.uiState.value.uiEvent as StateEventTriggered).content as FieldInfoUiEvent.OnNavigateToCreateField
        assertEquals(FieldStepMode.Repeat, edit.mode)
        assertEquals(east, edit.fieldCrop.id)

        // its summary in repeat mode saves the crop with a PATCH (here the kind of rice changes)
        val summary = vms[SummaryFieldViewModel::class.java]
        summary.state.apply { field = edit.fieldCrop.copy(subProductId = 2, subProductName = "Glutinous rice"); mode = FieldStepMode.Repeat }
        summary.onEvent(SummaryFieldEvent.OnInit)
        AppHost.await("summary", 30) { summary.state.isInitialized }
        assertEquals(110, summary.state.harvestDuration)
        summary.onEvent(SummaryFieldEvent.OnClickConfirm(timeOnTask = 10))
        AppHost.await("saved", 60) { summary.state.isShowingSuccessDialog || summary.state.isShowingNormalErrorDialog }
        assertTrue("error dialog", summary.state.isShowingSuccessDialog)
        assertEquals(listOf(2, "Sunrise plot"), crop(east).let { listOf(it.getInt("sub_product_id"), it.getString("name")) })
    }

    @Test
    fun recropCloseCancelAndDeleteWithReasons() {
        val closing = FieldFarmer.newCrop("Closing plot")
        val cancelled = FieldFarmer.newCrop("Flooded plot")
        val deleted = FieldFarmer.newCrop("Mistake plot")
        startWithFieldsInRoom()

        // each view model's network monitor hears of the network when the device reports it
        fun dashboard(id: Int) = vms["dash-$id", DashboardViewModel::class.java].also { d ->
            AppHost.online()
            d.loadInitialData(id)
            AppHost.await("dashboard $id", 30) {
                d.uiState.value.fieldWeather?.fieldCrop != null && d.uiState.value.fieldCropDeleteReasonList?.isNotEmpty() == true
            }
        }

        // close: the crop ends (status Used); closing it again is the stand-in's "already closed" error
        val close = dashboard(closing)
        close.onEvent(DashboardEvent.OnClickConfirmCloseField)
        AppHost.await("closed", 60) { close.uiState.value.visibleCloseFieldSuccessToast || close.uiState.value.visibleNormalErrorDialog }
        assertTrue(close.uiState.value.visibleCloseFieldSuccessToast)
        assertEquals(3, crop(closing).getInt("field_status_id"))
        close.onEvent(DashboardEvent.OnClickConfirmCloseField)
        AppHost.await("closed twice", 60) { close.uiState.value.visibleNormalErrorDialog }

        // recrop the closed field under a new name: a new crop on the same field, in Room
        val recrop = info("recrop")
        recrop.initState(FieldCrop(id = closing), FieldInfoType.ReCrop)
        AppHost.await("recrop info", 30) { recrop.uiState.value.isInitialized }
        assertTrue(recrop.uiState.value.isShowDialogFieldNameReCrop)
        recrop.onEvent(FieldInfoEvent.OnConfirmFieldNameReCrop("Flooded plot"))
        AppHost.await("recrop name refused", 30) { recrop.uiState.value.showErrorNameSame }
        recrop.onEvent(FieldInfoEvent.OnConfirmFieldNameReCrop("Second season"))
        AppHost.await("recrop name", 30) { !recrop.uiState.value.isShowDialogFieldNameReCrop }
        AppHost.online()
        recrop.onEvent(FieldInfoEvent.OnClickReCropField)
        AppHost.await("recropped", 60) { recrop.uiState.value.isShowCreateFieldSuccessDialog || recrop.uiState.value.isShowNormalErrorDialog }
        val newId = recrop.uiState.value.newFieldCropId!!
        with(crop(newId)) {
            assertEquals("Second season", getString("name"))
            assertEquals(closing, getInt("field_crop_id_reference"))
        }
        val fieldUseCases = inject<FieldUseCases>("fieldUseCases")
        assertEquals("Second season", runBlocking { fieldUseCases.getFieldByIdUseCase(newId).first()!!.name })

        // cancel with two reasons, from the reasons in Room
        val cancel = dashboard(cancelled)
        assertEquals(listOf("Flood", "Drought", "Pest damage"), cancel.uiState.value.fieldCropCancelReasonList!!.map { it.name }.take(3))
        cancel.onEvent(DashboardEvent.OnClickConfirmCancelField(listOf(1, 2)))
        AppHost.await("cancelled", 60) { cancel.uiState.value.visibleCancelSuccessToast || cancel.uiState.value.visibleNormalErrorDialog }
        assertTrue(cancel.uiState.value.visibleCancelSuccessToast)
        assertEquals(4, crop(cancelled).getInt("field_status_id"))

        // delete with a reason: gone from the stand-in and from Room
        val delete = dashboard(deleted)
        assertEquals("Created by mistake", delete.uiState.value.fieldCropDeleteReasonList!!.first().name)
        delete.onEvent(DashboardEvent.OnClickConfirmDeleteField(listOf(1)))
        AppHost.await("deleted", 60) { delete.uiState.value.visibleDeleteSuccessToast || delete.uiState.value.visibleNormalErrorDialog }
        assertTrue(delete.uiState.value.visibleDeleteSuccessToast)
        assertTrue(crop(deleted).getBoolean("deleted"))
        assertEquals(null, runBlocking { fieldUseCases.getFieldByIdUseCase(deleted).first() })
    }

    // Nothing in the app calls reuse or the sort by distance yet (the dashboard's reuse button opens the field info);
    // their use cases are called as Hilt gives them.
    @Test
    fun reuseSortByDistanceAndFieldLimit() {
        val old = FieldFarmer.newCrop("Old plot", north = 0.2)
        repeat(7) { FieldFarmer.newCrop("Plot $it", north = 0.1 + it * 0.01) }
        val near = FieldFarmer.newCrop("Near plot")
        startWithFieldsInRoom()
        val fieldUseCases = inject<FieldUseCases>("fieldUseCases")

        // nine fields: one more may be made, the tenth reaches the limit
        assertFalse(runBlocking { fieldUseCases.checkFieldReachLimitUseCase() })
        FieldFarmer.newCrop("Tenth plot")
        syncFields()
        assertTrue(runBlocking { fieldUseCases.checkFieldReachLimitUseCase() })

        val sorted = runBlocking { fieldUseCases.fetchFieldCropByDistanceUseCase(LatLng(13.737, 100.523), "", "", "") }.getOrThrow()
        assertEquals(10, sorted.size)
        assertEquals(near, sorted.first().fieldCropId)
        assertEquals(old, sorted.last().fieldCropId)

        // reuse: only a closed field, and only once
        assertTrue(runBlocking { fieldUseCases.reuseFieldUseCase(old) }.isFailure)
        assertTrue(runBlocking { fieldUseCases.closeFieldCropUseCase(old) }.isSuccess)
        assertTrue(runBlocking { fieldUseCases.reuseFieldUseCase(old) }.isSuccess)
        assertTrue(runBlocking { fieldUseCases.reuseFieldUseCase(old) }.isFailure)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.url
        }
    }
}
