package ai.priledex.obfs.di

import app.usecase.GetConversationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for GetConversationUseCase with two constructor dependencies resolved from the
 * scope.
 */
internal class GetConversationUseCaseDefinition: Function2<Scope, ParametersHolder, GetConversationUseCase> {

  override operator fun invoke(koinScope: Scope, parms: ParametersHolder): GetConversationUseCase =
    GetConversationUseCase(koinScope.get (null, null), koinScope.get (null, null))

  companion object {
    val instance: GetConversationUseCaseDefinition = GetConversationUseCaseDefinition()
  }
}
