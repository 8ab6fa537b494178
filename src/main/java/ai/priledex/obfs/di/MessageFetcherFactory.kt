package ai.priledex.obfs.di

import app.remote.RemoteApi
import app.remote.UserSession
import app.usecase.MessageFetcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for MessageFetcher; both dependencies come from the scope, parameters unused.
 */
object MessageFetcherFactory : Function2<Scope, ParametersHolder, MessageFetcher> {
    override fun invoke(scope: Scope, params: ParametersHolder): MessageFetcher {
        val userSession = scope.get<UserSession>(
            qualifier = null,
            parameters = null
        )
        val remoteApi = scope.get<RemoteApi>(
            qualifier = null,
            parameters = null
        )
        // Passed as remoteApi then userSession, the reverse of lookup order.
        return MessageFetcher(
            remoteApi,
            userSession
        )
    }
}
