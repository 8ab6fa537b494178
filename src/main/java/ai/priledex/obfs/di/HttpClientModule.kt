/*
 * Declares a Koin module wiring the HTTP layer: a logging interceptor, two auth interceptors, four
 * qualified OkHttpClient singletons, and factories and singletons for requests, file upload and
 * chat URLs.
 */
package ai.priledex.obfs.di

import app.lifecycle.LifecycleScoped
import app.lifecycle.ScopeHolder
import app.network.FileUploader
import app.network.RestFileUploader
import app.text.ChatUrlProvider
import auth.interceptor.AccessTokenInterceptor
import auth.interceptor.BearerAuthInterceptor
import chat.requests.ApolloRequestFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.module.Module
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module

private val httpClientModule: Module = module {
    single<HttpLoggingInterceptor>(definition = LoggingInterceptorProvider)
    single<BearerAuthInterceptor>(definition = bearerAuthInterceptorDefinition)
    single<AccessTokenInterceptor> { AccessTokenInterceptor(get()) }
    // All four clients share the OkHttpClient type, so a lookup must pass the matching
    // QualifierNames qualifier for Koin to pick one.
    single<OkHttpClient>(
        qualifier(QualifierNames.GRAPHQL_NOT_AUTHENTICATED),
        definition = UnauthenticatedHttpClientFactory
    )
    single<OkHttpClient>(
        qualifier(QualifierNames.GRAPHQL_AUTHENTICATED_WEB_SOCKET),
        definition = AuthHttpClientFactory
    )
    single<OkHttpClient>(
        qualifier(QualifierNames.GRAPHQL_AUTHENTICATED),
        definition = ApiHttpClientFactory
    )
    single<OkHttpClient>(
        qualifier(QualifierNames.REST_AUTHENTICATED),
        definition = SecondaryHttpClientFactory
    )
    // As a factory, a new request factory is built on every lookup, unlike the shared clients.
    factory<ApolloRequestFactory>(definition = ChatRequestFactoryDefinition)
    // The uploader gets the client registered under REST_AUTHENTICATED, and its other two
    // arguments are resolved by type.
    factory<FileUploader> { RestFileUploader(get(qualifier(QualifierNames.REST_AUTHENTICATED)), get(), get()) }
    single<ScopeHolder>(definition = authenticatedApolloClientProviderDefinition)
    single<LifecycleScoped>(definition = unauthenticatedApolloClientProviderDefinition)
    factory<ChatUrlProvider>(definition = chatUrlsDefinition)
}

fun buildHttpClientModule(): Module {
    return httpClientModule
}
