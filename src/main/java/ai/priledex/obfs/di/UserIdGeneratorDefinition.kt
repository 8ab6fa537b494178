package ai.priledex.obfs.di

import app.identity.IdentityGenerator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores both scope and parameters; every call returns a new IdentityGenerator.
 */
object UserIdGeneratorDefinition : Function2<Scope, ParametersHolder, IdentityGenerator> {
    override fun invoke(scope: Scope, params: ParametersHolder): IdentityGenerator {
        return IdentityGenerator()
    }
}
