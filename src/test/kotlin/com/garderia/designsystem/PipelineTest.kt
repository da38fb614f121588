/*
 * Renders one Text whose string comes from the core module's R.string.camera in agriFarmFonts,
 * then checks "Camera" is displayed. The plain Application in @Config keeps the app's own
 * Application class out of this run.
 */
package com.garderia.designsystem

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garderia.core.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The build's pipeline: compose compiler, aapt's resources under the checked-in R ids, the project's font family. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PipelineTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun rendersStringReadByPinnedIdInProjectFont() {
        compose.setContent { Text(stringResource(R.string.camera), fontFamily = agriFarmFonts) }
        // Passes only if that resource id resolves at runtime to the text "Camera".
        compose.onNodeWithText("Camera").assertIsDisplayed()
    }
}
