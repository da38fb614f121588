/*
 * Launches MainActivity under Robolectric with native graphics and prints every text the first
 * screen shows. It then saves a PNG of the window into the first directory, from the working
 * directory upward, that contains stubs. AppHost runs before the activity rule through the
 * RuleChain. AppHost.online() is called and waitForIdle lets composition settle before the tree is
 * read.
 */
package com.garderia.agrifarm

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.rules.RuleChain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as its users would here (README): the backend stand-in, then FarmerApplication and MainActivity under
 * Robolectric; prints the first screen's text and writes its screenshot to screenshot.png.
 * Run: mvn -B -ntp -pl app -am test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost()).around(compose)

    @Test
    fun launch() {
        AppHost.online()
        compose.waitForIdle()
        // Walks the unmerged semantics tree level by level. Each step turns the current nodes into
        // all their children, and the sequence ends when none remain. Each node's Text entries are
        // joined with spaces, and nodes without text are dropped.
        val texts = compose.onRoot(useUnmergedTree = true).fetchSemanticsNode().let { root ->
            generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
                .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }.toList()
        }
        println("First screen: " + texts.joinToString(" | "))
        // Climbs from the working directory through its parents to the first one that contains
        // stubs; if none does, first() throws NoSuchElementException.
        val file = File(generateSequence(File("").absoluteFile) { it.parentFile }.first { File(it, "stubs").exists() }, "screenshot.png")
        val view = compose.activity.window.decorView
        // createBitmap throws if the decor view has zero width or height; with GraphicsMode
        // NATIVE, draw renders real pixels into the bitmap.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.url
        }
    }
}
