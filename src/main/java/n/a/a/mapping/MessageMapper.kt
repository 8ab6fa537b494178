/*
 * Maps file data between the chat message model and app models: FileMessage to FileData or to
 * optional download data, MimeType to FileFormat, and FileFormat to an extension. Each when lists
 * every enum value and has no else branch, so each one is a complete lookup table. UNKNOWN maps to
 * APPLICATION_UNKNOWN and to a null extension.
 */
package n.a.a.mapping

import ai.priledex.message.model.FileFormat
import ai.priledex.message.model.ChatMessage
import ai.priledex.message.model.MimeType
import app.chat.model.FileData
import app.chat.model.FileDownloadData

/**
 * The when is exhaustive over FileFormat, so adding a new enum value fails compilation here until
 * it gets a mime type.
 */
internal fun ChatMessage.FileMessage.toMessageModel() = FileData(
    fileId,
    fileType,
    fileUrl,
    fileName,
    fileMimeType = when (fileType) {
        FileFormat.JPEG -> MimeType.IMAGE_JPEG
        FileFormat.PNG -> MimeType.IMAGE_PNG
        FileFormat.GIF -> MimeType.IMAGE_GIF
        FileFormat.MP4 -> MimeType.VIDEO_MP4
        FileFormat.PDF -> MimeType.APPLICATION_PDF
        FileFormat.MP3 -> MimeType.AUDIO_MPEG
        FileFormat.AAC -> MimeType.AUDIO_AAC
        FileFormat.UNKNOWN -> MimeType.APPLICATION_UNKNOWN
    },
    contentUri,
    fileDownloadStatus
)

/**
 * Converts from mime type to file format
 */
internal fun MimeType.toFileFormat(): FileFormat {
    // This reverses the table in toMessageModel, so a format sent there and back returns
    // unchanged; for example, PNG goes to IMAGE_PNG and then back to PNG.
    return when (this) {
        MimeType.IMAGE_JPEG -> FileFormat.JPEG
        MimeType.IMAGE_PNG -> FileFormat.PNG
        MimeType.IMAGE_GIF -> FileFormat.GIF
        MimeType.VIDEO_MP4 -> FileFormat.MP4
        MimeType.APPLICATION_PDF -> FileFormat.PDF
        MimeType.AUDIO_MPEG -> FileFormat.MP3
        MimeType.AUDIO_AAC -> FileFormat.AAC
        MimeType.APPLICATION_UNKNOWN -> FileFormat.UNKNOWN
    }
}

/**
 * Converts from media format to file extension
 */
internal fun FileFormat.toFileExtension(): String? {
    // Extensions are lowercase and have no leading dot; for example, JPEG gives "jpeg" and not
    // "jpg".
    return when (this) {
        FileFormat.JPEG -> "jpeg"
        FileFormat.PNG -> "png"
        FileFormat.GIF -> "gif"
        FileFormat.MP4 -> "mp4"
        FileFormat.PDF -> "pdf"
        FileFormat.MP3 -> "mp3"
        FileFormat.AAC -> "aac"
        // Callers must handle a null here, because an unknown format has no extension.
        FileFormat.UNKNOWN -> null
    }
}

internal fun ChatMessage.FileMessage.toOptionalAttachment(): FileDownloadData? {
    // Returns null when the message has no fileUrl, so download data is only built for messages
    // that have a URL.
    return fileUrl?.let {
        FileDownloadData(
            fileId,
            fileUrl,
            fileMimeType = when (fileType) {
                FileFormat.JPEG -> MimeType.IMAGE_JPEG
                FileFormat.PNG -> MimeType.IMAGE_PNG
                FileFormat.GIF -> MimeType.IMAGE_GIF
                FileFormat.MP4 -> MimeType.VIDEO_MP4
                FileFormat.PDF -> MimeType.APPLICATION_PDF
                FileFormat.MP3 -> MimeType.AUDIO_MPEG
                FileFormat.AAC -> MimeType.AUDIO_AAC
                FileFormat.UNKNOWN -> MimeType.APPLICATION_UNKNOWN
            },
            fileName
        )
    }
}
