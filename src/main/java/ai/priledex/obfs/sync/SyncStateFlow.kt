package ai.priledex.obfs.sync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class SyncStateFlow(private val repository: ChatRepositoryImpl) {
    // Emits (previous, current) pairs of the connection state; the first value only primes `previous`.
    suspend fun observe(): Flow<Pair<Boolean, Boolean>> {
        // The source flow is obtained once here and collected anew on each collection of the
        // returned flow.
        val connectionStates = repository.subscribeToWebSocketConnectionStatusChangesUseCase.webSocketStatusFlow
        return flow {
            var previous: Boolean? = null
            // Pairs start at the second value: a single-state stream emits nothing, and repeated
            // equal states still pass through as (x, x) pairs.
            connectionStates.collect { current ->
                previous?.let {
                    emit(Pair(it, current))
                }
                previous = current
            }
        }
    }
}
