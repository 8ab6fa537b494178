package ai.priledex.obfs.di

import app.cache.LayoutHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition creating a LayoutHolder with no dependencies; parameters passed in are ignored.
 */
internal object LayoutHolderDefinition : Function2<Scope, ParametersHolder, LayoutHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder): LayoutHolder {
        return LayoutHolder();
    }
}
