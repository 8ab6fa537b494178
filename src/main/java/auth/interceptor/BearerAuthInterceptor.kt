/*
 * Adds an Authorization Bearer header built from AuthTokenProvider's token to each OkHttp request,
 * and passes requests through untouched when no token is available.
 */
package auth.interceptor

import ai.priledex.obfs.auth.AuthTokenProvider
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class BearerAuthInterceptor(
    private val getAuthorizationTokenUseCase: AuthTokenProvider
): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = getAuthorizationTokenUseCase.getAccessToken()?.let { addBearerHeader(chain, it) } ?: chain.request().newBuilder().build()
        return chain.proceed(request)
    }

    private companion object {
        fun addBearerHeader(chain: Interceptor.Chain, token: String): Request {
            // addHeader appends rather than replaces, so an Authorization header already on the
            // request stays alongside this one.
            return chain.request().newBuilder().addHeader(
                "Authorization",
                "Bearer $token"
            ).build()
        }
    }
}
