/*
 * Drives the diagnosis tab of MainActivity on a tall screen with native graphics, against the
 * backend reached through Backend.post. Host chooses a guest or signed-in AppHost per test from
 * @Guest, and for a signed-in farmer it first sets a name. Tests seed logs with api and postLog,
 * move the UI by clicks and a shadowed gallery result, and poll with await, which prints the
 * semantics tree when it fails. They then read the backend's history to check what was deleted or
 * saved. diagnoseToTheSummary is the shared path from the tab to a result summary; its callback
 * runs on the scan screen before the leaf is picked.
 */
package com.garderia.diagnosisui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garderia.agrifarm.MainActivity
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The diagnosis main screen and its history (signed in and as a guest), deleting a log, and a leaf picture
 * checked, sent for image processing, summed up and saved with its place (none, or the current location). */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2000dp")
class DiagnosisTest {
    /**
     * Not a rule itself; it runs inside host's chain, so the activity launches after Host has
     * signed in and named the farmer.
     */
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(Host()).around(compose)

    /**
     * A getter, so every use fetches the application context afresh.
     */
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Matches whole texts only, unlike trashOf's substring match on the row title.
     */
    private fun has(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    /**
     * Restricting to nodes under a dialog picks the dialog's button over a node with the same
     * label on the screen behind it.
     */
    private fun inDialog(text: String) = compose.onNode(hasText(text) and hasAnyAncestor(isDialog()))
    /**
     * On timeout, prints the unmerged tree to depth 40 and rethrows, so the test still fails with
     * the original error.
     */
    private fun await(what: String, seconds: Int = 60, condition: () -> Boolean) = try {
        AppHost.await(what, seconds, condition)
    } catch (e: AssertionError) {
        println(compose.onAllNodes(isRoot(), useUnmergedTree = true).printToString(maxDepth = 40)); throw e
    }

    /** Past the start (the master-data dialog dismissed) to the diagnosis tab. */
    private fun openDiagnosisTab() {
        AppHost.online()
        await("the bottom bar") { has("Diagnose") }
        compose.onNodeWithText("Diagnose").performClick()
        await("the diagnosis main screen") { has("History") }
    }

    /**
     * The clickable child of the row whose text contains the title, which is the delete control of
     * that history entry.
     */
    private fun trashOf(title: String) = compose.onNode(hasClickAction() and hasParent(hasText(title, substring = true)))

    @Test
    fun signedInHistoryListsTheFarmersLogsAndDeletesOne() {
        // Cause 1 with accuracy 87; its id is kept to check which log survives the delete.
        val blast = postLog(1, accuracy = 87)
        // With no accuracy, put receives null and leaves the key out of the body.
        postLog(2)
        openDiagnosisTab()
        // The counter text carries logs and limit, so "2 20" reads two logs of a limit of twenty,
        // and it becomes "1 20" after the delete.
        await("two logs of 20") { has("Diagnosis main detail history 2 20") && has("Rice blast") && has("Brown planthopper") }

        trashOf("Brown planthopper").performScrollTo().performClick()
        await("the delete dialog") { has("Diagnosis delete dialog title") }
        inDialog("Diagnosis result button delete").performClick()
        await("the log gone") { has("Toast delete success") && has("Diagnosis main detail history 1 20") && !has("Brown planthopper") }
        // The backend's own history confirms the delete, not just the screen.
        val left = api("GET", "disease-insect/v1/farmer-role/history", null, token()).getJSONArray("data")
        assertEquals(1, left.length())
        assertEquals(blast, left.getJSONObject(0).getInt("id"))

        // a log opens on its summary, with the accuracy it was saved with
        compose.onNodeWithText("Rice blast").performScrollTo().performClick()
        await("the summary of the log") { has("Diagnosis result button delete") && has("Diagnosis accuracy percent 87") }
    }

    @Test
    @Guest
    fun guestHistoryHoldsOneDiagnosisAndDeletesItAnonymously() {
        AppHost.online()
        await("onboarding") { has("Button skip") }
        compose.onNodeWithText("Button skip").performClick()
        await("the login screen") { has("Button login guest") }
        compose.onNodeWithText("Button login guest").performClick()
        await("the privacy notice") { has("Accept") }
        // The checkbox is ticked before Accept is clicked.
        compose.onNodeWithText("Privacy notice checkbox accept").performClick()
        compose.onNodeWithText("Accept").performClick()
        await("the bottom bar") { has("Diagnose") }
        // The guest login writes this uuid; the anonymous log below must carry it to appear in the
        // guest's history.
        val uuid = context.getSharedPreferences("shared_pref", Context.MODE_PRIVATE).getString("uuid", "")!!
        // Posted with no token, once the bottom bar shows that the guest login has finished.
        api("POST", "disease-insect/v1/farmer-role/diagnosis-log/anonymous",
            JSONObject().put("disease_insect_cause_id", 4).put("farmer_id", uuid), null)

        compose.onNodeWithText("Diagnose").performClick()
        // "1 1" reads one log against a limit of one, which is why the next scan asks for
        // registration.
        await("one log of 1") { has("Diagnosis main detail history 1 1") && has("Cassava mosaic disease") }
        // the guest's limit is reached: a new scan asks for registration instead
        compose.onNodeWithText("Diagnosis main button").performClick()
        await("the pre-register dialog") { has("Diagnosis pre register dialog title") }
        inDialog("Button not right now").performClick()
        await("the dialog closed") { !has("Diagnosis pre register dialog title") }

        trashOf("Cassava mosaic disease").performScrollTo().performClick()
        await("the delete dialog") { has("Diagnosis delete dialog title") }
        inDialog("Diagnosis result button delete").performClick()
        // Deleting the only log brings the counter to "0 1" and shows the empty-history title.
        await("the log gone") { has("Diagnosis main detail history 0 1") && has("Diagnosis main title empty history") }
        val left = api("POST", "disease-insect/v1/farmer-role/history/anonymous", JSONObject().put("unauth_uuid", uuid), null)
        assertEquals(0, left.getJSONArray("data").length())
    }

    /** Picks a plain picture of [color] from the gallery on the scan screen (CameraX cannot take one here). */
    private fun pickFromGallery(color: Int) {
        // The color in the name keeps pictures of different colors apart, for example 0xFF808080
        // gives picture-ff808080.png.
        val file = File(context.cacheDir, "picture-${Integer.toHexString(color)}.png")
        // A 300 by 400 bitmap filled with the one color; PNG is lossless, so the quality argument
        // of 100 has no effect on the file.
        Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            .let { bitmap -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        compose.onNodeWithText("Gallery").performClick()
        // Lets the click's launch be recorded before the started activities are read.
        compose.waitForIdle()
        val activity = shadowOf(compose.activity)
        // Drains started-for-result intents until one asks for content; first throws if the
        // sequence ends without one.
        val picker = generateSequence { activity.nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_GET_CONTENT }
        // Answers that request with RESULT_OK and the file's Uri, as a gallery would.
        activity.receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** From the diagnosis tab to the summary of a leaf picture of [leaf]; the accuracy it shows. */
    private fun diagnoseToTheSummary(leaf: Int = 0xFF9ACD32.toInt(), beforeTheLeaf: () -> Unit = {}): Int {
        openDiagnosisTab()
        // "0 20" requires a farmer with no logs, so tests that use this path must not seed any.
        await("the farmer's limit") { has("Diagnosis main detail history 0 20") }
        compose.onNodeWithText("Diagnosis main button").performClick()
        await("the product dialog") { has("Diagnosis main title select diagnosis product") }
        // The dialog's button has the same label as the main screen's button, hence inDialog.
        inDialog("Diagnosis main button").performClick()
        await("the scan screen") { has("Gallery") }
        beforeTheLeaf()
        // a leaf the model knows for the preselected product (id 1, "corn" in DetectLeafUseCaseImpl)
        pickFromGallery(leaf)
        await("the preview") { has("Button show result") }

        AppHost.online() // the preview's own network monitor
        compose.onNodeWithText("Button show result").performClick()
        await("the summary") { has("Diagnosis result button save") }
        // For example "Diagnosis accuracy percent 87" becomes "87" after the last space and then
        // 87; a non-number there throws.
        return compose.onNode(hasText("Diagnosis accuracy percent", substring = true)).fetchSemanticsNode()
            .config[SemanticsProperties.Text].first().text.substringAfterLast(' ').toInt()
    }

    /** The summary names the cause that the stand-in's image processing picked (one of the product's), with its treatment. */
    @Test
    fun theSummaryShowsTheDiagnosedCauseAndItsTreatment() {
        diagnoseToTheSummary()
        // Walks up from the working directory until stubs/backend/data/diseases.json exists; first
        // throws if no parent has it.
        val data = generateSequence(File("").absoluteFile) { it.parentFile }.map { File(it, "stubs/backend/data/diseases.json") }.first { it.exists() }
        val causes = JSONObject(data.readText()).getJSONArray("causes").let { all -> (0 until all.length()).map { all.getJSONObject(it) } }
        // Exactly one product-1 cause must have its name on screen; none or two fail single.
        val cause = causes.single { it.getInt("product_id") == 1 && has(it.getString("name")) }
        val protection = cause.getJSONArray("protection").let { p -> (0 until p.length()).map { p.getJSONObject(it).getString("description") } }
        val chemicals = cause.getJSONArray("disease_insect_chemicals").let { c -> (0 until c.length()).map { c.getJSONObject(it) } }
        // Checks the cause's description, each protection description, and each chemical's brand
        // name and method of use, with the text as the failure message.
        for (text in listOf(cause.getString("description")) + protection + chemicals.flatMap { listOf(it.getString("brand_name"), it.getString("method_of_use")) })
            assertTrue(text, has(text))
    }

    /** The farmer declines the location permission on saving, and saves with no place. */
    @Test
    fun aLeafPictureIsCheckedDiagnosedAndSavedWithoutAPlace() {
        val accuracy = diagnoseToTheSummary {
            // the leaf check (the TFLite model) turns down a grey picture
            pickFromGallery(0xFF808080.toInt())
            await("the not-a-leaf dialog") { has("Diagnosis error tflite") }
            // Asking for a new picture returns to the scan screen, where diagnoseToTheSummary then
            // picks the leaf.
            inDialog("Diagnosis error button take new").performClick()
        }

        compose.onNodeWithText("Diagnosis result button save").performClick()
        compose.waitForIdle()
        val request = shadowOf(compose.activity).lastRequestedPermission
        // The save asks for fine location alone, and only that one permission is expected.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // The denial is handed straight to the activity, as the system dialog would return it.
        compose.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        await("the location permission dialog") { has("Cancel") }
        inDialog("Cancel").performClick()
        await("the saved result") { has("Diagnosis result button delete") }

        val saved = api("GET", "disease-insect/v1/farmer-role/history", null, token()).getJSONArray("data")
        assertEquals(1, saved.length())
        val log = saved.getJSONObject(0)
        assertEquals(accuracy, log.getInt("accuracy_percent"))
        assertEquals(1, log.getInt("product_id"))
        // No field and no latitude are saved, because the place dialog was cancelled.
        assertTrue(log.isNull("field_crop_id") && log.isNull("latitude"))
        // The saved log holds one image key, from the single picture sent.
        assertEquals(1, log.getJSONArray("image_keys").length())
    }

    /** Location allowed: the place dialog offers the device's position (the fused location stand-in) and saves it. */
    @Test
    fun aDiagnosisIsSavedAtTheCurrentLocationChosenInThePlaceDialog() {
        diagnoseToTheSummary()
        // the farmer allows the location, and the device has a position
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The position is given a current time when it is fed to the shadowed LocationManager.
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 16.44; longitude = 102.83; time = System.currentTimeMillis() })

        compose.onNodeWithText("Diagnosis result button save").performClick()
        await("the place dialog") { has("Diagnosis select place title") && has("Current location") }
        inDialog("Button confirm").performClick()
        await("the saved result") { has("Diagnosis result button delete") }

        val log = api("GET", "disease-insect/v1/farmer-role/history", null, token()).getJSONArray("data").getJSONObject(0)
        // Compared within 1e-9, since the values travel as doubles through JSON.
        assertEquals(16.44, log.getDouble("latitude"), 1e-9)
        assertEquals(102.83, log.getDouble("longitude"), 1e-9)
        assertTrue(log.isNull("field_crop_id"))
    }

    /** A gallery file that is no picture leaves the scan screen usable: a leaf picked next is diagnosed. */
    @Test
    fun aGalleryFileThatIsNoPictureLeavesTheScanScreenUsable() {
        diagnoseToTheSummary {
            // A text file with a .jpg name, which cannot be decoded as a picture.
            val file = File(context.cacheDir, "notes.jpg").apply { writeText("field notes") }
            compose.onNodeWithText("Gallery").performClick()
            compose.waitForIdle()
            val activity = shadowOf(compose.activity)
            val picker = generateSequence { activity.nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_GET_CONTENT }
            activity.receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            // Both must hold: the loading dialog gone and the scan screen back. The path then goes
            // on to pick the default leaf.
            await("the scan screen without the loading dialog") { has("Gallery") && !has("Loading") }
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.url
        }

        /**
         * The token that the signed-in AppHost left in shared preferences.
         */
        fun token() = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
            .getString("user_token", "")!!

        /** A call to the stand-in's API, as the signed-in farmer when [token] is given; the JSON answer. */
        fun api(method: String, path: String, body: JSONObject?, token: String?) =
            Backend.post(path, body, token, method).let { (code, json) -> check(code == 200) { "$path: $json" }; json }

        /** A diagnosis log of the signed-in farmer, as the stand-in saves it; its id. */
        fun postLog(causeId: Int, accuracy: Int? = null) = api("POST", "disease-insect/v1/farmer-role/diagnosis-log",
            JSONObject().put("disease_insect_cause_id", causeId).put("accuracy_percent", accuracy), token()).getJSONObject("data").getInt("id")
    }
}

/**
 * Kept at runtime so Host can read it from the test's Description.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
private annotation class Guest

/** AppHost as each test asks: a guest for @Guest tests, else a signed-in farmer who has a name (no profile dialog). */
private class Host : TestRule {
    override fun apply(base: Statement, description: Description): Statement {
        // Read from the test method's annotations, so only methods marked @Guest run as a guest.
        val guest = description.getAnnotation(Guest::class.java) != null
        val named = object : Statement() {
            override fun evaluate() {
                // Runs inside AppHost's statement, so the signed-in token already exists when the
                // name is set.
                if (!guest) DiagnosisTest.api("PATCH", "user/v1/farmer-role/info",
                    JSONObject().put("firstname", "Somchai").put("lastname", "Dee"), DiagnosisTest.token())
                base.evaluate()
            }
        }
        // AppHost wraps the naming statement, so sign-in happens first and the naming then
        // precedes the activity rule inside.
        return AppHost(signedIn = !guest).apply(named, description)
    }
}
