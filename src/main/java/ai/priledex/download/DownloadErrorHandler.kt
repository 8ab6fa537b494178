/*
 * On an unexpected download error, logs the download id and passes onComplete and destination to
 * the downloader's invokeAndRelease.
 */
package ai.priledex.download

import ai.priledex.PriledexLogger

internal class DownloadErrorHandler(
    private val downloadId: Long,
    private val onComplete: () -> Unit,
    private val downloader: DownloadManagerImpl,
    private val destination: String
) {

    suspend fun invoke(error: Throwable) {
        PriledexLogger.d("Unexpected error downloadId: $downloadId")

        downloader.invokeAndRelease(onComplete, destination)
    }
}
