package ai.priledex.obfs.apollo

import kotlinx.coroutines.CoroutineScope

class FetchCoroutine(
    private val markAsRead: Boolean,
    private val repository: ApolloChatRepository,
    private val stockId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val call = if (markAsRead) {
            repository.apolloRequestFactory.createActiveMutation(stockId)
        } else {
            repository.apolloRequestFactory.createInactiveMutation(stockId)
        }
        repository.apolloClientProvider.scope.mutateAwait(call)
    }
}
