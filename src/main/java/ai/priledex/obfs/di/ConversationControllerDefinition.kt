package ai.priledex.obfs.di

import n.a.a.conversation.ConversationController
import app.sdk.core.dispatchers.DispatchersProvider
import app.remote.RemoteApi
import app.remote.UserSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Produces ConversationController, bound below as a singleton StartStopLifecycle.
 */
object ConversationControllerDefinition : Function2<Scope, ParametersHolder, ConversationController> {
    override fun invoke(scope: Scope, params: ParametersHolder): ConversationController {
        val dispatchersProvider = scope.get<DispatchersProvider>(
            qualifier = null,
            parameters = null
        )
        val remoteApi = scope.get<RemoteApi>(
            qualifier = null,
            parameters = null
        )
        val userSession = scope.get<UserSession>(
            qualifier = null,
            parameters = null
        )
        // Constructor order differs from lookup order: remoteApi, userSession,
        // dispatchersProvider.
        return ConversationController(
            remoteApi,
            userSession,
            dispatchersProvider
        )
    }
}
