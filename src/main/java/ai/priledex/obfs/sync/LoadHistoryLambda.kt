/*
 * Fetches new messages for the current time on the IO dispatcher: an empty result sends the
 * initial referral, otherwise the messages are processed.
 */
package ai.priledex.obfs.sync

import kotlinx.coroutines.withContext

internal class LoadHistoryLambda(private val manager: ChatRepositoryImpl) {
    suspend operator fun invoke() {
        withContext(manager.dispatchersProvider.io) {
            val now = System.currentTimeMillis()
            val messages = manager.getNewMessages(now)
            if (messages.isEmpty()) manager.sendInitialReferralAsync() else manager.processMessages(messages)
        }
    }
}
