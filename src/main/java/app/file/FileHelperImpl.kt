/*
 * Reads file facts from Android content uris. The display name and size come from a content
 * resolver query, the file type comes from the name's extension, and image dimensions come from a
 * temporary copy of the content. getImageDimensions deletes that copy when it is done, whether or
 * not decoding worked. Failures in queries, decoding and deleting are logged at debug level and
 * become null or false, while copyToTempFile lets its own errors propagate.
 */
package app.file

import ai.priledex.R
import ai.priledex.PriledexLogger
import ai.priledex.message.model.FileFormat
import ai.priledex.message.model.MimeType
import android.content.Context
import android.graphics.BitmapFactory
import android.provider.OpenableColumns
import app.chat.model.ContentUri
import app.chat.model.Dimensions
import app.chat.model.fromFile
import app.chat.model.fromFileName
import app.chat.model.isPreviewable
import n.a.a.mapping.toFileFormat
import app.storage.FileHelper
import app.uri.toUri
import java.io.File
import java.io.FileOutputStream

internal class FileHelperImpl(private val context: Context) : FileHelper {

    /**
     * Each call runs a fresh query, so reading both name and size queries twice; the result is
     * null when the query fails or returns no cursor.
     */
    override fun getFileName(contentUri: ContentUri): String? =
        queryFileInfo(contentUri)?.fileName

    override fun getFileSize(contentUri: ContentUri): Long? =
        queryFileInfo(contentUri)?.fileSizeBytes

    override fun getMediaType(file: File): MimeType = MimeType.COMPANION.fromFile(file)

    override fun getFileType(contentUri: ContentUri): FileFormat {
        // The type is judged only from the display name's extension, never from the content; a
        // missing name, or a null from toFileFormat, gives FileFormat.UNKNOWN.
        return getFileName(contentUri)?.let { MimeType.COMPANION.fromFileName(it) }?.toFileFormat() ?: FileFormat.UNKNOWN
    }

    override fun getImageDimensions(contentUri: ContentUri): Dimensions? {
        // If copying fails there is no temp file to delete, so the method logs and returns null
        // here.
        val tempFile = try {
            copyToTempFile(contentUri)
        } catch (exception: Exception) {
            PriledexLogger.d(throwable = exception)
            return null
        }
        try {
            val mediaType = MimeType.COMPANION.fromFile(tempFile)

            if (mediaType.isPreviewable()) {
                // inJustDecodeBounds makes decodeFile fill only outWidth and outHeight from the
                // image header, without allocating a bitmap.
                val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(tempFile.absolutePath, options)
                return Dimensions(options.outWidth, options.outHeight)
            } else {
                PriledexLogger.d(message = "Dimensions are available only for image files")
            }
        } catch (exception: Exception) {
            PriledexLogger.d(throwable = exception)
        } finally {
            // The finally block also runs after the return inside the try, so the temporary copy
            // is removed on every path after it was made.
            deleteFile(tempFile)
        }

        return null
    }

    /**
     * Only checks that the resolver reports some mime type for the uri; the type itself is
     * discarded.
     */
    override fun hasContentType(contentUri: ContentUri): Boolean{
        val type = context.contentResolver.getType(contentUri.toUri())
        return type != null
    }

    /**
     * The prefix is taken from the first dot-separated part of the name, padded with "_" to three
     * characters, e.g. "a.b.png" gives prefix "a__" and suffix ".png". A name without a dot gives
     * that name twice. With no name at
     * all, the default prefix and a suffix of just "." are used.
     */
    override fun copyToTempFile(contentUri: ContentUri): File {
        val uri = contentUri.toUri()
        val defaultPrefix = context.getString(R.string.priledex_default_file_name_without_prefix)
        val fileName = getFileName(contentUri)

        val nameList = fileName?.split(".")
        val extension = nameList?.lastOrNull().orEmpty()

        // File.createTempFile rejects prefixes shorter than three characters, hence the padding;
        // it inserts a random part between prefix and suffix, and a null cache directory makes it
        // use the default temp directory.
        val tempFile = File.createTempFile(
            /* prefix = */ (nameList?.firstOrNull() ?: defaultPrefix).padEnd(3, '_'),
            /* suffix = */ ".$extension",
            /* directory = */ context.externalCacheDir
        )

        val inputStream = try {
            context.contentResolver.openInputStream(uri)
        } catch (exception: Exception) {
            // Removes the still-empty temp file before rethrowing, so a failed open leaves nothing
            // behind in the cache.
            deleteFile(tempFile)
            throw exception
        }

        // The whole stream is copied to the temp file until its end.
        inputStream?.use { input ->
            // If no stream is returned, the temp file stays empty but is still returned.
            FileOutputStream(tempFile).use { input.copyTo(it) }
        }

        return tempFile
    }

    /**
     * Returns false both when File.delete reports failure and when it throws.
     */
    override fun deleteFile(file: File): Boolean {
        var isDeleted = false
        try {
            isDeleted = file.delete()
        } catch (exception: Exception) {
            PriledexLogger.d(throwable = exception)
        }
        return isDeleted
    }

    /**
     * A missing column makes getColumnIndexOrThrow throw, which is logged and turned into null
     * like any other query failure.
     */
    fun queryFileInfo(contentUri: ContentUri): ContentResolverFileInfo? = try {
        val uri = contentUri.toUri()
        context.contentResolver.query(
            uri,
            arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE),
            null,
            null,
            null,
        )?.use { cursor ->
            val nameIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
            val sizeIndex = cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)

            cursor.moveToFirst()
            // Only the first row of the cursor is read.
            val name = cursor.getString(nameIndex)
            val size = cursor.getLong(sizeIndex)
            ContentResolverFileInfo(fileName = name, fileSizeBytes = size)
        }
    } catch (e: Exception) {
        PriledexLogger.d(throwable = e)
        null
    }

    data class ContentResolverFileInfo(
        val fileName: String,
        val fileSizeBytes: Long,
    )
}
