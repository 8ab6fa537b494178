package ai.priledex.obfs.di

import app.remote.RemoteApi
import app.remote.UserSession
import app.usecase.MessageUpdater
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for MessageUpdater; resolves both dependencies fresh from the scope and ignores
 * call parameters.
 */
object MessageUpdaterFactory : Function2<Scope, ParametersHolder, MessageUpdater> {
    override fun invoke(scope: Scope, params: ParametersHolder): MessageUpdater {
        val userSession = scope.get<UserSession>(
            qualifier = null,
            parameters = null
        )
        val remoteApi = scope.get<RemoteApi>(
            qualifier = null,
            parameters = null
        )
        // Arguments go remoteApi first, userSession second, unlike the lookups above.
        return MessageUpdater(
            remoteApi,
            userSession
        )
    }
}
