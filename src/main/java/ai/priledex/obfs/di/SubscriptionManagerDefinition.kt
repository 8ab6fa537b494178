package ai.priledex.obfs.di

import ai.priledex.download.SubscriptionManagerImpl
import app.sdk.core.dispatchers.DispatchersProvider
import app.lifecycle.ScopeHolder
import app.remote.RemoteApi
import app.remote.UserSession
import app.toggle.ToggleState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds SubscriptionManagerImpl; registered below as a singleton EventSource, so these
 * dependencies are resolved once per Koin instance.
 */
object SubscriptionManagerDefinition : Function2<Scope, ParametersHolder, SubscriptionManagerImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): SubscriptionManagerImpl {
        val userSession = scope.get<UserSession>(
            qualifier = null,
            parameters = null
        )
        val remoteApi = scope.get<RemoteApi>(
            qualifier = null,
            parameters = null
        )
        val toggleState = scope.get<ToggleState>(
            qualifier = null,
            parameters = null
        )
        // Requires a ScopeHolder in the graph; a missing binding fails at first EventSource
        // request.
        val scopeHolder = scope.get<ScopeHolder>(
            qualifier = null,
            parameters = null
        )
        val dispatchersProvider = scope.get<DispatchersProvider>(
            qualifier = null,
            parameters = null
        )
        // Argument order here starts with userSession, unlike most factories in this package.
        return SubscriptionManagerImpl(
            userSession,
            remoteApi,
            toggleState,
            scopeHolder,
            dispatchersProvider
        )
    }
}
