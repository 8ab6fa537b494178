/*
 * Attaches the current token from AuthTokenProvider to each outgoing OkHttp request as an
 * accessToken query parameter, then lets the chain proceed.
 */
package auth.interceptor

import ai.priledex.obfs.auth.AuthTokenProvider
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AccessTokenInterceptor(
    private val getAuthorizationTokenUseCase: AuthTokenProvider
): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The provider is asked on every request; when it returns null the original request is
        // rebuilt unchanged and sent without a token.
        val request = getAuthorizationTokenUseCase.getAccessToken()?.let { appendAccessToken(chain, it) } ?: chain.request().newBuilder().build()
        return chain.proceed(request)
    }

    private companion object {
        fun appendAccessToken(chain: Interceptor.Chain, token: String): Request {
            // Adds the accessToken parameter alongside any existing query parameters; the
            // token is inserted as is.
            return chain.request().newBuilder().url(chain.request().url.newBuilder().addEncodedQueryParameter("accessToken", token).build()).build()
        }
    }
}
