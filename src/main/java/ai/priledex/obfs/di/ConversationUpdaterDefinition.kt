package ai.priledex.obfs.di

import app.remote.RemoteApi
import app.remote.UserSession
import app.usecase.ConversationUpdater
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConversationUpdaterDefinition :
  Function2<Scope, ParametersHolder, ConversationUpdater> {
    override fun invoke(scope: Scope, params: ParametersHolder): ConversationUpdater {
        // Koin definition; resolution fails unless both RemoteApi and UserSession are bound in the
        // scope.
        return ConversationUpdater(scope.get<RemoteApi>(), scope.get<UserSession>());
    }
}
