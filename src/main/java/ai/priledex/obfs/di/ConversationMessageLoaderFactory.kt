/*
 * Koin definition that builds a ConversationMessageLoader from three unqualified lookups in the
 * caller's scope: UserSession, RemoteApi and DispatchersProvider. Call parameters are ignored, so
 * the result depends only on the scope's bindings, and a missing binding makes the lookup throw.
 */
package ai.priledex.obfs.di

import app.sdk.core.dispatchers.DispatchersProvider
import app.remote.RemoteApi
import app.remote.UserSession
import app.usecase.ConversationMessageLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConversationMessageLoaderFactory : Function2<Scope, ParametersHolder, ConversationMessageLoader> {
    override fun invoke(scope: Scope, params: ParametersHolder): ConversationMessageLoader {
        val userSession = scope.get<UserSession>(
            qualifier = null,
            parameters = null
        )
        val remoteApi = scope.get<RemoteApi>(
            qualifier = null,
            parameters = null
        )
        val dispatchersProvider = scope.get<DispatchersProvider>(
            qualifier = null,
            parameters = null
        )
        // The arguments go remote API, user session, then dispatchers, which differs from the
        // lookup order above.
        return ConversationMessageLoader(
            remoteApi,
            userSession,
            dispatchersProvider
        )
    }
}
