/*
 * Holds one Koin module filled by SecondaryModuleDefinitions, built once at class load with
 * createdAtStart false.
 */
package ai.priledex.obfs.di

import org.koin.core.module.Module
import org.koin.dsl.module

object SecondaryModuleHolder {

  @JvmField
  val module: Module = module (false, SecondaryModuleDefinitions.instance)

  @JvmStatic
  fun getModule (): Module = module
}
