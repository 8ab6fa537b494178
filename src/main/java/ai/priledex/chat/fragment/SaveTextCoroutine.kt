package ai.priledex.chat.fragment

internal class SaveTextCoroutine(
    private val presenter: ChatViewModel,
    private val text: String,
) {
    /**
     * The error is ignored; the stored text is passed to connect.
     */
    suspend operator fun invoke(error: Throwable) {
        presenter.chatProcessor.connect(text)
    }
}
