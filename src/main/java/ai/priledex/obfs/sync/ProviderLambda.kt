/*
 * Returns the subscription flow of the manager's new-message subscription use case.
 */
package ai.priledex.obfs.sync

internal class ProviderLambda(private val manager: ChatRepositoryImpl) {
    suspend operator fun invoke() = manager.subscribeToNewMessagesUseCase.subscriptionFlow
}
