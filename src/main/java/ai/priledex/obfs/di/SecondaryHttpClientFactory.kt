package ai.priledex.obfs.di

import auth.interceptor.BearerAuthInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SecondaryHttpClientFactory : Function2<Scope, ParametersHolder, OkHttpClient> {
    override fun invoke(p1: Scope, p2: ParametersHolder): OkHttpClient {
        val config = p1;
        // Same setup as ApiHttpClientFactory: logging is added before BearerAuthInterceptor, so it
        // logs requests before the bearer interceptor changes them.
        val factory0 = OkHttpClient.Builder()
          .connectTimeout(60, TimeUnit.SECONDS)
          .readTimeout(60, TimeUnit.SECONDS)
          .writeTimeout(60, TimeUnit.SECONDS)
          .addInterceptor(config.get<HttpLoggingInterceptor>())
          .addInterceptor(config.get<BearerAuthInterceptor>())
          .build();
        return factory0;
    }
}
