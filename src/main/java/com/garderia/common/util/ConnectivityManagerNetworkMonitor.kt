/*
 * Tracks whether the device has internet access and exposes it as a flow that starts false.
 * Construction registers a callback for internet-capable networks. When a network becomes
 * available the flow is set true, and when one is lost the remaining networks are scanned.
 * checkActiveNetwork and checkInternetReachability let callers recompute the value on demand. The
 * callback stays registered until unregisterNetworkCallback is called.
 */
package com.garderia.common.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ConnectivityManagerNetworkMonitor @Inject constructor(
    @ApplicationContext private val context: Context
) : NetworkMonitor {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Starts false, so collectors see offline until a callback or check runs.
     */
    private val _isOnline = MutableStateFlow(false)

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Any network matching the request counts as online, whether or not the system has
            // validated it.
            _isOnline.value = true
        }

        override fun onLost(network: Network) {
            // Losing one network need not mean offline. For example, Wi-Fi can drop while
            // validated mobile data stays up.
            checkOtherNetworks(network)
        }
    }

    init {
        registerNetworkCallback()
    }

    override val isOnline: Flow<Boolean>
        get() = _isOnline

    private fun registerNetworkCallback() {
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    fun checkActiveNetwork() {
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        // A null active network or null capabilities both end as false.
        _isOnline.value = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    private fun checkOtherNetworks(networkLost: Network) {
        val allNetworks: Array<Network> = connectivityManager.allNetworks

        for (network in allNetworks) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // Check if the network has internet capability and is validated
            if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true &&
                capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true &&
                network != networkLost) {

                _isOnline.value = true
                return
            }
        }

        // Reached only when no other network is both internet-capable and validated, including
        // when the list is empty.
        _isOnline.value = false
    }

    fun checkInternetReachability() {
        // Returns at once and does the work off the main thread; the result arrives later on
        // isOnline.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val url = URL("https://www.google.com")  // Reachable URL for a health check
                (url.openConnection() as HttpURLConnection).apply {
                    connectTimeout = 2000
                    connect()
                    // Only HTTP 200 counts as online, and any other code sets false. Failing to
                    // connect within 2000 ms throws, and the catch sets false.
                    _isOnline.value = responseCode == 200
                }
            } catch (e: Exception) {
                // If there's an error, assume there's no reachable internet
                _isOnline.value = false
            }
        }
    }

    fun unregisterNetworkCallback() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
