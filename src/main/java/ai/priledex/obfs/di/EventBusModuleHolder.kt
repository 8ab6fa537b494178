package ai.priledex.obfs.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Holds the event bus Koin module so it is built once and reused.
 */
internal object EventBusModuleHolder {

  @JvmField
  val module: Module = module (false, EventBusModuleDefinitions.instance)

  @JvmStatic
  fun getModule (): Module = module
}
