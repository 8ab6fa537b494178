/*
 * Koin definition building an OkHttp HttpLoggingInterceptor without touching the scope; level NONE
 * makes it log nothing.
 */
package ai.priledex.obfs.di

import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val LoggingInterceptorProvider = { _: Scope, _: ParametersHolder ->
    HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.NONE
    }
}
