package ai.priledex.obfs.sync

import kotlinx.coroutines.withContext

internal class LoadHistoryLambda(private val manager: ChatRepositoryImpl) {
    suspend operator fun invoke() {
        withContext(getDispatchers(manager).io()) {
            val now = System.currentTimeMillis()
            val messages = refreshLastId(manager, now)
            // An empty history triggers the initial referral instead of message processing.
            if (messages.isEmpty()) sendInitialReferralAsync(manager) else processMessages(manager, messages)
        }
    }
}
