/*
 * Passes a send-button failure to the sender's handleSendError under buttonName, then logs the
 * same error at debug level.
 */
package ai.priledex.obfs.sync

import ai.priledex.PriledexLogger

class SendButtonErrorHandler(
    private val sender: ChatRepositoryImpl,
    private val buttonName: String
) {

    suspend operator fun invoke(error: Throwable) {
        sender.handleSendError(buttonName, error)
        PriledexLogger.d("PriledexSdk: send button error", error)
    }

}
