/*
 * Relays reload events only after 2500 ms pass without a newer one.
 */
package ai.priledex.obfs.sync

import kotlinx.coroutines.flow.debounce

class DebouncedSync(private val repository: ChatRepositoryImpl) {
    suspend fun observe() = repository.reloadEvents.debounce(2500L)
}
