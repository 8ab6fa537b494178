package ai.priledex.obfs.di

import app.chat.notify.SharedEventBus
import org.koin.core.module.Module

/**
 * Registers the core bindings into the given module.
 */
internal class EventBusModuleDefinitions: Function1<Module, Unit> {

  override operator fun invoke(module: Module) {
    // Bound as SharedEventBus, but SharedNotificationBusDefinition builds a
    // SharedNotificationBus, so callers must request the SharedEventBus type.
    module.single<SharedEventBus>(
      qualifier = null,
      definition = SharedNotificationBusDefinition.instance
    )
  }

  companion object {
    val instance: EventBusModuleDefinitions = EventBusModuleDefinitions()
  }
}
