/*
 * Publishes, as a Boolean flow, whether the subscription manager of the client taken from
 * ScopeHolder is ACTIVE. On construction it emits the current state once, then registers a
 * listener that emits on every state change. distinctUntilChanged collapses repeats, so a move
 * between two non-ACTIVE states emits nothing new.
 */
package app.network2

import ai.priledex.obfs.flow.createLatestSharedFlow
import app.lifecycle.ScopeHolder
import app.toggle.ToggleFlow
import com.apollographql.apollo.subscription.SubscriptionManagerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged

internal class SubscriptionStateMonitor(
    private val apolloClientProvider: ScopeHolder
) : ToggleFlow {

    private val subscriptionStateFlow: MutableSharedFlow<Boolean> = createLatestSharedFlow()

    val isActive = subscriptionStateFlow.distinctUntilChanged()
    private val apolloClient = apolloClientProvider.scope
    override fun observeActive(): Flow<Boolean> = isActive

    /**
     * The init block runs after the property initializers above it, so apolloClient is already
     * assigned here. Moving this block above that property would read apolloClient before it is
     * assigned.
     */
    init {
        refreshState()
        observeStateChanges()
    }

    /**
     * fromState is ignored; only whether toState is ACTIVE gets emitted.
     */
    private fun onStateChanged(fromState: SubscriptionManagerState?, toState: SubscriptionManagerState) = when (toState) {
        SubscriptionManagerState.ACTIVE -> true
        else -> false
    }.let {
        subscriptionStateFlow.tryEmit(it)
    }

    private fun refreshState() {
        when (apolloClient.subscriptionManagerState) {
            SubscriptionManagerState.ACTIVE -> true
            else -> false
        }.let {
            subscriptionStateFlow.tryEmit(it)
        }
    }

    private fun observeStateChanges() {
        apolloClient.addOnSubscriptionManagerStateChangeListener(::onStateChanged)
    }
}
