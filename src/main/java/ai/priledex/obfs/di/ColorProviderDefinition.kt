package ai.priledex.obfs.di

import android.content.Context
import app.chat.provider.ColorProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition creating a ColorProvider from the scope's Context.
 */
object ColorProviderDefinition : Function2<Scope, ParametersHolder, ColorProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): ColorProvider {
        val context = scope.get<Context>(
            qualifier = null,
            parameters = null
        )
        return ColorProvider(context)
    }
}
