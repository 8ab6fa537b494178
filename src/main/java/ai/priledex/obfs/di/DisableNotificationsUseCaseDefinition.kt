package ai.priledex.obfs.di

import app.remote.RemoteApi
import app.remote.UserSession
import app.usecase.DisableNotificationsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition; resolves RemoteApi and UserSession from the scope on each call, failing if
 * either is unbound.
 */
internal object DisableNotificationsUseCaseDefinition : Function2<Scope, ParametersHolder, DisableNotificationsUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): DisableNotificationsUseCase {
        return DisableNotificationsUseCase(scope.get<RemoteApi>(), scope.get<UserSession>());
    }
}
