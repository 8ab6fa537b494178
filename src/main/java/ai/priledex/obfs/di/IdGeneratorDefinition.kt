package ai.priledex.obfs.di

import app.identity.IdentityGenerator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition creating IdentityGenerator with no dependencies; the ParametersHolder is
 * ignored.
 */
internal class IdGeneratorDefinition: Function2<Scope, ParametersHolder, IdentityGenerator> {

  override operator fun invoke(koinScope: Scope, parms: ParametersHolder): IdentityGenerator =
    IdentityGenerator ()

  companion object {
    // Shared stateless instance reused wherever this definition is registered.
    val instance: IdGeneratorDefinition = IdGeneratorDefinition()
  }
}
