package com.garderia.testing

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * What the device does around the app, which Robolectric leaves out: the content providers that the manifest
 * declares, and the network's callbacks. The backend stand-in must be up before the application is created, so test
 * classes call [Backend.url] from @BeforeClass. Place this rule before the activity rule:
 * RuleChain.outerRule(AppHost()).around(compose).
 */
class AppHost : ExternalResource() {
    override fun before() {
        Backend.url
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.garderia.agrifarm.firebaseinitprovider")
    }

    /** Each test's application initializes WorkManager again: the last one's instance goes with its test. */
    override fun after() {
        WorkManagerImpl.setDelegate(null)
    }

    companion object {
        /** The device reports a validated internet connection to the callbacks the app registered. */
        fun online() {
            val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
            val network = cm.activeNetwork!!
            val capabilities = ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
            shadowOf(cm).setNetworkCapabilities(network, capabilities)
            shadowOf(cm).networkCallbacks.forEach { it.onAvailable(network) }
            ShadowLooper.idleMainLooper()
        }
    }
}
