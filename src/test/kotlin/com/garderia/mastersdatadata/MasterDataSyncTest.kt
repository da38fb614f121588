/*
 * Tests the app's master-data sync against the backend. After the start screen's sync succeeds,
 * each master table in Room must hold as many rows as the backend serves without the deleted flag,
 * and the use cases must read back known values. The stored per-table versions decide what a
 * second sync fetches again. With the backend address unreachable, the WorkManager work is
 * retried, then fails and shows the reload dialog. The use cases and repository are reached
 * through private fields by reflection, and row counts are read through a second Room instance
 * opened on the same database file.
 */
package com.garderia.mastersdatadata

import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.garderia.agrifarm.MainActivity
import com.garderia.common.network.Configs
import com.garderia.database.AgriFarmerDataBase
import com.garderia.masterdatadomain.usecase.MasterDataUseCases
import com.garderia.mastersdatadata.repository.MasterDataRepositoryImpl
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith

/** Master-data sync: the local-data call fills the master tables, the use cases read them back, change-list versions, failure. */
@RunWith(AndroidJUnit4::class)
class MasterDataSyncTest {
    val compose = createAndroidComposeRule<MainActivity>()

    /** For the failure test only: after the application has set the backend address, point it at a closed port. */
    private val backendDown = object : TestWatcher() {
        override fun starting(description: Description) {
            // The match is by method-name prefix, so only the failure test gets the unreachable
            // address. The rule runs inside AppHost and before the compose rule launches the
            // activity, so the app's first calls already use it.
            if (description.methodName.startsWith("failed")) Configs.API_BASE_URL = "http://127.0.0.1:9/"
        }
    }

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost()).around(backendDown).around(compose)

    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    /** The app's Hilt-made use cases, as the start screen's view model holds them. */
    private val useCases get() = compose.activity.agriFarmerAppViewModel.field<MasterDataUseCases>("masterDataUseCase")

    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.field(name: String): T = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

    /** Waits for the start's master-data sync to end well: the onboarding follows, with no check dialog (every table filled). */
    private fun syncAtStart() {
        AppHost.online()
        // The onboarding's next button appearing marks the end of the sync. The following line
        // then rules out the error dialog that a failed or incomplete sync would show.
        AppHost.await("the master-data sync", 60) { compose.onAllNodesWithText("Button next").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Error normal case msg").assertDoesNotExist()
    }

    /** Row counts of the app's database file, read through a second Room instance. */
    private fun count(table: String): Int {
        // This instance is separate from the app's and uses the same file name, so it sees the
        // app's writes. Main-thread queries are allowed because the tests call this from the test
        // thread, and closing it in finally leaves no open connection between calls.
        val db = Room.databaseBuilder(context, AgriFarmerDataBase::class.java, "agri_farmer_db").allowMainThreadQueries().build()
        return try {
            db.query("SELECT COUNT(*) FROM `$table`", null).use { it.moveToFirst(); it.getInt(0) }
        } finally {
            db.close()
        }
    }

    @Test
    fun syncFillsMasterTablesThatTheUseCasesReadBack() = runBlocking {
        syncAtStart()
        val served = Backend.post("master-data/v1/farmer-role/local-data", JSONObject()).second.getJSONArray("data")
        for (i in 0 until served.length()) {
            val table = served.getJSONObject(i)
            val rows = table.getJSONArray("data")
            // Rows flagged deleted are left out of the expected count, and optBoolean reads a
            // missing flag as false. For example, a served table of 4 rows with one flagged
            // deleted must have 3 rows in Room.
            val live = (0 until rows.length()).count { !rows.getJSONObject(it).optBoolean("deleted") }
            // The served table name is mapped through roomTables, or used unchanged when absent
            // (as for soil). It is also the assertion message, so a mismatch names the table.
            assertEquals(table.getString("table_name"), live, count(roomTables[table.getString("table_name")] ?: table.getString("table_name")))
        }

        val uc = useCases
        assertEquals(listOf("Clay", "Loam", "Sandy"), uc.getSoilUseCase().first().map { it.name })
        assertEquals("Loam", uc.getSoilByIdUseCase(2).first()?.name)
        val prefix = uc.getPhonePrefixListUseCase().first().single()
        assertEquals("\uD83C\uDDF9\uD83C\uDDED +66" to "Thailand", prefix.phonePrefixWithFlag to prefix.countryFullName)
        assertEquals("###-###-####", uc.getPhonePrefixByCountryIdUseCase(1).first()?.maskPattern)
        assertEquals(66, uc.getCountryByIdUseCase(1).first()?.countryCode)
        assertEquals("Cassava", uc.getProductByIdUseCase(2).first()?.name)
        val variety = uc.getProductVarietyByIdUseCase(3).first()!!
        assertEquals(listOf("Rayong 9", 300, "variety/rayong9.png"), listOf(variety.name, variety.harvestDuration, variety.image))
        assertEquals("irrigation/canal.png", uc.getIrrigationByIdUseCase(2).first()?.image)
    }

    @Test
    fun tableIsFetchedAgainOnlyWhenItsVersionChanged() = runBlocking {
        syncAtStart()
        val repo = useCases.fetchMasterData.field<MasterDataRepositoryImpl>("repository")
        val versions = repo.dao.localDataDao
        withContext(Dispatchers.IO) {
            repo.dao.soilDao.clearSoilEntity()
            repo.dao.productDao.clearProductEntity()
        }

        // every table's version is kept, so a second sync fetches nothing and the cleared tables stay empty
        assertEquals(Backend.post("master-data/v1/farmer-role/local-data", JSONObject()).second.getJSONArray("data").length(),
            versions.getLocalDataVersionList().first().size)
        // Every stored version matches the server's, so the sync reports success yet writes
        // nothing: the soil and product tables cleared above stay at 0 rows.
        assertTrue(withContext(Dispatchers.IO) { repo.syncMasterData() })
        assertEquals(0, count("soil") + count("product"))

        // an older soil version than the server's: soil alone is fetched again, and its version moves on
        val soil = versions.getLocalDataFromTableName("soil").first()!!
        // The soil version is set back to an earlier timestamp than the server's, so soil alone
        // differs and is fetched again, while product stays cleared.
        withContext(Dispatchers.IO) { versions.insertLocalData(soil.copy(updateDate = "2026-05-01T00:00:00.000Z")) }
        assertTrue(withContext(Dispatchers.IO) { repo.syncMasterData() })
        // Soil is refilled with its 3 rows, the same three the first test reads as Clay, Loam and
        // Sandy, while product stays at 0.
        assertEquals(3 to 0, count("soil") to count("product"))
        // The timestamps have the same fixed ISO format, so string comparison orders them by time.
        assertTrue(versions.getLocalDataFromTableName("soil").first()!!.updateDate!! > "2026-06-01")
    }

    @Test
    fun failedCallIsRetriedThenLeavesWorkerFailedAndTheErrorDialog() {
        AppHost.online()
        // get() blocks until WorkManager answers; singleOrNull gives null while the unique work is
        // not yet enqueued.
        val work = { WorkManager.getInstance(context).getWorkInfosForUniqueWork("MasterDataWork").get().singleOrNull() }
        // A finished first attempt has a run count above 0 and is no longer RUNNING; ENQUEUED then
        // means a retry is scheduled, not that the work has failed.
        AppHost.await("the first run of the master-data work", 60) { work()?.run { runAttemptCount > 0 && state != WorkInfo.State.RUNNING } == true }
        assertEquals(WorkInfo.State.ENQUEUED, work()?.state)
        // the work is run three more times, 30 s, 60 s and 120 s later (WorkManager's own clock), before it fails
        AppHost.await("the error dialog", 270) { compose.onAllNodesWithText("Error re loading").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Re loading button").assertExists()
        assertEquals(WorkInfo.State.FAILED, work()?.state)
        // Nothing was stored, neither master rows nor the version rows in local_data, so a later
        // start has no versions to compare.
        assertEquals(0, count("soil") + count("local_data"))
    }

    companion object {
        /** Room table names of the stand-in's master tables, where they differ. */
        private val roomTables = mapOf(
            "addressmaster" to "address_master", "cropperiod" to "crop_period", "fieldstatus" to "field_status", "growthstage" to "growth_stage",
            "irrigationtype" to "irrigation_type", "productbehavior" to "product_behavior", "productvariety" to "product_variety",
            "soiltexture" to "soil_texture", "subproduct" to "sub_product", "phoneprefix" to "phone_prefix", "unitcountry" to "unit_country",
            "answertype" to "answer_type", "stepquestion" to "step_question", "stepanswer" to "step_answer",
            "stepquestiontostepanswer" to "step_question_to_step_answer", "weatherdetail" to "weather_detail", "activitystatus" to "activity_status",
            "fieldcropcancelreason" to "field_crop_cancel_reason", "fieldcropdeletereason" to "field_crop_delete_reason",
            "tutorialtranslate" to "tutorial_translate", "tutorialdetail" to "tutorial_detail", "tutorialdetailtranslate" to "tutorial_detail_translate",
            "privacynotice" to "privacy_notice",
        )

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The value is discarded; the read only triggers Backend's initialisation, once before
            // the class's tests.
            Backend.url
        }
    }
}
