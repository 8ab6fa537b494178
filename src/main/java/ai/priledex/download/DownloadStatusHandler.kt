/*
 * Maps each DownloadStatus reported for one download to an action on DownloadManagerImpl.
 * Successful hands the download to completeDownload with onInfo. Paused and Pending both go to
 * handleNoInternet with onPending. Running only logs. Failed and Unknown pass their own callbacks
 * to invokeAndRelease.
 */
package ai.priledex.download

import ai.priledex.PriledexLogger
import app.events.FileDownloader.DownloadStatus
import app.events.FileDownloader.DownloadStatus.Failed
import app.events.FileDownloader.DownloadStatus.Paused
import app.events.FileDownloader.DownloadStatus.Pending
import app.events.FileDownloader.DownloadStatus.Running
import app.events.FileDownloader.DownloadStatus.Successful
import app.events.FileDownloader.DownloadStatus.Unknown
import app.chat.model.ContentUri

internal class DownloadStatusHandler(
    private val downloadId: Long,
    private val downloader: DownloadManagerImpl,
    private val destination: String,
    private val onInfo: (ContentUri) -> Unit,
    private val onPending: () -> Unit,
    private val onFailed: () -> Unit,
    private val onUnknown: () -> Unit
) {

    suspend fun invoke(status: DownloadStatus) {
        // Successful is matched by type with is. The other branches compare by equality, so those
        // statuses are single values.
        when (status) {
            is Successful -> {
                PriledexLogger.d("DownloadStatus SUCCESSFUL downloadId: $downloadId")
                // completeDownload gets onInfo, the only callback here that takes a ContentUri.
                downloader.completeDownload(downloadId, destination, onInfo)
            }

            Running -> PriledexLogger.d("DownloadStatus RUNNING downloadId: $downloadId")

            Paused -> {
                PriledexLogger.d("DownloadStatus PAUSED downloadId: $downloadId")
                // Paused is handled exactly like Pending: both pass onPending, the destination and
                // the download id to handleNoInternet.
                downloader.handleNoInternet(onPending, destination, downloadId)
            }

            Pending -> {
                PriledexLogger.d("DownloadStatus PENDING downloadId: $downloadId")
                downloader.handleNoInternet(onPending, destination, downloadId)
            }

            Failed -> {
                PriledexLogger.d("DownloadStatus FAILED downloadId: $downloadId")

                // Failed and Unknown both go through invokeAndRelease, which frees the
                // destination.
                downloader.invokeAndRelease(onFailed, destination)
            }

            // Unknown gets its own callback, onUnknown, rather than sharing onFailed.
            Unknown -> {
                PriledexLogger.d("DownloadStatus UNKNOWN status downloadId: $downloadId")
                downloader.invokeAndRelease(onUnknown, destination)
            }
        }
    }
}
