package ai.priledex.chat.fragment

internal class SaveTextCoroutine(
    private val presenter: ChatViewModel,
    private val fileId: String,
) {
    /**
     * The error is ignored; the file is marked to be downloaded again.
     */
    suspend operator fun invoke(error: Throwable) {
        presenter.chatProcessor.markFileToDownload(fileId)
    }
}
