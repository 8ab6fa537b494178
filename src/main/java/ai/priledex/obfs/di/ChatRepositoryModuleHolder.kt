/*
 * Publishes, as a static field, the lazily started Koin module that ChatRepositoryModuleSetup
 * declares.
 */
package ai.priledex.obfs.di

import org.koin.core.module.Module

object ChatRepositoryModuleHolder {

    @JvmField
    public val module: Module = org.koin.dsl.module(createdAtStart = false, moduleDeclaration = ChatRepositoryModuleSetup)
}
