package ai.priledex.obfs.di

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition building a plain client: 60-second connect, read and write timeouts, with only
 * the logging interceptor from the scope.
 */
internal object UnauthenticatedHttpClientFactory : (Scope, ParametersHolder) -> OkHttpClient {
    override fun invoke(scope: Scope, params: ParametersHolder): OkHttpClient {
        return OkHttpClient.Builder()
          .connectTimeout(60, TimeUnit.SECONDS)
          .readTimeout(60, TimeUnit.SECONDS)
          .writeTimeout(60, TimeUnit.SECONDS)
          .addInterceptor(scope.get<HttpLoggingInterceptor>())
          .build()
    }
}
