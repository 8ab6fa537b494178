/*
 * Koin definition that builds a StartConversationUseCase from the scope's unqualified UserSession
 * and RemoteApi bindings, ignores the call parameters, and passes the remote API before the
 * session.
 */
package ai.priledex.obfs.di

import app.remote.RemoteApi
import app.remote.UserSession
import app.usecase.StartConversationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StartConversationFactory : Function2<Scope, ParametersHolder, StartConversationUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): StartConversationUseCase {
        // If either type has no binding, scope.get throws and no use case is created.
        val userSession = scope.get<UserSession>(
            qualifier = null,
            parameters = null
        )
        val remoteApi = scope.get<RemoteApi>(
            qualifier = null,
            parameters = null
        )
        return StartConversationUseCase(
            remoteApi,
            userSession
        )
    }
}
