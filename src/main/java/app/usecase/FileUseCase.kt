package app.usecase

import app.chat.model.ContentUri
import app.files.FileHelper

class FileUseCase(private val fileHelper: FileHelper) {
    /**
     * Passes the uri straight to FileHelper.getFile with no size check.
     */
    fun getFile(contentUri: ContentUri) = fileHelper.getFile(contentUri)
}
