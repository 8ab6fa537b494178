/*
 * Downloads a file through Android's system DownloadManager and suspends the caller until one
 * DownloadResult arrives. download checks permission, picks a destination name, enqueues a request
 * and passes the system id to startDownload. startDownload runs a progress flow inside a
 * CoroutineScopeHolder stored in pendingCallbacks under a per-call key. Each emission of that flow
 * queries the system status and resumes the caller through one of four callbacks. cancelPending
 * removes and cancels the holder, and is reached when the call finishes, when a callback releases
 * the holder and when the caller is cancelled.
 */
package ai.priledex.download

import ai.priledex.PriledexLogger
import ai.priledex.obfs.flow.launchWithProgress
import ai.priledex.obfs.flow.resumeIfActive
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import app.chat.model.ContentUri
import app.chat.model.FileDownloadData
import app.defaults.CoroutineScopeHolder
import app.defaults.downloadManager
import app.sdk.core.dispatchers.DispatchersProvider
import app.events.FileDownloader
import n.a.a.mapping.toFileExtension
import n.a.a.mapping.toFileFormat
import app.toggle.Toggle
import app.toggle.ToggleState
import app.ui.state.StringsProvider
import app.uri.parseContentUri
import kotlinx.coroutines.cancel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class DownloadManagerImpl(
        private val context: Context,
        private val systemPermissionsChecker: Toggle,
        private val stringsProvider: StringsProvider,
        private val internetConnectionStatusChecker: ToggleState,
        internal val dispatchersProvider: DispatchersProvider
) : FileDownloader {
    /**
     * Maps each call's key (fileId plus a random UUID) to the scope running its progress flow;
     * holders are removed both from flow callbacks and after the caller resumes.
     */
    private val pendingCallbacks = ConcurrentHashMap<String, CoroutineScopeHolder>()
    /**
     * Looked up from the Context on first use, so construction never touches the system service.
     */
    private val downloadManager by lazy { context.downloadManager }

    override suspend fun download(
        fileData: FileDownloadData
    ): FileDownloader.DownloadResult = withContext(dispatchersProvider.io) {
        // The random suffix keeps keys distinct, e.g. two downloads of file 42 get "42#<uuid1>"
        // and "42#<uuid2>", so one finishing never cancels the other's holder.
        val pendingKey = "${fileData.fileId}#${UUID.randomUUID()}"
        val result =
            suspendCancellableCoroutine { cont ->
                try {
                    val fileId = fileData.fileId
                    // Without permission nothing is enqueued and the call resolves at once with
                    // NoPermission.
                    if (lacksPermission()) {
                        cont.resumeIfActive(FileDownloader.DownloadResult.Failure(fileData.fileId, FileDownloader.FailureReason.NoPermission))
                    } else {
                        // The fallback is the localized placeholder name, a dot and the extension
                        // mapped from the MIME type; it is used when no name is given or the given
                        // one reduces to nothing usable.
                        val defaultFileName =
                            "${stringsProvider.getAttachmentPlaceholderName()}.${fileData.fileMimeType.toFileFormat().toFileExtension()}"
                        var fileName = defaultFileName
                        if (fileData.fileName != null) {
                            fileName = toDestinationName(fileData.fileName, defaultFileName)
                        }

                        val request = buildRequest(
                            fileData.fileUrl, fileName, fileName, fileData.fileMimeType.mimeType
                        )

                        val downloadId = downloadManager.enqueue(request)
                        PriledexLogger.d("File download enqueued. downloadId: $downloadId")

                        // Outcomes map onto results: a content URI to Success, an error to Error,
                        // the offline case to Unknown, and a pause to Cancelled.
                        startDownload(
                            downloadId,
                            pendingKey,
                            { contentUri -> cont.resumeIfActive(FileDownloader.DownloadResult.Success(fileId, contentUri)) },
                            { cont.resumeIfActive(FileDownloader.DownloadResult.Failure(fileId, FileDownloader.FailureReason.Error)) },
                            { cont.resumeIfActive(FileDownloader.DownloadResult.Failure(fileId, FileDownloader.FailureReason.Unknown)) },
                            { cont.resumeIfActive(FileDownloader.DownloadResult.Failure(fileId, FileDownloader.FailureReason.Cancelled)) }
                        )
                    }
                } catch (e: Throwable) {
                    // Any exception while building or enqueuing the request, such as a URL the
                    // request constructor rejects, ends the call with Unknown instead of
                    // propagating.
                    cont.resumeIfActive(FileDownloader.DownloadResult.Failure(fileData.fileId, FileDownloader.FailureReason.Unknown))
                }
                // If the caller's coroutine is cancelled while waiting, its tracking scope is
                // removed and cancelled too.
                cont.invokeOnCancellation { cancelPending(pendingKey) }
            }
        // Runs once a result has arrived so no holder outlives the call; removing a key that is
        // already gone does nothing.
        cancelPending(pendingKey)
        result
    }

    /**
     * Reads the status column of the row for this id; returns Unknown when no row exists, for
     * example after the download was removed.
     */
    internal fun queryStatus(downloadId: Long): FileDownloader.DownloadStatus {
        val query = DownloadManager.Query().setFilterById(downloadId)
        downloadManager.query(query).use { cursor ->
            if (cursor.moveToFirst()) {
                return when (val status =
                    cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))) {
                    DownloadManager.STATUS_PENDING -> FileDownloader.DownloadStatus.Pending
                    DownloadManager.STATUS_PAUSED -> FileDownloader.DownloadStatus.Paused
                    DownloadManager.STATUS_RUNNING -> FileDownloader.DownloadStatus.Running
                    DownloadManager.STATUS_SUCCESSFUL -> FileDownloader.DownloadStatus.Successful
                    DownloadManager.STATUS_FAILED -> FileDownloader.DownloadStatus.Failed
                    else -> FileDownloader.DownloadStatus.Unknown
                }
            }
        }

        return FileDownloader.DownloadStatus.Unknown
    }

    private fun buildRequest(
            url: String,
            fileName: String,
            title: String,
            mimeType: String?
    ): DownloadManager.Request {
        // Allows both Wi-Fi and mobile data, saves under fileName in the public Downloads
        // directory, and keeps the system notification visible while running and after completion.
        val request = DownloadManager.Request(Uri.parse(url)).apply {
            setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
            )
            setTitle(title)
            setMimeType(mimeType)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        }
        return request
    }

    // Tracks the enqueued download and dispatches its outcome to the matching callback.
    private fun startDownload(
            downloadId: Long,
            fileId: String,
            onSuccess: (ContentUri) -> Unit,
            onError: () -> Unit,
            onNoInternet: () -> Unit,
            onCancelled: () -> Unit
    ) {
        // One holder per call; each upload passes its own key here, so uploads sharing a fileId
        // keep separate holders.
        CoroutineScopeHolder().also {
            pendingCallbacks[fileId] = it
            // On flow failure the offline check runs first, so with no connection the download is
            // removed from the system queue and the no-internet callback fires before the error
            // callback.
            it.launchWithProgress(
                flowProvider = { ProgressFlowLambda(this@DownloadManagerImpl, downloadId).invoke() },
                onError = {
                    handleNoInternet(onNoInternet, fileId, downloadId)
                    invokeAndRelease(onError, fileId)
                },
                onEach = {
                    it.let {
                        // Each progress emission re-queries the system status instead of relying
                        // on the emitted value.
                        when (queryStatus(downloadId)) {
                            FileDownloader.DownloadStatus.Successful -> {
                                // The flag records whether completeDownload produced a content
                                // URI; when parsing yields null, onSuccess is never reached and
                                // the error callback runs instead.
                                var delivered = false
                                completeDownload(downloadId, fileId) { uri -> delivered = true; onSuccess(uri) }
                                if (!delivered) onError()
                            }
                            FileDownloader.DownloadStatus.Failed -> invokeAndRelease(onError, fileId)
                            FileDownloader.DownloadStatus.Paused -> invokeAndRelease(onCancelled, fileId)
                            else -> invokeAndRelease(onError, fileId)
                        }
                    }
                }
            )
        }
    }

    /**
     * Resolves the system URI of the finished file to a ContentUri; the holder is released whether
     * or not parsing succeeds.
     */
    internal fun completeDownload(downloadId: Long, fileId: String, onSuccess: (ContentUri) -> Unit) {
        ContentUri.parseContentUri(context, downloadManager.getUriForDownloadedFile(downloadId).toString())
            ?.let {
                onSuccess(it)
            }
        cancelPending(fileId)
    }

    /**
     * Callback first, then release, so the result is delivered before the holder's scope, which
     * may be the one running this code, is cancelled.
     */
    internal fun invokeAndRelease(function: () -> Unit, fileId: String) {
        function()
        cancelPending(fileId)
    }

    internal fun handleNoInternet(function: () -> Unit, fileId: String, downloadId: Long) {
        if (!internetConnectionStatusChecker.isEnabled) {
            PriledexLogger.d("DownloadStatus INTERNET CONNECTION ERROR downloadId: $downloadId")
            downloadManager.remove(downloadId)
            invokeAndRelease(function, fileId)
        }
    }

    private fun lacksPermission(): Boolean {
        return !systemPermissionsChecker.isActive
    }

    /**
     * Keeps only the part after the last slash of either kind, e.g. "docs/sub\report.pdf" gives
     * "report.pdf"; blank, "." and ".." fall back, so the file is placed directly in the Downloads
     * directory.
     */
    private fun toDestinationName(name: String, fallback: String): String {
        val baseName = name.substringAfterLast('/').substringAfterLast('\\')
        return if (baseName.isBlank() || baseName == "." || baseName == "..") fallback else baseName
    }

    /**
     * Removes before cancelling, so a holder is cancelled at most once even when several paths
     * release the same key.
     */
    private fun cancelPending(fileId: String) {
        pendingCallbacks.remove(fileId)?.let {
            it.cancel()
        }
    }
}
