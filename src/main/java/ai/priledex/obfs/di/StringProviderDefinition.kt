package ai.priledex.obfs.di

import android.content.Context
import app.chat.provider.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition creating a StringProvider from the scope's Context; parameters are ignored.
 */
object StringProviderDefinition : Function2<Scope, ParametersHolder, StringProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): StringProvider {
        val context = scope.get<Context>(
            qualifier = null,
            parameters = null
        )
        return StringProvider(context)
    }
}
