/*
 * Koin module binding remote-facing interfaces to repository and Apollo implementations. Every
 * binding is a factory, so each lookup builds a new instance and resolves its constructor
 * arguments from the container again. Arguments are resolved by parameter type, so get() fails at
 * creation if any needed type lacks a definition.
 */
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
import ai.priledex.obfs.apollo.ApolloRepository
import app.repository.StringsRepositoryImpl
import app.repository.LocalStoreImpl
import app.repository.SettingsRepositoryImpl
import app.repository.ThemeRepositoryImpl
import app.repository.UserSessionImpl
import org.koin.dsl.module

val NetworkModule = module {
    factory<UserSession> { UserSessionImpl(get(), get(), get()) }

    factory<ThemeSource> { ThemeRepositoryImpl(get()) }

    factory<StringsHolder> { StringsRepositoryImpl(get()) }

    factory<SettingsHolder> { SettingsRepositoryImpl(get()) }

    factory<CredentialService> { ApolloRepository(get(), get(), get(), get()) }

    // Reuses the shared apolloChatRepositoryDefinition lambda instead of an inline block.
    factory<RemoteApi>(definition = apolloChatRepositoryDefinition)

    // Local store is backed by a LocalStoreImpl with one dependency resolved from the
    // container.
    factory<LocalStore> {
        LocalStoreImpl(get())
    }

    factory<ConfigFetcher> {
        // Named arguments tie each of the four lookups to its constructor parameter.
        ApolloDataSource(
            apolloClientProvider = get(),
            apolloRequestFactory = get(),
            apolloObjectsMapper = get(),
            dispatchersProvider = get(),
        )
    }
}
