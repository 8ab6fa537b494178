/*
 * Holds one Koin module filled by ImageModuleDefinitions, built once at class load with
 * createdAtStart false.
 */
package ai.priledex.obfs.di

import org.koin.core.module.Module
import org.koin.dsl.module

object ImageModuleHolder {

  @JvmField
  val module: Module = module (false, ImageModuleDefinitions.instance)

  @JvmStatic
  fun getModule (): Module = module
}
