package com.garderia.activityui

import android.content.Context
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.garderia.activityui.activitycamera.ActivityCameraViewModel
import com.garderia.activityui.activitycamera.AttachmentActionType
import com.garderia.activityui.activityprefill.ActivityPrefillViewModel
import com.garderia.activityui.shared.ActivitySharedViewModel
import com.garderia.activityui.timeline.TimeLineScreen
import com.garderia.activityui.timeline.TimeLineViewModel
import com.garderia.agrifarm.MainActivity
import com.garderia.datasyncdomain.worker.FieldSyncWorker
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The activity timeline of a field crop (daily, monthly) and answering an activity, saved on the backend stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class ActivityTest {
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost(signedIn = true)).around(compose)

    private var cropId = 0

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * The timeline as the dashboard opens it (MainGraph: the crop id on ActivitySharedViewModel, then timeline_page_route).
     * The dashboard itself shows nothing yet, so the timeline screen is set as the activity's content with the
     * nav host's own view models. The crop is a rice one unless [subProductId] says otherwise, with [today]'s activity.
     */
    private fun openTimeline(crop: String = "Rice field", subProductId: Int = 1, today: String = "Prepare the soil"): TimeLineViewModel {
        AppHost.online()
        AppHost.await("main page", 60) { shown("Mainpage field title") }
        // a crop of the farmer's (activities from today on), made on the stand-in as the create-field call does
        val body = JSONObject().put("name", crop).put("sub_product_id", subProductId).put("latitude", 13.75).put("longitude", 100.4913)
        cropId = api("field/v1/farmer-role/field", body).getJSONObject("data").getInt("id")
        // the farmer's crops reach Room through the field sync (after a sign-in the app runs it from PhoneOtpViewModel)
        WorkManager.getInstance(compose.activity)
            .enqueue(OneTimeWorkRequestBuilder<FieldSyncWorker>().setConstraints(FieldSyncWorker.syncConstraints).build())
        AppHost.await("the crop on the main page", 60) { shown(crop) }
        val shared = ViewModelProvider(compose.activity)[ActivitySharedViewModel::class.java]
        val timeline = ViewModelProvider(compose.activity)[TimeLineViewModel::class.java]
        shared.setCurrentFieldCropId(cropId)
        compose.runOnUiThread { compose.activity.setContent { AgriFarmTheme { TimeLineScreen(timeline, shared) } } }
        AppHost.await("today's activity", 60) { shown(today) && !shown("Loading") }
        return timeline
    }

    @Test
    fun timelineShowsTheCropsActivitiesByDayAndByMonth() {
        val timeline = openTimeline()
        assertEquals(listOf("Prepare the soil"), timeline.uiState.value.timelineDaily!!.selectedDate!!.activityList.map { it.activityTitle })
        assertEquals(true, shown("Start"))
        assertEquals(false, shown("Transplant seedlings"))

        compose.onNodeWithText("Timeline tab month").performClick()
        AppHost.await("this month's activities", 30) { shown("Transplant seedlings") }
        val month = timeline.uiState.value.timelineMonthly!!.selectedMonth!!
        assertEquals(listOf("Prepare the soil", "Transplant seedlings"), month.dailyActivity.flatMap { it.activityList }.map { it.activityTitle })
    }

    @Test
    fun answeringAnActivitySavesItOnTheBackendAndMarksItDone() {
        val timeline = openTimeline()
        compose.onNodeWithText("Start").performScrollTo().performClick()
        AppHost.await("the first question", 30) { shown("Did you prepare the soil?") }
        // a required choice: no next step before it is made
        compose.onNode(hasText("Answer button next") and hasClickAction()).assertIsNotEnabled()
        compose.onNodeWithText("Yes").performClick()
        compose.onNode(hasText("Answer button next") and hasClickAction()).assertIsEnabled().performClick()
        // the photo is optional: the last question saves
        AppHost.await("the photo question", 30) { shown("Add a photo") }
        Thread.sleep(1100) // the app's buttons take one click a second (designsystem/util/ModifierExtension)
        compose.onNode(hasText("Answer button save") and hasClickAction()).assertIsEnabled().performClick()
        AppHost.await("the answer dialog to close", 60) { !shown("Add a photo") && !shown("Loading") && !timeline.uiState.value.showAnswerDialog }

        val saved = api("activity/v2/farmer-role/timeline", JSONObject().put("type", "Daily").put("field_crop_id", cropId))
            .getJSONObject("data").getJSONArray("daily_activity").getJSONObject(0).getJSONArray("activity_list").getJSONObject(0)
        assertEquals(1, saved.getInt("activity_status_id"))
        assertEquals("Yes", saved.getJSONArray("answer").getJSONObject(0).getJSONArray("answer").getString(0))
        AppHost.await("the timeline reloaded", 30) {
            timeline.uiState.value.timelineDaily?.selectedDate?.activityList?.firstOrNull()?.activityStatusId == 1
        }
    }

    /** A maize crop's sowing, whose last question takes typed text without a unit: that text is back in its field when the saved answer is edited. */
    @Test
    fun typedAnswerWithoutUnitIsShownAgainWhenTheSavedAnswerIsEdited() {
        val timeline = openTimeline("Maize field", subProductId = 5, today = "Sow seed")
        val next = hasText("Answer button next") and hasClickAction()
        compose.onNodeWithText("Start").performScrollTo().performClick()
        AppHost.await("the first question", 30) { shown("Did you sow seed?") }
        compose.onNodeWithText("Yes").performClick()
        compose.onNode(next).performClick()
        AppHost.await("the photo question", 30) { shown("Add a photo") }
        Thread.sleep(1100) // the app's buttons take one click a second (designsystem/util/ModifierExtension)
        compose.onNode(next).performClick()
        AppHost.await("the seed question", 30) { shown("How much seed did you sow?") }
        compose.onNode(hasSetTextAction()).performTextInput("25 kg of seed")
        Thread.sleep(1100)
        compose.onNode(hasText("Answer button save") and hasClickAction()).assertIsEnabled().performClick()
        AppHost.await("the answer saved", 60) {
            !shown("How much seed did you sow?") && !shown("Loading") && !timeline.uiState.value.showAnswerDialog &&
                timeline.uiState.value.timelineDaily?.selectedDate?.activityList?.firstOrNull()?.activityStatusId == 1
        }

        // the done activity's card opens the saved answer, whose edit button goes through the questions again
        AppHost.await("the done activity's card", 30) { shown("Button activity answer") && !shown("Loading") }
        compose.onNodeWithText("Button activity answer").performScrollTo().performClick()
        AppHost.await("the saved answer", 30) { shown("Activity answer topic") }
        compose.onNode(hasText("Button activity answer") and hasAnyAncestor(isDialog())).performClick()
        AppHost.await("the first question", 30) { shown("Did you sow seed?") && !shown("Activity answer topic") }
        compose.onNode(next).performClick()
        AppHost.await("the photo question", 30) { shown("Add a photo") }
        Thread.sleep(1100)
        compose.onNode(next).performClick()
        AppHost.await("the seed question", 30) { shown("How much seed did you sow?") }
        compose.onNode(hasSetTextAction()).assert(hasText("25 kg of seed"))
    }

    /** Two photos of the field one after the other, each through the camera's gallery, preview and prefill screens: each checked and saved with its own metadata. */
    @Test
    @Config(shadows = [ActivityCameraTest.GeocoderStandIn::class])
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the upload decodes the photos (ImageDecoder)
    fun twoPhotosAreEachValidatedAndSavedWithTheirOwnMetadata() {
        openTimeline()
        compose.onNodeWithText("Start").performScrollTo().performClick()
        AppHost.await("the first question", 30) { shown("Did you prepare the soil?") }
        compose.onNodeWithText("Yes").performClick()
        compose.onNode(hasText("Answer button next") and hasClickAction()).performClick()
        // the prefill's view model made now, so that its network monitor hears of the network (a device tells it on registering)
        ViewModelProvider(compose.activity)[ActivityPrefillViewModel::class.java]
        AppHost.online()
        for (latitude in listOf(13.7502, 13.7507)) {
            Thread.sleep(1100) // the app's buttons take one click a second (designsystem/util/ModifierExtension)
            AppHost.await("the photo question", 30) { shown("Activity add photo title") }
            compose.onNodeWithText("Activity add photo title").performScrollTo().performClick()
            AppHost.await("the camera", 30) { shown("Gallery") }
            // the gallery's pick as the camera screen hands it on (its button waits for CameraX, which can't bind here)
            ViewModelProvider(compose.activity)[ActivityCameraViewModel::class.java]
                .handleImageUri(ActivityCameraTest.photo(compose.activity.filesDir, "photo-$latitude", latitude, 100.4915), AttachmentActionType.GALLERY)
            AppHost.await("the preview", 30) { shown("Activity confirm use photo yes btn") }
            compose.onNodeWithText("Activity confirm use photo yes btn").performClick()
            AppHost.await("the prefill", 30) { shown("Button save") && !shown("Loading") }
            compose.onNodeWithText("Button save").performClick()
            AppHost.await("back to the answer", 30) { !shown("Button save") && !shown("Loading") }
        }
        Thread.sleep(1100) // the app's buttons take one click a second (designsystem/util/ModifierExtension)
        compose.onNode(hasText("Answer button save") and hasClickAction()).performClick()
        val activity = { api("activity/v2/farmer-role/timeline", JSONObject().put("type", "Daily").put("field_crop_id", cropId))
            .getJSONObject("data").getJSONArray("daily_activity").getJSONObject(0).getJSONArray("activity_list").getJSONObject(0) }
        AppHost.await("the answer saved", 60) { !activity().isNull("answer") }
        val pictures = activity().getJSONArray("answer").getJSONObject(1).getJSONArray("picture_answers").let { p -> (0 until p.length()).map { p.getJSONObject(it) } }
        assertEquals(listOf("13.7502", "13.7507"), pictures.map { "%.4f".format(it.getJSONObject("metadata").getDouble("latitude")) })
        assertEquals(2, pictures.map { it.getString("s3_file_key") }.toSet().size)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.url
        }

        /** A call to the stand-in as the signed-in farmer (the token the app keeps). */
        fun api(path: String, body: JSONObject): JSONObject {
            val token = ApplicationProvider.getApplicationContext<Context>()
                .getSharedPreferences("shared_pref", Context.MODE_PRIVATE).getString("user_token", "")
            val (status, json) = Backend.post(path, body, token)
            check(status in 200..299) { json.toString() }
            return json
        }
    }
}
