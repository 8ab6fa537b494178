/*
 * Declares a suspending download contract whose result is either a content URI or a failure
 * reason, both tagged with the file id. Download status values are defined alongside but are not
 * part of what download returns.
 */
package app.events

import app.chat.model.ContentUri
import app.chat.model.FileDownloadData

interface FileDownloader {
    suspend fun download(fileDownloadData: FileDownloadData): DownloadResult

    sealed class DownloadResult {
        data class Success(val fileId: String, val contentUri: ContentUri) : DownloadResult()
        data class Failure(val fileId: String, val cause: FailureReason) : DownloadResult()
    }

    /**
     * Each status is a singleton object, so callers can match them exhaustively with when or
     * compare by identity.
     */
    sealed class DownloadStatus {
        object Pending : DownloadStatus()
        object Running : DownloadStatus()
        object Successful : DownloadStatus()
        object Failed : DownloadStatus()
        object Paused : DownloadStatus()
        object Unknown : DownloadStatus()
    }

    /**
     * Failure reasons are singletons carried inside DownloadResult.Failure next to the file id.
     */
    sealed class FailureReason {
        object NoPermission : FailureReason()
        object Error : FailureReason()
        object Unknown : FailureReason()
        object Cancelled : FailureReason()
    }
}
