package app.usecase

import java.io.File
import app.storage.FileHelper
class FileDeleter(
    private val fileHelper: FileHelper
) {

    /**
     * Deletes a file
     *
     * @param file file which will be deleted
     */
    fun deleteFile(file: File) {
        // Whatever the helper does on a missing file applies here too.
        fileHelper.deleteFile(file)
    }
}
