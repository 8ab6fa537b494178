/*
 * Koin definition that resolves the default ConfigFetcher from the caller's scope and returns a
 * new WidgetConfigUseCase built on it; the call parameters are ignored, and a missing binding
 * makes the lookup throw.
 */
package ai.priledex.obfs.di

import app.remote.ConfigFetcher
import app.usecase.WidgetConfigUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WidgetConfigUseCaseFactory : Function2<Scope, ParametersHolder, WidgetConfigUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): WidgetConfigUseCase {
        val configFetcher = scope.get<ConfigFetcher>(
            qualifier = null,
            parameters = null
        )
        return WidgetConfigUseCase(configFetcher)
    }
}
