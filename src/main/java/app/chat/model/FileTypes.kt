/*
 * Derives a MimeType from a file extension and flags which types are previewable; fromFile only
 * passes the file name on.
 */
package app.chat.model

import ai.priledex.message.model.MimeType
import java.io.File

fun MimeType.Companion.fromFile(file: File): MimeType {
    return fromFileName(file.name)
}

fun MimeType.Companion.fromFileName(fileName: String): MimeType {
    // Compares the text after the last dot exactly, so photo.JPG maps to APPLICATION_UNKNOWN, and
    // a name with no dot is compared whole.
    return fileName.split(".").lastOrNull().let { extension ->
        when (extension) {
            "jpg",
            "jpeg",
            "pjpeg",
            "pjp",
            "jfif" -> MimeType.IMAGE_JPEG
            "png" -> MimeType.IMAGE_PNG
            "gif" -> MimeType.IMAGE_GIF
            "mp4" -> MimeType.VIDEO_MP4
            "mp3" -> MimeType.AUDIO_MPEG
            "aac" -> MimeType.AUDIO_AAC
            "pdf" -> MimeType.APPLICATION_PDF
            else -> MimeType.APPLICATION_UNKNOWN
        }
    }
}

/**
 * Only JPEG, PNG and GIF qualify.
 */
fun MimeType.isPreviewable(): Boolean {
    return when (this) {
        MimeType.IMAGE_JPEG,
        MimeType.IMAGE_PNG,
        MimeType.IMAGE_GIF -> true
        else -> false
    }
}
