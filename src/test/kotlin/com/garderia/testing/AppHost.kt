package com.garderia.testing

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.activity.ComponentActivity
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.work.impl.WorkManagerImpl
import com.garderia.common.di.dataStore
import com.google.android.gms.maps.StandInCameraUpdateFactory
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.lang.reflect.ParameterizedType
import java.util.concurrent.TimeUnit

/**
 * What the device does around the app, which Robolectric leaves out: the content providers that the manifest
 * declares, and the network's callbacks. The backend stand-in must be up before the application is created, so test
 * classes call [Backend.url] from @BeforeClass. AppHost(signedIn = true) starts the app with a farmer signed in (a LINE
 * account, or [byPhone] a phone number's). Place this rule before the activity rule:
 * RuleChain.outerRule(AppHost()).around(compose).
 */
class AppHost(private val signedIn: Boolean = false, private val byPhone: Boolean = false) : ExternalResource() {
    override fun before() {
        Backend.url
        // a farmer signed in before: the tokens where the app keeps them (Preferences, DataStorePreferences)
        if (signedIn) {
            val context = ApplicationProvider.getApplicationContext<Context>()
            val tokens = Backend.newFarmer(byPhone)
            context.getSharedPreferences("shared_pref", Context.MODE_PRIVATE).edit()
                .putString("user_token", tokens.getString("access_token")).putBoolean("flag_login", true)
                .putBoolean("flag_show_authen_graph", false).commit()
            runBlocking { context.dataStore.edit { it[stringPreferencesKey("refresh_token")] = tokens.getString("refresh_token") } }
        }
        // WorkManager runs work only in the app's default process, and only on a validated network
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.applicationInfo.processName = context.packageName
        online()
        // the camera updates of the maps, which the device's Play services' maps renderer would provide (stubs/java)
        StandInCameraUpdateFactory.install()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.garderia.agrifarm.firebaseinitprovider")
    }

    // WorkManager.initialize would hand the next test's application this test's instance (its Hilt graph, database and
    // backend address): forgotten, so each application makes its own, the one instance that runs and reports its work
    override fun after() = forgetWorkManager()

    companion object {
        private fun forgetWorkManager() {
            WorkManagerImpl.setDelegate(null)
            WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").run {
                isAccessible = true
                set(null, null)
            }
        }

        /** The device reports a validated internet connection to the callbacks the app registered. */
        fun online() {
            val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
            val network = cm.activeNetwork!!
            val capabilities = ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
            shadowOf(cm).setNetworkCapabilities(network, capabilities)
            shadowOf(cm).networkCallbacks.forEach {
                it.onAvailable(network)
                it.onCapabilitiesChanged(network, capabilities)
            }
            ShadowLooper.idleMainLooper()
        }

        /** A Hilt-made instance of [T] from the app's singleton component (its provider field of that type). */
        inline fun <reified T> hilt(): T {
            val component = (ApplicationProvider.getApplicationContext<Context>() as GeneratedComponentManager<*>).generatedComponent()
            val field = component.javaClass.declaredFields.first { (it.genericType as? ParameterizedType)?.actualTypeArguments?.singleOrNull() == T::class.java }
            val provider = field.apply { isAccessible = true }.get(component)!!
            return provider.javaClass.getMethod("get").apply { isAccessible = true }.invoke(provider) as T
        }

        /** The view model of type [T] held by a destination on [activity]'s nav back stack (its hiltViewModel()). */
        @Suppress("RestrictedApi")
        inline fun <reified T : ViewModel> entryViewModel(activity: ComponentActivity): T? {
            val activityStore = activity.viewModelStore
            val navVm = activityStore.keys().map { activityStore[it] }.first { it!!.javaClass.name == "androidx.navigation.NavControllerViewModel" }!!
            val stores = navVm.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(navVm) as Map<*, *>
            return stores.values.map { it as ViewModelStore }.flatMap { s -> s.keys().map { s[it] } }.filterIsInstance<T>().firstOrNull()
        }

        /**
         * Waits up to [seconds] for [condition], letting the app's background threads run and moving the main looper's
         * clock on (the app's delays on the main thread, such as the splash screen's pause, run on that clock).
         */
        fun await(what: String, seconds: Int = 30, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + seconds * 1000L
            while (!condition()) {
                if (System.currentTimeMillis() > end) throw AssertionError("gave up waiting for $what")
                Thread.sleep(20)
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            }
        }
    }
}
