/*
 * Publishes the Koin module that FactoryModuleSetup declares, with eager creation turned off.
 */
package ai.priledex.obfs.di

import org.koin.core.module.Module

object FactoryModuleHolder {

    @JvmField
    public val module: Module = org.koin.dsl.module(createdAtStart = false, moduleDeclaration = FactoryModuleSetup)
}
