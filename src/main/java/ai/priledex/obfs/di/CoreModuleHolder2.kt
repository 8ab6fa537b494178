package ai.priledex.obfs.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Holds the core Koin module so it is built once and reused.
 */
internal object CoreModuleHolder2 {

  @JvmField
  val module: Module = module (false, CoreModuleDefinitions.instance)

  @JvmStatic
  fun getModule (): Module = module
}
