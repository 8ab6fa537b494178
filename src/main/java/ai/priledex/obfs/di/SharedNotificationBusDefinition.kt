package ai.priledex.obfs.di

import app.chat.notify.SharedNotificationBus
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that builds a fresh SharedNotificationBus with no dependencies; registered as a
 * single, so it runs once per container.
 */
internal class SharedNotificationBusDefinition: Function2<Scope, ParametersHolder, SharedNotificationBus> {

  override operator fun invoke(koinScope: Scope, parms: ParametersHolder): SharedNotificationBus =
    SharedNotificationBus ()

  companion object {
    // Stateless, so one shared instance serves every module registration.
    val instance: SharedNotificationBusDefinition = SharedNotificationBusDefinition()
  }
}
