package app.usecase

import app.storage.FileHelper
import app.chat.model.ContentUri
import app.chat.model.Dimensions

class ContentUriResolver(
    private val fileHelper: FileHelper
) {

    /**
     * Returns metadata from the content uri
     *
     * @param contentUri content uri to read the metadata from
     */
    fun getFileMetadata(contentUri: ContentUri): Dimensions? {
        // No validation here; failures on unreadable URIs come from the helper.
        return fileHelper.getImageDimensions(contentUri)
    }
}
