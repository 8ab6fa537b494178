/*
 * Passes a text send failure to the sender's handleSendError under textName, then logs the error
 * at debug level.
 */
package ai.priledex.obfs.sync

import ai.priledex.PriledexLogger

class SendTextErrorHandler(
    private val sender: ChatRepositoryImpl,
    private val textName: String
) {

    suspend operator fun invoke(error: Throwable) {
        sender.handleSendError(textName, error)
        PriledexLogger.d("PriledexSdk: send text error", error)
    }

}
