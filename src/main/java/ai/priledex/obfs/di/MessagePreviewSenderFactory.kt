/*
 * Assembles a MessagePreviewSender for Koin from the scope's default UserSession and RemoteApi
 * bindings; the object keeps no state, so it can serve every resolution.
 */
package ai.priledex.obfs.di

import app.remote.RemoteApi
import app.remote.UserSession
import app.usecase.MessagePreviewSender
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for MessagePreviewSender; resolves both dependencies fresh from the scope and ignores
 * call parameters.
 */
object MessagePreviewSenderFactory : Function2<Scope, ParametersHolder, MessagePreviewSender> {
    override fun invoke(scope: Scope, params: ParametersHolder): MessagePreviewSender {
        val userSession = scope.get<UserSession>(
            qualifier = null,
            parameters = null
        )
        val remoteApi = scope.get<RemoteApi>(
            qualifier = null,
            parameters = null
        )
        // RemoteApi goes first and UserSession second, matching the constructor rather than the
        // order of the lookups.
        return MessagePreviewSender(
            remoteApi,
            userSession
        )
    }
}
