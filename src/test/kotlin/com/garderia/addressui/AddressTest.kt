package com.garderia.addressui

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.garderia.activityui.ActivityTest
import com.garderia.agrifarm.MainActivity
import com.garderia.datasyncdomain.worker.FieldSyncWorker
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import org.json.JSONObject
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith

/** Issue 9: the address of a field crop, its province, district and sub-district read from Room's address master. */
@RunWith(AndroidJUnit4::class)
class AddressTest {
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost(signedIn = true)).around(compose)

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun fieldCropCardShowsItsAddressFromTheAddressMaster() {
        AppHost.online()
        AppHost.await("main page", 60) { shown("Mainpage field title") }
        // the stand-in gives the crop the nearest address master row (Khon Kaen, Mueang Khon Kaen, Nai Mueang)
        ActivityTest.api("field/v1/farmer-role/field",
            JSONObject().put("name", "Cassava field").put("sub_product_id", 3).put("latitude", 16.44).put("longitude", 102.83))
        WorkManager.getInstance(compose.activity)
            .enqueue(OneTimeWorkRequestBuilder<FieldSyncWorker>().setConstraints(FieldSyncWorker.syncConstraints).build())
        AppHost.await("the crop on the main page", 60) { shown("Cassava field") }
        AppHost.await("its address", 30) {
            shown("Khon Kaen Address abbreviation districtMueang Khon Kaen Address abbreviation sub districtNai Mueang")
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.url
        }
    }
}
