/*
 * Copies the online flag straight into the manager's loading state.
 */
package ai.priledex.obfs.sync

internal class ConnectionStateLambda(private val manager: ChatRepositoryImpl) {
    suspend operator fun invoke(online: Boolean) {
        manager.loading.value = online
    }
}
