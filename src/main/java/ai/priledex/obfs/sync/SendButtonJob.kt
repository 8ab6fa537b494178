package ai.priledex.obfs.sync

import ai.priledex.PriledexLogger

class SendButtonJob(
    private val sender: ChatRepositoryImpl,
    private val buttonKey: String,
    private val chatId: String
) {

    suspend operator fun invoke() {
        with(sender) {
            // Fetches details by buttonKey, then stores them under chatId; a thrown exception
            // skips saving and logging.
            val conversation = sendButtonUseCase.getMessageDetails(buttonKey)
            chatProcessorMessagesHolder.updateButtonMessage(chatId, conversation)
            PriledexLogger.d("PriledexSdk: send button success")
        }
    }

}
