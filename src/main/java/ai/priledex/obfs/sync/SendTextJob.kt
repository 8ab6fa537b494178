package ai.priledex.obfs.sync

import ai.priledex.PriledexLogger

class SendTextJob(
    private val sender: ChatRepositoryImpl,
    private val textKey: String,
    private val chatId: String
) {

    suspend operator fun invoke() {
        with(sender) {
            // Looks up by textKey but writes under chatId; any exception here skips the content
            // update and log.
            val text = sendTextUseCase.getConversation(textKey)
            chatProcessorMessagesHolder.updateTextMessage(chatId, text)
            PriledexLogger.d("PriledexSdk: send text success")
        }
    }

}
