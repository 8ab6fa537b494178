package ai.priledex.obfs.di

import app.ui.state.ColorsProvider
import app.usecase.ColorsConfigHolderUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition; the ColorsProvider reads from the ColorsConfigHolderUseCase bound in the same
 * scope.
 */
internal object ColorsProviderDefinition : Function2<Scope, ParametersHolder, ColorsProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): ColorsProvider {
        return ColorsProvider(getColorsConfigurationUseCase = scope.get<ColorsConfigHolderUseCase>());
    }
}
