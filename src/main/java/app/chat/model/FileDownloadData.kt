/*
 * Like FileData but with a non-null URL, keeping only the id, URL, MIME type and an optional name.
 */
package app.chat.model

import ai.priledex.message.model.MimeType

data class FileDownloadData(
    val fileId: String,
    val fileUrl: String,
    val fileMimeType: MimeType,
    val fileName: String?,
)
