package ai.priledex.obfs.di

import app.toggle.ToggleFlow
import app.usecase.WebSocketStatusProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a WebSocketStatusProvider; resolution fails unless a ToggleFlow definition is registered.
 */
object WebSocketStatusProviderDefinition : Function2<Scope, ParametersHolder, WebSocketStatusProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): WebSocketStatusProvider {
        return WebSocketStatusProvider(scope.get<ToggleFlow>())
    }
}
