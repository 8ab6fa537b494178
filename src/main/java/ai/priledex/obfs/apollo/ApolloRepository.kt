/*
 * Implements CredentialService by turning each call into an Apollo mutation, run on the IO
 * dispatcher. Every method follows one order: the request factory builds the mutation, the
 * client's scope awaits it, and the mapper converts the response. The two sign-in paths return a
 * token string, and form submission returns Credentials.
 */
package ai.priledex.obfs.apollo

import app.lifecycle.LifecycleScoped
import app.sdk.core.dispatchers.DispatchersProvider
import message.mapper.ApolloObjectsMapper
import app.chat.model.Credentials
import app.remote.CredentialService
import chat.requests.ApolloRequestFactory
import kotlinx.coroutines.withContext

internal class ApolloRepository(
    private val apolloClientProvider: LifecycleScoped,
    private val apolloRequestFactory: ApolloRequestFactory,
    private val apolloObjectsMapper: ApolloObjectsMapper,
    private val dispatchersProvider: DispatchersProvider
) : CredentialService {

    override suspend fun exchangeToken(
        userId: String,
        authToken: String,
        userIdKey: String,
        userIdValue: String
    ): String {
        // withContext runs the whole block on the io dispatcher and resumes the caller with the
        // mapped token.
        return withContext(dispatchersProvider.io) {
            val mutation = apolloRequestFactory
                .createJwtSession(userId, authToken, userIdKey, userIdValue)

            // Any exception from mutateAwait or mapToken propagates through withContext to the
            // caller.
            val signIn = apolloClientProvider.scope.mutateAwait(mutation)
            apolloObjectsMapper.mapToken(signIn)
        }
    }

    override suspend fun signIn(userId: String, credentials: Credentials): String {
        return withContext(dispatchersProvider.io) {
            // The method's userId becomes instanceId, and credentials.userId fills both userId and
            // conversationId.
            val mutation = apolloRequestFactory.createPasswordSession(
                instanceId = userId,
                userId = credentials.userId,
                conversationId = credentials.userId,
                password = credentials.password
            )
            val signIn = apolloClientProvider.scope.mutateAwait(mutation)
            apolloObjectsMapper.mapToken(signIn)
        }
    }

    override suspend fun submitForm(email: String, formInstanceId: String): Credentials {
        return withContext(dispatchersProvider.io) {
            // Sign-up result goes through mapSignUpResult, unlike the two sign-in paths which share
            // mapToken.
            val mutation = apolloRequestFactory.createSignUpMutation(email, formInstanceId)
            val signup = apolloClientProvider.scope.mutateAwait(mutation)
            apolloObjectsMapper.mapSignUpResult(signup)
        }
    }

}
