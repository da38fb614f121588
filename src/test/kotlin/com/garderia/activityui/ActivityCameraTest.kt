package com.garderia.activityui

import android.location.Address
import android.location.Geocoder
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garderia.activityui.activitycamera.ActivityCameraUiEvent
import com.garderia.activityui.activitycamera.ActivityCameraViewModel
import com.garderia.activityui.activitycamera.AttachmentActionType
import com.garderia.activityui.activityprefill.ActivityPrefillEvent
import com.garderia.activityui.activityprefill.ActivityPrefillUiEvent
import com.garderia.activityui.activityprefill.ActivityPrefillViewModel
import com.garderia.activitydomain.model.ActivityAnswerType
import com.garderia.activityui.answer.AnswerViewModel
import com.garderia.activityui.answer.MainAnswerEvent
import com.garderia.activityui.answer.PictureAnswerMode
import com.garderia.activityui.shared.model.ImageWithPrefilledMetadata
import com.garderia.activityui.shared.model.ImageWithPrefilledMetadataMode
import com.garderia.agrifarm.MainActivity
import com.garderia.designsystem.util.StateEventTriggered
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.awt.image.BufferedImage
import java.io.File
import java.util.Locale
import javax.imageio.ImageIO

/** A photo picked for an activity, its metadata (location, date, address) read, validated against the field crop on the stand-in and attached to the answer. */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [ActivityCameraTest.GeocoderStandIn::class])
class ActivityCameraTest {
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost(signedIn = true)).around(compose)

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** The camera screen's gallery path (ActivityCameraViewModel.handleImageUri), then the prefill screen's submit. */
    private fun pickAndSubmit(cropId: Int, uri: Uri): ActivityPrefillViewModel {
        val camera = ViewModelProvider(compose.activity)[ActivityCameraViewModel::class.java]
        camera.onStateEventConsumed()
        camera.initData(ImageWithPrefilledMetadata(fieldCropId = cropId, mode = ImageWithPrefilledMetadataMode.Add))
        camera.handleImageUri(uri, AttachmentActionType.GALLERY)
        AppHost.await("the preview", 30) { camera.uiState.value.uiEvent is StateEventTriggered }
        val picked = ((camera.uiState.value.uiEvent as StateEventTriggered).content as ActivityCameraUiEvent.OnNavigateToPreview).image!!

        val prefill = ViewModelProvider(compose.activity)[ActivityPrefillViewModel::class.java]
        prefill.clearData()
        AppHost.online() // the network monitor made for this view model hears of the network (a device tells it on registering)
        prefill.initData(picked)
        AppHost.await("the prefill", 60) { !prefill.uiState.value.visibleLoadingDialog }
        if (!prefill.uiState.value.visibleMissingImageMetadataDialog) {
            prefill.onEvent(ActivityPrefillEvent.OnSubmit)
            AppHost.await("the validation", 30) { !prefill.uiState.value.visibleLoadingDialog }
        }
        return prefill
    }

    @Test
    fun pickedPhotoIsValidatedAgainstTheFieldCrop() {
        AppHost.online()
        AppHost.await("main page", 60) { shown("Mainpage field title") }
        val crop = ActivityTest.api("field/v1/farmer-role/field",
            JSONObject().put("name", "Rice field").put("sub_product_id", 1).put("latitude", 13.75).put("longitude", 100.4913))
            .getJSONObject("data").getInt("id")

        // taken at the field: its EXIF location and date are read, the stand-in accepts it, the answer gets it
        val atField = pickAndSubmit(crop, photo(compose.activity.filesDir, "at-field", 13.7502, 100.4915)).uiState.value
        assertTrue(atField.toString(), atField.uiEvent is StateEventTriggered)
        val event = (atField.uiEvent as StateEventTriggered).content as ActivityPrefillUiEvent.OnNavigateToAnswerDialog
        val metadata = event.image!!.pictureAnswer!!.metadata!!
        assertEquals(13.7502, metadata.latitude!!, 1e-4)
        assertEquals(100.4915, metadata.longitude!!, 1e-4)
        assertTrue(metadata.createdDate!!, metadata.createdDate!!.startsWith("2026-12-01T"))
        assertEquals("Phra Borom Maha Ratchawang, Phra Nakhon, Bangkok 10200", metadata.addressDescription)

        // attached to the answer of "Prepare the soil" (its second question takes pictures), as the answer sheet does on the camera's return
        val answer = ViewModelProvider(compose.activity)[AnswerViewModel::class.java]
        answer.getAnswers(1)
        AppHost.await("the questions", 30) { answer.uiState.value.questions != null }
        answer.onEvent(MainAnswerEvent.OnSelectChoiceSingle(0))
        answer.onEvent(MainAnswerEvent.OnClickNext(crop, answer.uiState.value.questions!!, oldHash = null))
        answer.onEvent(MainAnswerEvent.OnClickAddImage)
        answer.handleOnPictureMetadataChange(PictureAnswerMode.Add(event.image!!), answer.uiState.value.questions!!.toMutableList())
        val pictures = (answer.uiState.value.questions!![1].activityAnswerType as ActivityAnswerType.PictureMetadata).listPictureAnswer
        assertEquals(listOf(metadata), pictures.map { it.second.metadata })

        // taken in Chiang Mai: the stand-in refuses it
        val farAway = pickAndSubmit(crop, photo(compose.activity.filesDir, "far-away", 18.7953, 98.9866)).uiState.value
        assertTrue(farAway.toString(), farAway.visibleInvalidImageMetadataDialog)

        // no location in the picture and no field outline to fall back on: the metadata is missing
        val noGps = pickAndSubmit(crop, photo(compose.activity.filesDir, "no-gps", null, null)).uiState.value
        assertTrue(noGps.toString(), noGps.visibleMissingImageMetadataDialog)
    }

    /** Android's geocoder asks Google's servers: here it names the province of the two places the test uses. */
    @Implements(Geocoder::class)
    class GeocoderStandIn {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
            val (province, line) = if (latitude > 17) "Chiang Mai" to "Si Phum, Mueang Chiang Mai, Chiang Mai 50200"
            else "Bangkok" to "Phra Borom Maha Ratchawang, Phra Nakhon, Bangkok 10200"
            return listOf(Address(Locale.US).apply { adminArea = province; setAddressLine(0, line) })
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.url
        }

        /** A JPEG in [dir], as the gallery hands it over; with GPS and capture date in its EXIF when [lat] is given. */
        fun photo(dir: File, name: String, lat: Double?, lng: Double?): Uri {
            val file = File(dir, "$name.jpg")
            ImageIO.write(BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", file)
            if (lat != null && lng != null) {
                ExifInterface(file.absolutePath).apply {
                    setLatLong(lat, lng)
                    setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, "2026:12:01 08:30:00")
                    saveAttributes()
                }
            }
            return Uri.fromFile(file)
        }
    }
}
