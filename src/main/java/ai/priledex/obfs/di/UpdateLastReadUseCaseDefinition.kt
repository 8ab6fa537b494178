package ai.priledex.obfs.di

import app.remote.RemoteApi
import app.remote.UserSession
import app.usecase.UpdateLastReadUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateLastReadUseCaseDefinition : Function2<Scope, ParametersHolder, UpdateLastReadUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): UpdateLastReadUseCase {
        // Koin definition; resolves RemoteApi and UserSession from the scope each time this
        // definition is invoked by Koin.
        return UpdateLastReadUseCase(scope.get<RemoteApi>(), scope.get<UserSession>());
    }
}
