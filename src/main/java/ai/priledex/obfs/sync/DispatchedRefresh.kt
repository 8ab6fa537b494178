package ai.priledex.obfs.sync

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class DispatchedRefresh(private val repository: ChatRepositoryImpl) {
    suspend fun refresh() {
        // Suspends until the connection state first reports true.
        withContext(repository.dispatchersProvider.io) {
            // Returns immediately if the first reported state is already true; restartJob runs
            // after leaving the io dispatcher.
            repository.subscribeToWebSocketConnectionStatusChangesUseCase.webSocketStatusFlow.first { it }
        }
        repository.restartJob()
    }
}
