package app.usecase

import ai.priledex.message.model.FileFormat
import app.storage.FileHelper
import app.chat.model.ContentUri

class MediaTypeResolver(
    private val fileHelper: FileHelper
)  {

    /**
     * Returns the type of the media file
     *
     * @param contentUri to analyse media file
     */
    fun getMediaType(contentUri: ContentUri): FileFormat {
        // The result may be UNKNOWN, which maps to no file extension.
        return fileHelper.getFileType(contentUri)
    }
}
