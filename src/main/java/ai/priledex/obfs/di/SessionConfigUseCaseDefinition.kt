package ai.priledex.obfs.di

import app.remote.UserSession
import app.usecase.SessionConfigUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that builds a SessionConfigUseCase from the UserSession already registered in
 * the resolving scope.
 */
object SessionConfigUseCaseDefinition : Function2<Scope, ParametersHolder, SessionConfigUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): SessionConfigUseCase {
        return SessionConfigUseCase(scope.get<UserSession>())
    }
}
