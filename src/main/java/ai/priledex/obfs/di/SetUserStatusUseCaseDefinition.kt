package ai.priledex.obfs.di

import app.remote.RemoteApi
import app.remote.UserSession
import app.usecase.SetUserStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetUserStatusUseCaseDefinition : Function2<Scope, ParametersHolder, SetUserStatusUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): SetUserStatusUseCase {
        // Koin definition; resolves RemoteApi and UserSession from the scope each time this
        // definition is invoked by Koin.
        return SetUserStatusUseCase(scope.get<RemoteApi>(), scope.get<UserSession>());
    }
}
