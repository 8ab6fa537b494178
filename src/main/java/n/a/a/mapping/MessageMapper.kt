package n.a.a.mapping

import ai.priledex.message.model.FileFormat as MediaType2
import ai.priledex.message.model.Message2
import ai.priledex.message.model.MimeType
import app.chat.model.FileData as FileData2
import app.chat.model.FileDownloadData

/**
 * The when is exhaustive over MediaType2, so adding a new enum value fails compilation here until
 * it gets a mime type.
 */
internal fun Message2.FileMessage.toMessageModel() = FileData2(
    fileId,
    fileType,
    fileUrl,
    fileName,
    fileMimeType = when (fileType) {
        MediaType2.JPEG -> MimeType.IMAGE_JPEG
        MediaType2.PNG -> MimeType.IMAGE_PNG
        MediaType2.GIF -> MimeType.IMAGE_GIF
        MediaType2.MP4 -> MimeType.VIDEO_MP4
        MediaType2.PDF -> MimeType.APPLICATION_PDF
        MediaType2.MP3 -> MimeType.AUDIO_MPEG
        MediaType2.AAC -> MimeType.AUDIO_AAC
        MediaType2.UNKNOWN -> MimeType.APPLICATION_UNKNOWN
    },
    contentUri,
    fileDownloadStatus
)

/**
 * Converts from mime type to file format
 */
internal fun MimeType.toFileFormat(): MediaType2 {
    // Inverse of the mapping in toMessageModel; both must change together so a round trip keeps
    // the same value.
    return when (this) {
        MimeType.IMAGE_JPEG -> MediaType2.JPEG
        MimeType.IMAGE_PNG -> MediaType2.PNG
        MimeType.IMAGE_GIF -> MediaType2.GIF
        MimeType.VIDEO_MP4 -> MediaType2.MP4
        MimeType.APPLICATION_PDF -> MediaType2.PDF
        MimeType.AUDIO_MPEG -> MediaType2.MP3
        MimeType.AUDIO_AAC -> MediaType2.AAC
        MimeType.APPLICATION_UNKNOWN -> MediaType2.UNKNOWN
    }
}

/**
 * Converts from media format to file extension
 */
internal fun MediaType2.toFileExtension(): String? {
    // UNKNOWN yields null rather than an empty string, so callers must handle a missing extension
    // explicitly.
    return when (this) {
        MediaType2.JPEG -> "jpeg"
        MediaType2.PNG -> "png"
        MediaType2.GIF -> "gif"
        MediaType2.MP4 -> "mp4"
        MediaType2.PDF -> "pdf"
        MediaType2.MP3 -> "mp3"
        MediaType2.AAC -> "aac"
        MediaType2.UNKNOWN -> null
    }
}

/**
 * A message without a file URL yields null, meaning there is nothing to download.
 */
internal fun Message2.FileMessage.toOptionalAttachment(): FileDownloadData? {
    return fileUrl?.let {
        FileDownloadData(
            fileId,
            fileUrl,
            fileMimeType = when (fileType) {
                MediaType2.JPEG -> MimeType.IMAGE_JPEG
                MediaType2.PNG -> MimeType.IMAGE_PNG
                MediaType2.GIF -> MimeType.IMAGE_GIF
                MediaType2.MP4 -> MimeType.VIDEO_MP4
                MediaType2.PDF -> MimeType.APPLICATION_PDF
                MediaType2.MP3 -> MimeType.AUDIO_MPEG
                MediaType2.AAC -> MimeType.AUDIO_AAC
                MediaType2.UNKNOWN -> MimeType.APPLICATION_UNKNOWN
            },
            fileName
        )
    }
}
