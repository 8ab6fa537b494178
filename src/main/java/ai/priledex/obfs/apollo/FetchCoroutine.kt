/*
 * Sends an active or inactive mutation for one conversation, chosen by the flag given at
 * construction, and awaits it through mutateAwait. The result is discarded, so only a thrown error
 * signals failure.
 */
package ai.priledex.obfs.apollo

import kotlinx.coroutines.CoroutineScope

class FetchCoroutine(
    private val active: Boolean,
    private val repository: ApolloChatRepository,
    private val conversationId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val call = if (active) {
            repository.apolloRequestFactory.createActiveMutation(conversationId)
        } else {
            repository.apolloRequestFactory.createInactiveMutation(conversationId)
        }
        repository.apolloClientProvider.scope.mutateAwait(call)
    }
}
