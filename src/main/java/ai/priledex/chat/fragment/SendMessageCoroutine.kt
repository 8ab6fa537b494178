package ai.priledex.chat.fragment

import app.chat.model.FileDownloadData

internal class SendMessageCoroutine(
    private val presenter: ChatViewModel,
    private val text: String,
    private val request: FileDownloadData,
) {
    suspend operator fun invoke() {
        // Verification runs first, then the download, whose result goes to the connection event
        // handler.
        presenter.chatProcessor.verify(text)
        val result = presenter.downloadFileUseCase.download(request)
        presenter.handleFileResult(result)
    }
}
