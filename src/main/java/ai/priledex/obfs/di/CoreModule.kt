package ai.priledex.obfs.di

import app.cache.KeyValueStore
import app.cache.PreferenceStore
import app.cache.SessionStore
import app.cache.SettingsStore
import app.cache.StringsStore
import app.cache.ThemeStore
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every store here is a single, so each store type has one shared instance per Koin application.
 */
private val coreModule: Module = module {
    single<ThemeStore>(definition = ThemeStoreDefinition)
    single<StringsStore>(definition = StringsStoreDefinition)
    single<PreferenceStore>(definition = PreferenceStoreDefinition)
    single<KeyValueStore>(definition = KeyValueStoreDefinition)
    single<SessionStore>(definition = SessionStoreDefinition)
    single<SettingsStore>(definition = SettingsStoreDefinition)
}

fun buildCoreModule(): Module {
    return coreModule
}
