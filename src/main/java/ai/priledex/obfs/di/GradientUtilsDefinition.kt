package ai.priledex.obfs.di

import app.coil.GradientUtils
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition creating a GradientUtils with no dependencies; parameters passed in are ignored.
 */
internal object GradientUtilsDefinition : Function2<Scope, ParametersHolder, GradientUtils> {
    override fun invoke(scope: Scope, params: ParametersHolder): GradientUtils {
        return GradientUtils;
    }
}
