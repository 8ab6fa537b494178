/*
 * Tears down session state in a fixed order: it closes the event subscription, clears the stored
 * user session, then releases both scoped providers.
 */
package app.usecase

import app.events.EventSource
import app.lifecycle.LifecycleScoped
import app.lifecycle.ScopeHolder
import app.remote.UserSession

class LogoutUseCase(
    private val subscriptionManager: EventSource,
    private val sessionDataRepository: UserSession,
    private val authenticatedApolloClientProvider: ScopeHolder,
    private val notAuthenticatedApolloClientProvider: LifecycleScoped
) {
    /**
     * An exception from any step stops the steps after it from running.
     */
    fun logout() {
        subscriptionManager.close()
        sessionDataRepository.clear()
        authenticatedApolloClientProvider.release()
        notAuthenticatedApolloClientProvider.release()
    }
}
