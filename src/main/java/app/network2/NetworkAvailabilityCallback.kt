/*
 * Reports network availability to the monitor's cellularFlow. onAvailable sends true, and onLost
 * and onUnavailable send false. tryEmit never suspends, so it can run inside the callback; whether
 * a value is dropped depends on that flow's buffer.
 */
package app.network2

import ai.priledex.obfs.network.NetworkMonitor
import android.net.ConnectivityManager
import android.net.Network

internal class NetworkAvailabilityCallback(
    private val monitor: NetworkMonitor
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        monitor.cellularFlow.tryEmit(true)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        monitor.cellularFlow.tryEmit(false)
    }

    override fun onUnavailable() {
        super.onUnavailable()
        monitor.cellularFlow.tryEmit(false)
    }
}
