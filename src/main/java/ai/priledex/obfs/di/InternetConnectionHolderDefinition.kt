package ai.priledex.obfs.di

import app.toggle.ToggleState
import app.usecase.InternetConnectionHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds an InternetConnectionHolder; resolution fails unless a ToggleState definition is
 * registered.
 */
object InternetConnectionHolderDefinition : Function2<Scope, ParametersHolder, InternetConnectionHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder): InternetConnectionHolder {
        return InternetConnectionHolder(scope.get<ToggleState>())
    }
}
