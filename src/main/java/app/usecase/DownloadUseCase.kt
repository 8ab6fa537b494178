package app.usecase

import app.chat.model.FileDownloadData
import app.events.FileDownloader as FileUploader
class DownloadUseCase(private val systemDownloadManager: FileUploader) {
    /**
     * Returns the result of upload on the given download data.
     */
    suspend fun download(fileDownloadData: FileDownloadData) =
        systemDownloadManager.download(fileDownloadData)
}
