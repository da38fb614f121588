/*
 * Robolectric tests that call the OneSignal handlers the app registers at startup and check what
 * follows: navigation to a group's list, a posted notification, and a stored record. The handlers
 * are read from OneSignal's static fields by reflection, so each test first lets the app start
 * (AppHost.online and, where needed, the main page). The notifications and received events are
 * built by reflection from the JSON made by payload, because their constructors are
 * package-private. Results are checked on the screen through the back stack's view model, in the
 * shadow NotificationManager, and through a Hilt-made NotificationRepository.
 */
package com.garderia.notificationui

import android.app.NotificationManager
import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garderia.agrifarm.MainActivity
import com.garderia.notificationdomain.model.NotificationGroup
import com.garderia.notificationdomain.repository.NotificationRepository
import com.garderia.notificationui.notificationlist.NotificationListViewModel
import com.garderia.testing.AppHost
import com.garderia.testing.Backend
import com.onesignal.OSNotification
import com.onesignal.OSNotificationAction
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The OneSignal handlers: an opened push opens its group's notification list, a foreground one is shown, a received one is stored. */
@RunWith(AndroidJUnit4::class)
class PushNotificationTest {
    /**
     * Run only through the RuleChain below, so AppHost's setup comes before the activity starts.
     */
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(AppHost(signedIn = true)).around(compose)

    /**
     * A getter, so each use fetches the current test's application context instead of keeping one
     * from an earlier test.
     */
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** A push message as OneSignal 4 gets it: "custom" holds its id ("i") and additional data ("a"). */
    private fun payload(id: String, groupId: Int): JSONObject {
        // The group id given here is the one the opened handler is expected to turn into the
        // selected tab.
        val data = JSONObject().put("object_link", JSONObject().put("notification_group_id", groupId).put("notification_sub_group_id", 21)
            .put("deep_link_in_app", "agrifarm://weather"))
        // "custom" is stored as a JSON string, not a nested object, through toString.
        return JSONObject().put("title", "Rain this week").put("alert", "Heavy rain is expected")
            .put("custom", JSONObject().put("i", id).put("a", data).toString())
    }

    /** The notification OneSignal builds from [payload] (its constructor is package-private). */
    private fun push(payload: JSONObject): OSNotification =
        OSNotification::class.java.getDeclaredConstructor(List::class.java, JSONObject::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }.newInstance(null, payload, 7001)

    /** The event OneSignal hands the handlers (its controller is package-private). */
    private fun receivedEvent(payload: JSONObject): OSNotificationReceivedEvent {
        val notification = push(payload)
        // The controller class is loaded by name because it cannot be referenced directly.
        val controllerClass = Class.forName("com.onesignal.OSNotificationController")
        // The parameter types must match the declared constructor exactly, including the boxed
        // Long for the timestamp.
        val controller = controllerClass.getDeclaredConstructor(Context::class.java, OSNotification::class.java, JSONObject::class.java,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, java.lang.Long::class.java)
            .apply { isAccessible = true }.newInstance(context, notification, payload, false, true, System.currentTimeMillis())
        // The event wraps the controller together with the same notification it was built with.
        return OSNotificationReceivedEvent::class.java.getDeclaredConstructor(controllerClass, OSNotification::class.java)
            .apply { isAccessible = true }.newInstance(controller, notification)
    }

    /**
     * The field is static, so it is read with a null receiver; the cast to T is unchecked.
     */
    private fun <T> oneSignalHandler(name: String): T =
        OneSignal::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null) as T

    private inline fun <reified T : ViewModel> screenViewModel(): T {
        val nav = compose.activity.viewModelStore.let { s -> s.keys().map { s[it]!! } }
            .single { it.javaClass.simpleName == "NavControllerViewModel" }
        val stores = nav.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(nav) as Map<*, *>
        return stores.values.flatMap { (it as ViewModelStore).let { s -> s.keys().map { k -> s[k] } } }.filterIsInstance<T>().single()
    }

    @Test
    fun openedPushOpensTheNotificationListOfItsGroup() {
        AppHost.online()
        // The app must have reached the main page, so the handlers are registered and a navigation
        // host exists.
        AppHost.await("the main page", 60) { shown("Mainpage field title") }

        val opened = oneSignalHandler<OneSignal.OSNotificationOpenedHandler>("notificationOpenedHandler")
        // The handler is called on the UI thread because it leads to navigation.
        compose.runOnUiThread {
            opened.notificationOpened(OSNotificationOpenedResult(push(payload("push-1", NotificationGroup.WEATHER.id)),
                OSNotificationAction(OSNotificationAction.ActionType.Opened, null)))
        }
        AppHost.await("the notification list", 60) { shown("Notification list topic") }
        // The push carried the weather group id, so the list must open with the WEATHER tab
        // selected.
        assertEquals(NotificationGroup.WEATHER, screenViewModel<NotificationListViewModel>().uiState.value.selectedTab)
    }

    @Test
    fun foregroundPushIsShownAndAReceivedOneIsStored() {
        AppHost.online()
        // shown: FarmerApplication's foreground handler completes the event with the notification, OneSignal posts it
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        val foreground = oneSignalHandler<OneSignal.OSNotificationWillShowInForegroundHandler>("notificationWillShowInForegroundHandler")
        foreground.notificationWillShowInForeground(receivedEvent(payload("push-2", NotificationGroup.WEATHER.id)))
        // Polls the shadow NotificationManager until at least one notification has been posted.
        AppHost.await("the posted notification", 30) { manager.allNotifications.isNotEmpty() }

        // stored: OneSignal takes the remote handler from the manifest's NotificationServiceExtension
        Class.forName("com.onesignal.OSNotificationController").getDeclaredMethod("setupNotificationServiceExtension", Context::class.java)
            .apply { isAccessible = true }.invoke(null, context)
        val received = oneSignalHandler<OneSignal.OSRemoteNotificationReceivedHandler>("remoteNotificationReceivedHandler")
        // The ACTIVITY group and the "push-3" id travel in the payload's custom data.
        received.remoteNotificationReceived(context, receivedEvent(payload("push-3", NotificationGroup.ACTIVITY.id)))
        // The repository comes from the app's own singleton component, so it reads the same
        // database the handler wrote to.
        val repository = AppHost.hilt<NotificationRepository>()
        var stored: Any? = null
        AppHost.await("the stored notification", 30) {
            // Each poll reads the first value of the repository's flow for "push-3" on the IO
            // dispatcher; null means not stored yet.
            stored = runBlocking(Dispatchers.IO) { repository.getOneSignalNotificationByNotificationId("push-3").first() }
            stored != null
        }
        // The stored record must carry the 7001 given to the notification constructor in push.
        assertTrue(stored.toString(), stored.toString().contains("androidNotificationId=7001"))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Started once for the class, before any application is created, as AppHost requires.
            Backend.url
        }
    }
}
