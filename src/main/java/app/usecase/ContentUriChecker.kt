package app.usecase

import app.storage.FileHelper
import app.chat.model.ContentUri

class ContentUriChecker(
    private val fileHelper: FileHelper
) {

    /**
     * Returns if the content uri is accessible
     *
     * @param contentUri to check if is accessible
     */
    fun isContentUriAccessible(contentUri: ContentUri): Boolean {
        // Delegates entirely to the file helper; no caching, so each call checks again.
        return fileHelper.hasContentType(contentUri)
    }
}
