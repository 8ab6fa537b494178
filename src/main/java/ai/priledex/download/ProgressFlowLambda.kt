/*
 * Builds a polling flow for one download. Each tick from ticker is mapped to a status query, and
 * flowOn runs that upstream work on the downloader's io dispatcher.
 */
package ai.priledex.download

import ai.priledex.obfs.flow.ticker
import app.events.FileDownloader.DownloadStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class ProgressFlowLambda(
    private val downloader: DownloadManagerImpl,
    private val downloadId: Long
) {

    // Queries the download status on every tick, once per second.
    suspend fun invoke(): Flow<DownloadStatus> =
        ticker(1000L)
            .map {
                // The tick value is discarded. Each emission is the download's current status.
                downloader.queryStatus(downloadId)
            }
            .flowOn(downloader.dispatchersProvider.io)
}
