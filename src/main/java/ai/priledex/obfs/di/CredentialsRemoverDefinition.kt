package ai.priledex.obfs.di

import app.usecase.CredentialsRemover
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for CredentialsRemover, resolving its one dependency from the scope.
 */
internal class CredentialsRemoverDefinition: Function2<Scope, ParametersHolder, CredentialsRemover> {

  override operator fun invoke(koinScope: Scope, parms: ParametersHolder): CredentialsRemover =
    CredentialsRemover(koinScope.get (null, null))

  companion object {
    val instance: CredentialsRemoverDefinition = CredentialsRemoverDefinition()
  }
}
