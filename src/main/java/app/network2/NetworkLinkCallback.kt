/*
 * Works the same way as NetworkAvailabilityCallback but writes to the monitor's wifiFlow. It sends
 * true on onAvailable and false on onLost and onUnavailable, each through a non-suspending
 * tryEmit.
 */
package app.network2

import ai.priledex.obfs.network.NetworkMonitor
import android.net.ConnectivityManager
import android.net.Network

internal class NetworkLinkCallback(private val monitor: NetworkMonitor) :
    ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        monitor.wifiFlow.tryEmit(true)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        monitor.wifiFlow.tryEmit(false)
    }

    override fun onUnavailable() {
        super.onUnavailable()
        monitor.wifiFlow.tryEmit(false)
    }
}
