package ai.priledex.obfs.di

import app.usecase.SendTextMessageUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for SendTextMessageUseCase with two constructor dependencies resolved from the
 * scope.
 */
internal class SendTextMessageUseCaseDefinition: Function2<Scope, ParametersHolder, SendTextMessageUseCase> {

  override operator fun invoke(koinScope: Scope, parms: ParametersHolder): SendTextMessageUseCase =
    SendTextMessageUseCase(koinScope.get (null, null), koinScope.get (null, null))

  companion object {
    val instance: SendTextMessageUseCaseDefinition = SendTextMessageUseCaseDefinition()
  }
}
