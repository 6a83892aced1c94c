/*
 * Reports whether the active network is connected; it gives false when there is no connectivity
 * service or no active network.
 */
package network

import android.content.Context
import android.net.ConnectivityManager

/** Tells whether the device is online. */
class NetworkMonitor(private val context: Context) {
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean =
        context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true
}
