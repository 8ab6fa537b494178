/*
 * Checks that a content URI's file size is known and within the limit.
 */
package app.usecase

import app.chat.model.ContentUri
import app.storage.FileHelper
// 8 MiB
private const val MAX_FILE_SIZE_IN_BYTES = 8388608L

class FileSizeCheckUseCase(private val fileHelper: FileHelper) {
    fun isWithinSizeLimit(contentUri: ContentUri): Boolean {
        val fileSize = fileHelper.getFileSize(contentUri)
        // A null size fails; exactly 8388608 bytes passes, and 8388609 fails.
        return fileSize != null && fileSize <= MAX_FILE_SIZE_IN_BYTES
    }
}
