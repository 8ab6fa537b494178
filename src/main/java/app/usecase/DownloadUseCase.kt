/*
 * Suspends while the FileDownloader downloads the given data, and returns whatever that call
 * returns.
 */
package app.usecase

import app.chat.model.FileDownloadData
import app.events.FileDownloader
class DownloadUseCase(private val systemDownloadManager: FileDownloader) {
    suspend fun download(fileDownloadData: FileDownloadData) =
        systemDownloadManager.download(fileDownloadData)
}
