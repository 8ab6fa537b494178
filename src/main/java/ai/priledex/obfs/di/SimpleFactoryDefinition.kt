package ai.priledex.obfs.di

import app.identity.IdentityGenerator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal typealias StatelessComponentFactory = (
    Scope,
    ParametersHolder,
) -> IdentityGenerator

/**
 * Enum singleton implementing the Koin definition function type, with no state of its own.
 */
internal enum class SimpleFactoryDefinition : StatelessComponentFactory {
    INSTANCE;

    /**
     * Builds a new IdentityGenerator on every call; scope and parameters are not used.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): IdentityGenerator = IdentityGenerator()
}
