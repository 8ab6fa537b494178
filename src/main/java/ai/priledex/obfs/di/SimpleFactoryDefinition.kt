package ai.priledex.obfs.di

import app.identity.IdentityGenerator as StatelessComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal typealias StatelessComponentFactory = (
    Scope,
    ParametersHolder,
) -> StatelessComponent

/**
 * Enum singleton implementing the Koin definition function type, with no state of its own.
 */
internal enum class SimpleFactoryDefinition : StatelessComponentFactory {
    INSTANCE;

    /**
     * Builds a new StatelessComponent on every call; scope and parameters are not used.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): StatelessComponent = StatelessComponent()
}
