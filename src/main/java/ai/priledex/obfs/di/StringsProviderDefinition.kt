package ai.priledex.obfs.di

import app.ui.state.StringsProvider
import app.usecase.StringsConfigUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the StringsProvider; resolution fails unless a StringsConfigUseCase definition is
 * registered.
 */
object StringsProviderDefinition : Function2<Scope, ParametersHolder, StringsProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): StringsProvider {
        return StringsProvider(scope.get<StringsConfigUseCase>())
    }
}
