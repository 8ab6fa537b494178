/*
 * Describes one file by id, format, MIME type and download state, with its URL, name and content
 * URI optional.
 */
package app.chat.model

import ai.priledex.message.model.DownloadState
import ai.priledex.message.model.FileFormat
import ai.priledex.message.model.MimeType

/**
 * fileUrl, fileName and contentUri may each be null, so every reader of these fields must handle
 * their absence.
 */
data class FileData(
    val fileId: String,
    val fileType: FileFormat,
    val fileUrl: String?,
    val fileName: String?,
    val fileMimeType: MimeType,
    val contentUri: ContentUri?,
    val fileDownloadStatus: DownloadState
)
