package ai.priledex.obfs.sync

import ai.priledex.PriledexLogger

class SendButtonJob(
    private val sender: ChatRepositoryImpl,
    private val buttonKey: String,
    private val chatId: String
) {

    suspend operator fun invoke() {
        with(sender) {
            // Sends the click for buttonKey, then stores the reply under chatId; a thrown exception
            // skips saving and logging.
            val conversation = sendButtonUseCase.sendButtonClick(buttonKey)
            chatProcessorMessagesHolder.updateButtonMessage(chatId, conversation)
            PriledexLogger.d("PriledexSdk: send button success")
        }
    }

}
