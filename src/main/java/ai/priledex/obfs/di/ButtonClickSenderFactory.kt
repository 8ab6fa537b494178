/*
 * Builds a ButtonClickSender for Koin from the scope's default UserSession and RemoteApi bindings,
 * with no state of its own.
 */
package ai.priledex.obfs.di

import app.remote.RemoteApi
import app.remote.UserSession
import app.usecase.ButtonClickSender
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for ButtonClickSender; both dependencies come from the scope, parameters unused.
 */
object ButtonClickSenderFactory : Function2<Scope, ParametersHolder, ButtonClickSender> {
    override fun invoke(scope: Scope, params: ParametersHolder): ButtonClickSender {
        val userSession = scope.get<UserSession>(
            qualifier = null,
            parameters = null
        )
        val remoteApi = scope.get<RemoteApi>(
            qualifier = null,
            parameters = null
        )
        // The constructor takes the remote API first and the session second, the reverse of the
        // order they are looked up above.
        return ButtonClickSender(
            remoteApi,
            userSession
        )
    }
}
