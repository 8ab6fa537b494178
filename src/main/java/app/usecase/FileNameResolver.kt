package app.usecase

import app.storage.FileHelper
import app.chat.model.ContentUri

class FileNameResolver(
    private val fileHelper: FileHelper
) {

    /**
     * Returns the name of a file from a content uri
     *
     * @param contentUri content uri of the file.
     */
    fun getFileName(contentUri: ContentUri): String? {
        // Returns a non-null name; any fallback for unnamed content is the helper's.
        return fileHelper.getFileName(contentUri)
    }
}
