package ai.priledex.obfs.di

import app.usecase.LogoutUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for LogoutUseCase with four dependencies resolved from the scope.
 */
internal class LogoutUseCaseDefinition: Function2<Scope, ParametersHolder, LogoutUseCase> {

  override operator fun invoke(koinScope: Scope, parms: ParametersHolder): LogoutUseCase =
    LogoutUseCase(koinScope.get (null, null),
                  koinScope.get (null, null),
                  koinScope.get (null, null),
                  koinScope.get (null, null))

  companion object {
    val instance: LogoutUseCaseDefinition = LogoutUseCaseDefinition()
  }
}
