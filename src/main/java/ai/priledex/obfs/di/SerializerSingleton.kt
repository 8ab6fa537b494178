package ai.priledex.obfs.di

import app.coil.GradientUtils
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition creating a GradientUtils with no dependencies; parameters passed in are ignored.
 */
internal object SerializerSingleton : Function2<Scope, ParametersHolder, GradientUtils> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GradientUtils {
        val factory0 = GradientUtils;
        return factory0;
    }
}
