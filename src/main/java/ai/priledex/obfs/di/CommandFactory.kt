package ai.priledex.obfs.di

import app.remote.RemoteApi
import app.remote.UserSession
import app.usecase.UpdateLastReadUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CommandFactory : Function2<Scope, ParametersHolder, UpdateLastReadUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): UpdateLastReadUseCase {
        // Koin definition; resolves RemoteApi and UserSession from the scope each time this
        // definition is invoked by Koin.
        val factory0 = UpdateLastReadUseCase(p1.get<RemoteApi>(), p1.get<UserSession>());
        return factory0;
    }
}
