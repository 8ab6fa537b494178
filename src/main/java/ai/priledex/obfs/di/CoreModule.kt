/*
 * Declares a Koin module that binds six store interfaces, one per definition object, as singletons
 * and hands it out through buildCoreModule.
 */
package ai.priledex.obfs.di

import app.cache.KeyValueStore
import app.cache.PreferenceStore
import app.cache.SessionStore
import app.cache.SettingsStore
import app.cache.StringsStore
import app.cache.ThemeStore
import org.koin.core.module.Module
import org.koin.dsl.module

private val coreModule: Module = module {
    single<ThemeStore>(definition = colorsHolderDefinition)
    single<StringsStore>(definition = stringsHolderDefinition)
    single<PreferenceStore>(definition = CaptionStoreDefinition.INSTANCE)
    single<KeyValueStore>(definition = CredentialStoreDefinition)
    single<SessionStore>(definition = AuthStoreDefinition)
    single<SettingsStore>(definition = LayoutHolderDefinition)
}

/**
 * Returns the same Module instance on every call, since it is built once in the private property.
 */
fun buildCoreModule(): Module {
    return coreModule
}
