package ai.priledex.obfs.di

import app.usecase.SubscriptionsProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for SubscriptionsProvider, resolving its single dependency from the scope by
 * type.
 */
internal class SubscriptionsProviderDefinition: Function2<Scope, ParametersHolder, SubscriptionsProvider> {

  override operator fun invoke(koinScope: Scope, parms: ParametersHolder): SubscriptionsProvider =
    SubscriptionsProvider(koinScope.get (null, null))

  companion object {
    val instance: SubscriptionsProviderDefinition = SubscriptionsProviderDefinition()
  }
}
