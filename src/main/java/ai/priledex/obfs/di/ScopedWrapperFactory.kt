package ai.priledex.obfs.di

import app.remote.UserSession
import app.usecase.SessionConfigUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that builds a SessionConfigUseCase from the UserSession already registered in
 * the resolving scope.
 */
object ScopedWrapperFactory : Function2<Scope, ParametersHolder, SessionConfigUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SessionConfigUseCase {
        return SessionConfigUseCase(p1.get<UserSession>())
    }
}
