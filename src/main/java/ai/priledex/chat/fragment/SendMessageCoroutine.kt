package ai.priledex.chat.fragment

import app.chat.model.FileDownloadData

internal class SendMessageCoroutine(
    private val presenter: ChatViewModel,
    private val fileId: String,
    private val request: FileDownloadData,
) {
    suspend operator fun invoke() {
        // The file is marked as downloading first, then the download runs and its result goes to
        // handleFileResult.
        presenter.chatProcessor.markFileDownloading(fileId)
        val result = presenter.downloadFileUseCase.download(request)
        presenter.handleFileResult(result)
    }
}
