package ai.priledex.chat.fragment

import app.chat.model.FileDownloadData

internal class SendMessageCoroutine(
    private val presenter: ChatViewModel,
    private val text: String,
    private val request: FileDownloadData,
) {
    suspend operator fun invoke() {
        // The file is marked as downloading first, then the download runs and its result goes to
        // handleFileResult.
        presenter.chatProcessor.markFileDownloading(text)
        val result = presenter.downloadFileUseCase.download(request)
        presenter.handleFileResult(result)
    }
}
