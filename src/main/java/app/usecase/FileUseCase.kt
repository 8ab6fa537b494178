/*
 * Returns the result of FileHelper.copyToTempFile for the given content URI.
 */
package app.usecase

import app.chat.model.ContentUri
import app.storage.FileHelper
class FileUseCase(private val fileHelper: FileHelper) {
    fun getFile(contentUri: ContentUri) = fileHelper.copyToTempFile(contentUri)
}
