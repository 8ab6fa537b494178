package ai.priledex.obfs.di

import ai.priledex.obfs.apollo.ApolloDataSource
import app.remote.CredentialService
import app.remote.ConfigFetcher
import app.remote.LocalStore
import app.remote.RemoteApi
import app.remote.SettingsHolder
import app.remote.StringsHolder
import app.remote.ThemeSource
import app.remote.UserSession
import app.repository.KeyValueRepository
import org.koin.dsl.module

/**
 * Every binding here is a factory, so each lookup builds a new instance.
 */
val NetworkModule = module {
    factory<UserSession>(definition = UserSessionFactory)

    factory<ThemeSource>(definition = PreferenceReader)

    factory<StringsHolder>(definition = StringsHolderFactory)

    factory<SettingsHolder>(definition = CacheFactory)

    factory<CredentialService>(definition = SyncServiceFactory)

    factory<RemoteApi>(definition = RemoteApiFactory)

    // Local store is backed by a KeyValueRepository with one dependency resolved from the
    // container.
    factory<LocalStore> {
        KeyValueRepository(get())
    }

    // All four data source arguments must be registered in Koin, or resolution fails on first
    // lookup.
    factory<ConfigFetcher> {
        ApolloDataSource(
            provider = get(),
            requestFactory = get(),
            objectsMapper = get(),
            dispatchers = get(),
        )
    }
}
