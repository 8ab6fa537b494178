package ai.priledex.obfs.di

import app.lifecycle.LifecycleScoped
import app.lifecycle.ScopeHolder
import app.network.FileUploader
import app.network.RestFileUploader
import app.text.TextTransformer
import auth.interceptor.AccessTokenInterceptor
import auth.interceptor.BearerAuthInterceptor
import chat.requests.ApolloRequestFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.module.Module
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module

private val networkModule2: Module = module {
    single<HttpLoggingInterceptor>(definition = HttpLoggingInterceptorDefinition)
    single<BearerAuthInterceptor>(definition = BearerAuthInterceptorDefinition)
    single<AccessTokenInterceptor>(definition = AccessTokenInterceptorDefinition)
    // Four OkHttpClient singles share one type, so only their qualifiers tell them apart; an
    // unqualified get<OkHttpClient>() matches none of them.
    single<OkHttpClient>(
        qualifier(QualifierNames.GRAPHQL_NOT_AUTHENTICATED),
        definition = GraphqlNotAuthenticatedClientDefinition
    )
    single<OkHttpClient>(
        qualifier(QualifierNames.GRAPHQL_AUTHENTICATED_WEB_SOCKET),
        definition = GraphqlAuthenticatedWebSocketClientDefinition
    )
    single<OkHttpClient>(
        qualifier(QualifierNames.GRAPHQL_AUTHENTICATED),
        definition = GraphqlAuthenticatedClientDefinition
    )
    single<OkHttpClient>(
        qualifier(QualifierNames.REST_AUTHENTICATED),
        definition = RestAuthenticatedClientDefinition
    )
    // Factories yield a new instance on every get, unlike the singles in this module.
    factory<ApolloRequestFactory>(definition = ApolloRequestFactoryDefinition)
    // The uploader must receive the REST_AUTHENTICATED client; the two remaining arguments are
    // resolved by type.
    factory<FileUploader> { RestFileUploader(get(qualifier(QualifierNames.REST_AUTHENTICATED)), get(), get()) }
    single<ScopeHolder>(definition = ScopeHolderDefinition)
    single<LifecycleScoped>(definition = LifecycleScopedDefinition)
    factory<TextTransformer>(definition = TextTransformerDefinition)
}

fun buildNetworkModule2(): Module {
    return networkModule2
}
