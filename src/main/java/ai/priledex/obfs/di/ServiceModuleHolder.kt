/*
 * Exposes the Koin module that ServiceModuleSetup declares; its singletons are built on first use,
 * not at start.
 */
package ai.priledex.obfs.di

import org.koin.core.module.Module

object ServiceModuleHolder {

    @JvmField
    public val module: Module = org.koin.dsl.module(createdAtStart = false, moduleDeclaration = ServiceModuleSetup)
}
