/*
 * Turns the connectivity observation into a flow of (previous, current) pairs, so a sequence true,
 * false, true yields (true, false) and then (false, true), and the first value only primes the
 * state.
 */
package ai.priledex.download

import app.defaults.Defaults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

/**
 * Emits (previous, current) pairs of the connection state, starting with the second observed value.
 */
class ConnectionStatusFlow(private val owner: SubscriptionManagerImpl) {
    fun connectionStatus(): Flow<Pair<Boolean, Boolean>> {
        val observation = owner.internetConnectionStatusChecker.observeEnabled()
        return flow {
            // Sentinel meaning no value has been seen yet, checked by identity.
            var last: Any? = Defaults.INSTANCE
            observation.collect { online ->
                if (last !== Defaults.INSTANCE) {
                    emit(last as Boolean to online)
                }
                last = online
            }
        }
    }
}
