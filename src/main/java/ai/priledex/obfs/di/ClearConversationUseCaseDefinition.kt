package ai.priledex.obfs.di

import app.remote.RemoteApi
import app.remote.UserSession
import app.usecase.ClearConversationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition; resolves RemoteApi and UserSession from the scope on each call, failing if
 * either is unbound.
 */
internal object ClearConversationUseCaseDefinition : Function2<Scope, ParametersHolder, ClearConversationUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): ClearConversationUseCase {
        return ClearConversationUseCase(scope.get<RemoteApi>(), scope.get<UserSession>());
    }
}
