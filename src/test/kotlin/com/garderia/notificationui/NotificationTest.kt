/*
 * Robolectric tests that drive MainActivity with a farmer signed in through the AppHost rule and
 * check the notification list, marking as read, deleting, the settings and the badge count. The
 * backend is started once per class in @BeforeClass, before any application is created. Most tests
 * reach the list through openNotificationList, then read the live view models from the nav back
 * stack with screenViewModel and compare their state with what the screen shows. Waiting is done
 * with AppHost.await, which idles the main looper between polls; online() is called inside those
 * polls so screens that checked the network too early get going again. The badge test builds its
 * use case directly and needs no UI.
 */
package com.garderia.notificationui

import android.Manifest
import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garderia.agrifarm.MainActivity
import com.garderia.common.data.DataStorePreferencesImpl
import com.garderia.notificationdomain.usecase.DecreaseAppIconBadgeCountUseCaseImpl
import com.garderia.notificationdomain.usecase.UpdateAppIconBadgeCountUseCase
import com.garderia.notificationdomain.model.NotificationGroup
import com.garderia.notificationui.notificationlist.NotificationListEvent
import com.garderia.notificationui.notificationlist.NotificationListViewModel
import com.garderia.notificationui.setting.NotificationSettingEvent
import com.garderia.notificationui.setting.NotificationSettingViewModel
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The notification list by group, mark read, delete, the not-found content screen, the notification settings. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w400dp-h1000dp")
class NotificationTest {
    /**
     * Not annotated as a rule itself: it runs only inside the RuleChain below, so AppHost's setup
     * (tokens, network, providers) happens before the activity is launched.
     */
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost(signedIn = true)).around(compose)

    /**
     * Counts matches instead of asserting one node, so it returns false rather than throwing when
     * the text is absent or appears more than once, which makes it usable inside await polls.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * onNodeWithText expects exactly one match, so this throws if the text is missing or
     * duplicated on screen.
     */
    private fun click(text: String) = compose.onNodeWithText(text).performClick()

    /**
     * Time of the last retry press in epoch milliseconds; 0 means none yet, so the first press is
     * never held back.
     */
    private var retried = 0L

    /**
     * A screen whose network check ran before Robolectric told its monitor about the network shows "Button retry":
     * it is pressed again (no closer than the button's debounce time to the last press).
     */
    private fun online() {
        // The network is reported first, so a retry press finds a validated connection.
        AppHost.online()
        // For example, after a press at time t, a poll at t+1500 skips the button and one at
        // t+2100 presses it again.
        if (shown("Button retry") && System.currentTimeMillis() - retried > 2000) {
            click("Button retry")
            retried = System.currentTimeMillis()
        }
    }

    /** The view model of a screen on the nav back stack (NavControllerViewModel keeps one store per entry). */
    private inline fun <reified T : ViewModel> screenViewModel(): T {
        // The activity's store holds the navigation view model; single throws if there is none or
        // more than one.
        val nav = compose.activity.viewModelStore.let { s -> s.keys().map { s[it]!! } }
            .single { it.javaClass.simpleName == "NavControllerViewModel" }
        // viewModelStores is private, so it is read by reflection; it maps each back stack entry
        // to that entry's own store.
        val stores = nav.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(nav) as Map<*, *>
        // Exactly one instance of T must exist across all entries; a screen on the stack twice
        // makes single throw. The returned view model is live, so its uiState gives the current
        // state.
        return stores.values.flatMap { (it as ViewModelStore).let { s -> s.keys().map { k -> s[k] } } }.filterIsInstance<T>().single()
    }

    /** Signed in: past the start's master-data dialog to the main page, then the bell. */
    private fun openNotificationList() {
        AppHost.online()
        // Waits up to 60 seconds for the main page, polling with the main looper idled between
        // checks.
        AppHost.await("the main page", 60) { shown("Mainpage field title") }
        compose.onNodeWithContentDescription("notification button").performClick()
        // online() runs on each poll so a list screen showing the retry button is pressed until
        // "Welcome" appears.
        AppHost.await("the notification list", 60) { online(); shown("Welcome") }
    }

    /**
     * Walks the back stack again on every call and returns a snapshot of the list state at that
     * moment.
     */
    private fun list() = screenViewModel<NotificationListViewModel>().uiState.value

    @Test
    fun listShowsTheNotificationsOfEachGroup() {
        openNotificationList()
        listOf("Welcome", "Rain this week", "Record your activities", "Fertilizer subsidy").forEach { assertTrue(it, shown(it)) }
        // Map equality also checks the key set: groups without unread notifications must have no
        // entry at all.
        assertEquals(mapOf(NotificationGroup.ALL to 4, NotificationGroup.WEATHER to 1, NotificationGroup.ACTIVITY to 1), list().notificationsBadgeList)

        click("Weather")
        // The tab has switched only once "Welcome" is gone as well, not just when the weather item
        // is visible.
        AppHost.await("the weather tab", 60) { online(); !shown("Welcome") && shown("Rain this week") }
        assertFalse(shown("Record your activities"))
        click("Activity")
        AppHost.await("the activity tab", 60) { online(); !shown("Rain this week") && shown("Record your activities") }
    }

    /** The activity notification names a field crop that is not in Room: it is marked read, then the not-found screen shows. */
    @Test
    fun openingAnUnreadNotificationMarksItReadAndShowsNotFoundContent() {
        openNotificationList()
        click("Record your activities")
        AppHost.await("the not-found screen", 60) { shown("Notification not found content") }
        assertTrue(shown("Notification not found content description"))
        val state = list()
        // Opening the unread activity notification drops ALL from 4 to 3 and ACTIVITY from 1 to 0.
        assertEquals(3, state.notificationsBadgeList[NotificationGroup.ALL])
        assertEquals(0, state.notificationsBadgeList[NotificationGroup.ACTIVITY])
        // The opened item is looked up by title in the ALL list and must now be flagged as
        // clicked.
        assertEquals(true, state.notificationsSourceList[NotificationGroup.ALL]!!.data.single { it.title == "Record your activities" }.isClick)

        compose.onNodeWithContentDescription("navigation icon top app bar").performClick()
        AppHost.await("the list again", 60) { shown("Welcome") }
        // the stand-in counts it read too: a refresh asks the counts again
        screenViewModel<NotificationListViewModel>().onEvent(NotificationListEvent.OnRefresh(null))
        // Both flags are needed: the counts are read only after the refresh has set them and
        // loading has ended, so the 3 checked below comes from the backend's answer.
        AppHost.await("the refreshed counts", 60) { online(); list().isInitializedBadgeList && !list().visibleLoading }
        assertEquals(3, list().notificationsBadgeList[NotificationGroup.ALL])
    }

    @Test
    fun deletingANotificationRemovesItFromItsTabs() {
        openNotificationList()
        // The item to delete is taken from the view model state, so the delete event gets the same
        // object the list holds.
        val rain = list().notificationsSourceList[NotificationGroup.ALL]!!.data.single { it.title == "Rain this week" }
        screenViewModel<NotificationListViewModel>().onEvent(NotificationListEvent.OnClickDelete(rain))
        // Waits until the item is gone and loading has ended, so the assertions below see the
        // state after the delete.
        AppHost.await("the deletion", 60) { online(); !shown("Rain this week") && !list().visibleLoading }
        val state = list()
        // The state is put in the message so a failure shows what the view model held.
        assertFalse("error after the delete: $state", state.visibleNormalErrorDialog || state.currentNotificationSource.isError)
        // The remaining titles must keep their order in the ALL list.
        assertEquals(listOf("Welcome", "Record your activities", "Fertilizer subsidy"),
            state.notificationsSourceList[NotificationGroup.ALL]!!.data.map { it.title })
        assertEquals(3, state.notificationsBadgeList[NotificationGroup.ALL])
        // The deleted item was the only weather notification, so WEATHER goes from 1 to 0 and ALL
        // from 4 to 3.
        assertEquals(0, state.notificationsBadgeList[NotificationGroup.WEATHER])
        assertTrue(shown("Welcome"))
    }

    @Test
    fun notificationSettingsAreReadAndChanged() {
        openNotificationList()
        // Back from the list to the main page, from where the settings are reached through the
        // profile.
        compose.onNodeWithContentDescription("navigation icon top app bar").performClick()
        AppHost.await("the main page", 60) { shown("Mainpage field title") }
        click("Profile")
        AppHost.await("the profile", 60) { shown("Settings") }
        click("Settings")
        AppHost.await("the settings", 60) { shown("Edit") }
        // the farmer lets the app post notifications: the screen reads the settings then
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        click("Edit")
        // online() is called on each poll, as on the list screen, until the "Weather warnings" row
        // appears.
        AppHost.await("the notification settings", 60) { online(); shown("Weather warnings") }
        listOf("Weather", "Activities", "Activity reminders", "Late activities").forEach { assertTrue(it, shown(it)) }

        val vm = screenViewModel<NotificationSettingViewModel>()
        // indexOfFirst gives -1 when no group is named "Weather", and the indexing on the next
        // line would then throw.
        val weather = vm.uiState.value.notificationSettingList.indexOfFirst { it.notificationGroupName == "Weather" }
        // The weather group must hold exactly one setting; its id is what the event below sends.
        val warnings = vm.uiState.value.notificationSettingList[weather].notificationSettingList!!.single()
        assertEquals(true, warnings.isActive)
        // groupIndex and subGroupIndex point into the nested lists of the state, and isActive =
        // false asks to switch the setting off.
        vm.onEvent(NotificationSettingEvent.OnClickNotificationItem(isActive = false, id = warnings.id!!, groupIndex = weather, subGroupIndex = 0))
        AppHost.await("the change", 60) { vm.uiState.value.notificationSettingList[weather].notificationSettingList!!.single().isActive == false }
        // Besides the state showing false, the view model must not have flagged the change as
        // failed.
        assertFalse(vm.uiState.value.isPatchFailed)
        // read again from the stand-in
        runBlocking { vm.getNotificationSetting() }
        assertEquals(false, vm.uiState.value.notificationSettingList[weather].notificationSettingList!!.single().isActive)
    }


    /** Several notifications read at once: the stored count and the icon badge drop by the amount asked, not by one. */
    @Test
    fun decreasingTheBadgeCountLowersItByTheGivenAmount() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A DataStore of its own under a separate file name, so this test does not read or write
        // the app's stored badge count.
        val store = DataStorePreferencesImpl(PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("badge_decrease_test") })
        // -1 shows whether the update use case was called at all; it cannot be a real badge count.
        var iconBadge = -1
        val decrease = DecreaseAppIconBadgeCountUseCaseImpl(object : UpdateAppIconBadgeCountUseCase {
            override suspend fun invoke(badgeCount: Int) {
                iconBadge = badgeCount
            }
        }, store)
        runBlocking {
            store.setBadgeCount(5)
            // 5 minus 3 gives 2, both in the store and in the value passed to the icon update
            // below.
            decrease(3)
            assertEquals(2, store.badgeCount.first())
        }
        assertEquals(2, iconBadge)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Read only for its side effect of starting the backend once for the class, before any
            // test's application is created.
            Backend.url
        }
    }
}
