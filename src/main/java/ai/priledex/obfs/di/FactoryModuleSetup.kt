/*
 * Registers FileHelper as a Koin factory, so each lookup runs FileStorageDefinition and yields a
 * new instance.
 */
package ai.priledex.obfs.di

import app.storage.FileHelper
import org.koin.core.module.Module

object FactoryModuleSetup : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.factory<FileHelper>(definition = FileStorageDefinition.instance)
    }
}
