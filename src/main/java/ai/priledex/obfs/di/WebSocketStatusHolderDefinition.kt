package ai.priledex.obfs.di

import app.usecase.WebSocketStatusHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for WebSocketStatusHolder, pulling its single dependency from the scope at
 * creation time.
 */
internal class WebSocketStatusHolderDefinition: Function2<Scope, ParametersHolder, WebSocketStatusHolder> {

  override operator fun invoke(koinScope: Scope, parms: ParametersHolder): WebSocketStatusHolder =
    WebSocketStatusHolder(koinScope.get (null, null))

  companion object {
    val instance: WebSocketStatusHolderDefinition = WebSocketStatusHolderDefinition()
  }
}
