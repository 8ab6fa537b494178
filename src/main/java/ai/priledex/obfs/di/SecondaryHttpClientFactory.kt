/*
 * Builds an OkHttpClient as a Koin definition. Each call creates a new client with 60-second
 * timeouts, and takes a logging interceptor and a bearer auth interceptor from the calling scope.
 */
package ai.priledex.obfs.di

import auth.interceptor.BearerAuthInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SecondaryHttpClientFactory : Function2<Scope, ParametersHolder, OkHttpClient> {
    override fun invoke(scope: Scope, params: ParametersHolder): OkHttpClient {
        // The parameters are ignored. Because logging is added before the bearer interceptor, it
        // logs each request before that interceptor changes it. A missing binding makes get throw.
        return OkHttpClient.Builder()
          .connectTimeout(60, TimeUnit.SECONDS)
          .readTimeout(60, TimeUnit.SECONDS)
          .writeTimeout(60, TimeUnit.SECONDS)
          .addInterceptor(scope.get<HttpLoggingInterceptor>())
          .addInterceptor(scope.get<BearerAuthInterceptor>())
          .build();
    }
}
