package app.storage

import ai.priledex.message.model.FileFormat
import ai.priledex.message.model.MimeType
import app.chat.model.ContentUri
import app.chat.model.Dimensions
import java.io.File

/**
 * Reads what the chat needs to know about a picked file (name, size, type, image size) and keeps
 * the temporary copies it uploads; FileHelperImpl does this through the content resolver.
 */
interface FileHelper {
    fun getFileName(contentUri: ContentUri): String?

    fun getFileSize(contentUri: ContentUri): Long?

    fun getMediaType(file: File): MimeType

    fun getFileType(contentUri: ContentUri): FileFormat

    fun getImageDimensions(contentUri: ContentUri): Dimensions?

    fun hasContentType(contentUri: ContentUri): Boolean

    fun copyToTempFile(contentUri: ContentUri): File

    fun deleteFile(file: File): Boolean
}
