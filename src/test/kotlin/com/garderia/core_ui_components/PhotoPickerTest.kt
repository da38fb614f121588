/*
 * Drives the photo picker's view model directly, taking it from MainActivity's ViewModelProvider
 * without touching any UI. A take-photo event must produce a camera launch event, an image URI and
 * the launching flag. After that event is consumed, a gallery event must produce a pick intent.
 */
package com.garderia.core_ui_components

import android.content.Intent
import android.provider.MediaStore
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garderia.agrifarm.MainActivity
import com.garderia.core_ui_components.photopicker.PhotoPickerEvent
import com.garderia.core_ui_components.photopicker.PhotoPickerUiEvent
import com.garderia.core_ui_components.photopicker.PhotoPickerViewModel
import com.garderia.designsystem.util.StateEventTriggered
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

/** The photo picker chooses the camera (with an output URI) or the gallery. */
@RunWith(AndroidJUnit4::class)
class PhotoPickerTest {
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost()).around(compose)

    @Test
    fun takePhotoLaunchesCameraIntoANewUriAndGalleryLaunchesPick() {
        val vm = ViewModelProvider(compose.activity)[PhotoPickerViewModel::class.java]
        vm.onEvent(PhotoPickerEvent.OnClickTakePhoto)
        // The camera event arrives asynchronously. The loop idles the main looper and sleeps 50 ms
        // between checks, and gives up after ten seconds.
        val until = System.currentTimeMillis() + 10_000
        while (vm.uiState.value.uiEvent !is StateEventTriggered && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(); Thread.sleep(50)
        }
        // If the loop timed out, uiEvent is not StateEventTriggered and this cast throws
        // ClassCastException, which fails the test.
        val camera = (vm.uiState.value.uiEvent as StateEventTriggered).content as PhotoPickerUiEvent.LaunchCamera
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        assertNotNull(vm.uiState.value.imageUri)
        assertTrue(vm.uiState.value.checkLaunching)

        vm.onStateEventConsumed()
        vm.onEvent(PhotoPickerEvent.OnClickSelectImageFromGallery)
        // Read with no looper idling, unlike the camera path, so the gallery event must already be
        // set when onEvent returns.
        val gallery = (vm.uiState.value.uiEvent as StateEventTriggered).content as PhotoPickerUiEvent.LaunchGallery
        assertEquals(Intent.ACTION_PICK, gallery.intent.action)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.url
        }
    }
}
