package ai.priledex.obfs.sync

import ai.priledex.PriledexLogger

class SendTextJob(
    private val sender: ChatRepositoryImpl,
    private val textKey: String,
    private val chatId: String
) {

    suspend operator fun invoke() {
        with(sender) {
            // Sends textKey as the text and writes the reply under chatId; any exception here skips
            // the content update and log.
            val text = sendTextUseCase.sendTextMessage(textKey)
            chatProcessorMessagesHolder.updateTextMessage(chatId, text)
            PriledexLogger.d("PriledexSdk: send text success")
        }
    }

}
