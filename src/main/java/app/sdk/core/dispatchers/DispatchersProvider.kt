package app.sdk.core.dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the SDK runs its work on: io for network, storage and mapping, main for
 * callbacks to the host app and the UI.
 */
class DispatchersProvider {
    val io: CoroutineDispatcher = Dispatchers.IO

    fun main(): CoroutineDispatcher = Dispatchers.Main
}
