/*
 * Exposes the Koin module filled by AppModuleConfig; singles are built on first use.
 */
package ai.priledex.obfs.di

import org.koin.core.module.Module
import org.koin.dsl.module

internal val module: Module = module(createdAtStart = false, moduleDeclaration = AppModuleConfig.INSTANCE)
