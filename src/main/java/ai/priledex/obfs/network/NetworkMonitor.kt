/*
 * Tracks whether the device has Wi-Fi or cellular connectivity and exposes the result as a
 * ToggleState. Construction seeds a flow per link from the current network snapshot, registers
 * transport callbacks that receive this monitor, then starts a collector that merges the two link
 * flows into one connected flow. observeEnabled and isEnabled both read that merged flow, so
 * neither reflects a link change until the collector has processed it.
 */
package ai.priledex.obfs.network

import ai.priledex.obfs.flow.createLatestSharedFlow
import ai.priledex.obfs.flow.latestValueOrNull
import ai.priledex.obfs.flow.launchWithProgress
import app.defaults.CoroutineScopeHolder
import app.network2.NetworkAvailabilityCallback
import app.network2.NetworkLinkCallback
import app.toggle.ToggleState
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class NetworkMonitor(context: Context) : ToggleState {

    /**
     * as? yields null when the service is unavailable; every later use goes through ?., so then
     * both links are reported false and no callbacks are registered.
     */
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    private val wifiConnected: MutableSharedFlow<Boolean> = createLatestSharedFlow()
    private val cellularConnected: MutableSharedFlow<Boolean> = createLatestSharedFlow()
    private val connected: MutableSharedFlow<Boolean> = createLatestSharedFlow()
    private val collectorScope = CoroutineScopeHolder()

    init {
        refreshConnectionState()
        registerNetworkCallbacks()
        startCombinedCollector()
    }

    private fun refreshConnectionState() {
        // Only the first Wi-Fi entry in the snapshot counts; with none, the link is reported
        // false.
        val wifiInfo = connectivityManager?.allNetworkInfo?.firstOrNull {
            it.type == ConnectivityManager.TYPE_WIFI
        }
        wifiConnected.tryEmit(wifiInfo?.isConnected ?: false)

        val cellularInfo = connectivityManager?.allNetworkInfo?.firstOrNull {
            it.type == ConnectivityManager.TYPE_MOBILE
        }
        cellularConnected.tryEmit(cellularInfo?.isConnected ?: false)
    }

    private fun registerNetworkCallbacks() {
        connectivityManager?.registerNetworkCallback(
            NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build(),
            NetworkLinkCallback(this)
        )
        connectivityManager?.registerNetworkCallback(
            NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build(),
            NetworkAvailabilityCallback(this)
        )
    }

    // Connected whenever either Wi-Fi or cellular is connected
    private fun startCombinedCollector() {
        collectorScope.launchWithProgress(
            flowProvider = {
                combine(wifiFlow, cellularFlow, ::Pair)
            },
            onEach = { (wifiState, cellularState) ->
                connectedFlow.tryEmit(wifiState || cellularState)
            }
        )
    }

    override fun observeEnabled(): Flow<Boolean> = connectedFlow.distinctUntilChanged()

    /**
     * Reports false until a merged value exists.
     */
    override fun isEnabled(): Boolean = connectedFlow.latestValueOrNull() ?: false

    internal val wifiFlow get() = wifiConnected
    internal val cellularFlow get() = cellularConnected
    internal val connectedFlow get() = connected
}
